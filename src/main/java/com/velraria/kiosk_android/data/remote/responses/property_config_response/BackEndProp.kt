/*
 * Kotlinx-serializable pair of a nullable id string and value string.
 */
package com.velraria.kiosk_android.data.remote.responses.property_config_response

import kotlinx.serialization.Serializable

@Serializable
data class BackEndProp(
    val id: String?,
    val value: String?
)
