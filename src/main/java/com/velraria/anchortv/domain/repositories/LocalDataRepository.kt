/*
 * Declares the local store for the app builder answer: an interface to save it and to watch it as
 * a Flow, plus a Context-scoped DataStore kept in "app_builder.json" and encoded by
 * AppBuilderSerializer.
 */
package com.velraria.anchortv.domain.repositories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.velraria.anchortv.data.remote.responses.get_apple_tv_app_builder_response.GetTvAppBuilderResponse
import com.velraria.anchortv.domain.bloc.AppBuilderSerializer
import kotlinx.coroutines.flow.Flow

interface LocalDataRepository {
    suspend fun updateAppBuilder(appBuilder: GetTvAppBuilderResponse)

    fun retrieveAppBuilder(): Flow<GetTvAppBuilderResponse>
}

/**
 * DataStore allows only one active instance per file in a process, so this delegate must remain
 * the single top-level owner of that file.
 */
private val Context.appBuilderStore by dataStore(
    fileName = "app_builder.json",
    serializer = AppBuilderSerializer
)

fun Context.getAppBuilderDataStore(): DataStore<GetTvAppBuilderResponse> = appBuilderStore
