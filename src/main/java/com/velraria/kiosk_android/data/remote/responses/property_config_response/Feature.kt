/*
 * A serializable holder for a nullable id string and a nullable value string.
 */
package com.velraria.kiosk_android.data.remote.responses.property_config_response

import kotlinx.serialization.Serializable

@Serializable
data class Feature(
    val id: String?,
    val value: String?
)
