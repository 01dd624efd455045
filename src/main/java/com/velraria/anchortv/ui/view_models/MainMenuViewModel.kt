/*
 * Gives the main menu the path of its background image and a decoded primary logo, both found
 * under the app's data directory by package name and property id from the property config manager.
 */
package com.velraria.anchortv.ui.view_models

import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.ViewModel

import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager
import com.velraria.anchortv.extras.fileToBitmap

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

@HiltViewModel
class MainMenuViewModel @Inject constructor(private val rcm: RemoteConfigurationManager,
                                            private val pcm: PropertyConfigManager,) : ViewModel() {
    fun getBGUrl() = "/data/data/${pcm.packageName}/${pcm.propertyId}/${rcm.BG_IMAGE_EXT}"

    /**
     * Any exception while loading is logged and yields null instead of propagating.
     */
    fun logoFile(): Bitmap? {
        return try {
            fileToBitmap(File("/data/data/${pcm.packageName}/${pcm.propertyId}/${rcm.PRIMARY_LOGO_IMAGE_EXT}"))
        } catch (ex: Exception) {
            Log.e("ERROR", "getFileUrl: ${ex.message}")
            null
        }
    }
}
