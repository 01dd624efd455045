/*
 * Lets DataStore store the app builder response as JSON through kotlinx.serialization. writeTo
 * encodes the whole object to a string and writes its bytes, and readFrom reads the whole stream
 * and decodes it back.
 */
package com.velraria.anchortv.domain.bloc

import androidx.datastore.core.Serializer

import com.velraria.anchortv.data.remote.responses.get_apple_tv_app_builder_response.GetTvAppBuilderResponse

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object AppBuilderSerializer : Serializer<GetTvAppBuilderResponse> {
    /**
     * Builds a new empty response on each access, which DataStore uses before anything has been
     * stored.
     */
    override val defaultValue: GetTvAppBuilderResponse
        get() = GetTvAppBuilderResponse()
    override suspend fun readFrom(input: InputStream): GetTvAppBuilderResponse {
        return try {
            Json.decodeFromString(
                deserializer = GetTvAppBuilderResponse.serializer(),
                string = input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // JSON that fails to decode is logged and replaced by the default, so the read does
            // not fail.
            e.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(t: GetTvAppBuilderResponse, output: OutputStream) {
        output.write(
            Json.encodeToString(
                serializer = GetTvAppBuilderResponse.serializer(),
                value = t
            ).encodeToByteArray()
        )
    }
}
