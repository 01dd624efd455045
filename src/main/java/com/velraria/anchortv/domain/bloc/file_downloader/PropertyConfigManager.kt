package com.velraria.anchortv.domain.bloc.file_downloader

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.velraria.anchortv.data.remote.requests.GetAppleTvAppBuilderRequest
import com.velraria.anchortv.data.remote.responses.get_properties_response.AppTourConfig
import com.velraria.anchortv.domain.bloc.AppBuilderManager
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.models.AppConfig
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import java.io.File
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the configured property's app builder, files and tour settings up to date. One instance
 * (AppModule) serves ConfigService and the view models.
 */
class PropertyConfigManager(
    private val context: Context,
    private val rdr: RemoteDataRepository,
    private val rcm: RemoteConfigurationManager,
    private val abm: AppBuilderManager,
    private val appConfig: AppConfig
) {
    val packageName: String get() = context.packageName
    val propertyId: String get() = appConfig.propertyId.orEmpty()

    /**
     * The property's "appTourConfig" setting; defaults until the first update finds it.
     */
    var appTourConfig = AppTourConfig()
        private set

    /**
     * ConfigService and Home may call at once: the second waits, then finds the files present.
     */
    private val mutex = Mutex()

    /**
     * Fetches the app builder and hands it to abm, downloads the files it names that are not
     * present yet (tertiary logo last: its presence means "resources present"), and reads
     * appTourConfig from the property's settings. A property the server doesn't know changes nothing.
     */
    suspend fun updatePropertyResources(): Unit = mutex.withLock {
        try {
            val appBuilder = rdr.getAppleTvAppBuilder(
                GetAppleTvAppBuilderRequest(propertyId, UUID.randomUUID().toString())
            )
            val urls = appBuilder?.getAppleTvAppBuilder
            if (appBuilder == null || urls == null) {
                Log.e("ERROR", "updatePropertyResources: no app builder for $propertyId")
                return@withLock
            }
            abm.appBuilderInit(appBuilder)
            listOf(
                urls.primaryLogo to rcm.PRIMARY_LOGO_IMAGE_EXT,
                urls.secondaryLogo to rcm.SECONDARY_LOGO_IMAGE_EXT,
                urls.backgoundImage to rcm.BG_IMAGE_EXT,
                urls.backgroundVideo to rcm.BG_VIDEO_EXT,
                urls.tertiaryLogo to rcm.TERTIARY_LOGO_IMAGE_EXT
            ).forEach { (url, fileName) ->
                if (!File("/data/data/$packageName/$propertyId/$fileName").exists()) {
                    rdr.downloadFile(url, propertyId, fileName)
                }
            }
            val settings = rdr.getProperties()?.properties
                ?.firstOrNull { it.propertyId == propertyId }?.settings as? List<*>
            val tourConfig = settings?.filterIsInstance<Map<*, *>>()
                ?.firstOrNull { it["id"] == "appTourConfig" }?.get("value") as? String
            if (tourConfig != null) {
                appTourConfig = Gson().fromJson(tourConfig, AppTourConfig::class.java)
            }
        } catch (e: Exception) {
            // Gson may leave a non-null field null; ConfigService's loop must go on
            Log.e("ERROR", "updatePropertyResources: ${e.message}")
            rdr.logData("updatePropertyResources", e.stackTraceToString(), "")
        }
    }
}
