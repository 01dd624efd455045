/*
 * Builds file paths under the app's private data directory from the package name, property id and
 * remote-configured file names, and uses them to load the primary logo and to gate the home
 * screen. getIsActive treats an existing tertiary logo file as the sign that property resources
 * were already downloaded. If that file is missing, it downloads the resources first, then reports
 * through isActive whether a user session exists. Until getIsActive is called, isActive holds only
 * its default empty state.
 */
package com.velraria.anchortv.ui.view_models

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velraria.anchortv.domain.ErrorClasses
import com.velraria.anchortv.domain.RemoteDataStates
import com.velraria.anchortv.domain.bloc.AppBuilderManager
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager
import com.velraria.anchortv.domain.repositories.DerivedDataRepository
import com.velraria.anchortv.extras.fileToBitmap

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val pcm: PropertyConfigManager,
    private val rcm: RemoteConfigurationManager,
    private val ddr: DerivedDataRepository,
    @ApplicationContext private val context: Context,
    private val abm: AppBuilderManager
) : ViewModel() {

    private val packageName get() = context.packageName
    private val propertyId get() = pcm.propertyId
    private val primaryLogo get() = rcm.PRIMARY_LOGO_IMAGE_EXT
    val imageFileExtension get() = rcm.BG_IMAGE_EXT

    private val _isActive = MutableStateFlow(RemoteDataStates<Boolean?>())
    val isActive = _isActive.asStateFlow()
    /**
     * Any exception from reading or decoding is logged and turned into a null result, so callers
     * must handle a missing logo.
     */
    fun logoFile(): Bitmap? {
        return try {
            fileToBitmap(File("/data/data/${packageName}/${propertyId}/${primaryLogo}"))
        } catch (ex: Exception) {
            Log.e("ERROR", "getFileUrl: ${ex.message}")
            null
        }
    }

    fun getIsActive() {
        // Each call starts a new collection in viewModelScope. flowOn runs the file check, the
        // download and the session lookup on the IO dispatcher, while _isActive is updated in the
        // collector's context.
        flow {
            // Resources not downloaded yet: report progress and fetch them first
            if (!File("/data/data/${packageName}/${propertyId}/${rcm.TERTIARY_LOGO_IMAGE_EXT}").exists()) {
                emit(RemoteDataStates<Boolean?>(isLoading = true))
                pcm.updatePropertyResources()
            }
            val user = ddr.getUserSession()
                if (user != null)
                    emit(RemoteDataStates<Boolean?>(result = true))
                else
                    emit(RemoteDataStates<Boolean?>(error = ErrorClasses.UNKNOWN_USER))
        }
            .flowOn(Dispatchers.IO)
            .onEach { states -> _isActive.update { states } }
            .launchIn(viewModelScope)
    }
}
