/*
 * Wraps an optional GetAppleTvAppBuilderX payload for kotlinx.serialization decoding.
 */
package com.velraria.anchortv.data.remote.responses.get_apple_tv_app_builder_response

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when the key is absent.
 */
@Serializable
data class GetTvAppBuilderResponse(
    val getAppleTvAppBuilder: GetAppleTvAppBuilderX? = null
)
