/*
 * A Hilt-injected view model that passes through three configuration values; each getter re-reads
 * its source on every access, so nothing is cached.
 */
package com.velraria.anchortv.ui.view_models

import androidx.lifecycle.ViewModel

import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager
import com.velraria.anchortv.domain.models.AppConfig

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class BackgroundViewModel @Inject constructor(
    private val rcm: RemoteConfigurationManager,
    private val pcm: PropertyConfigManager,
    private val appConfig: AppConfig
) : ViewModel() {
    /**
     * A null property id becomes an empty string, so callers never see null.
     */
    val propertyId get() = appConfig.propertyId?:""
    val packageName get() = pcm.packageName
    val videoFileExtension get() = rcm.BG_VIDEO_EXT
}
