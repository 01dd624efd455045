/*
 * Persists the app-builder response to the DataStore that getAppBuilderDataStore returns for the
 * held context, and each write replaces whatever was stored before.
 */
package com.velraria.anchortv.data.repositories

import android.content.Context
import com.velraria.anchortv.data.remote.responses.get_apple_tv_app_builder_response.GetTvAppBuilderResponse
import com.velraria.anchortv.domain.repositories.LocalDataRepository
import com.velraria.anchortv.domain.repositories.getAppBuilderDataStore
import kotlinx.coroutines.flow.Flow

class LocalDataRepositoryImpl(private val context: Context) : LocalDataRepository {
    override suspend fun updateAppBuilder(appBuilder: GetTvAppBuilderResponse) {
        // The DataStore is looked up from the context on every call, so this class keeps no
        // reference to a store between writes.
        val dataStore = context.getAppBuilderDataStore()
        // Stores the passed response in place of the current data
        dataStore.updateData { _ ->
            appBuilder
        }
    }

    override fun retrieveAppBuilder(): Flow<GetTvAppBuilderResponse> {
        TODO("Not yet implemented")
    }

}
