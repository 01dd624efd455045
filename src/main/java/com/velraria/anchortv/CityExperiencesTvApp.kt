/*
 * Sets up the application at startup: it starts Branch, reads appConfig.json from assets, and
 * builds appConfig from it with Gson, or uses a default AppConfig when the asset is absent. The
 * device's ANDROID_ID is then written into the config. The companion object holds mutable app-wide
 * theme colors, the locale language and the sales report duration.
 */
package com.velraria.anchortv

import android.app.Application
import android.provider.Settings
import androidx.compose.ui.graphics.Color
import com.google.gson.Gson
import com.velraria.anchortv.domain.models.AppConfig
import com.velraria.anchortv.extras.Utils
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch

@HiltAndroidApp(Application::class)
class CityExperiencesTvApp : Hilt_CityExperiencesTvApp() {
    /**
     * Assigned only by setConfigs during onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appConfig: AppConfig

    override fun onCreate() {
        super.onCreate()
        Branch.getAutoInstance(this)
        val appConfigString = Utils.getJsonFromAssets(this@CityExperiencesTvApp, "appConfig.json")
        // A missing asset is passed on as null, which gives the default config.
        setConfigs(appConfigString)
    }

    private fun setConfigs(tempConfigs: String?) {
        appConfig = if (tempConfigs != null) {
            Gson().fromJson(tempConfigs, AppConfig::class.java)
        } else {
            AppConfig()
        }
        // Runs after parsing, so any deviceId present in the JSON asset is always replaced.
        appConfig.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    companion object {
        var primary: Color = Color(0xFF122332)
        var secondary: Color = Color(0xFFCAA461)
        var tertiary: Color = Color(0xFF5182F2)
        var localeLang: String = "en"
        var sales_report_duration: Int = 8;
    }
}
