/*
 * A serializable id and value pair, with both strings nullable, matching the shape of Feature.
 */
package com.velraria.kiosk_android.data.remote.responses.property_config_response

import kotlinx.serialization.Serializable

@Serializable
data class Setting(
    val id: String?,
    val value: String?
)
