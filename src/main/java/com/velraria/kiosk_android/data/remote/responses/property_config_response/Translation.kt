/*
 * Serializable translation entry whose id and value both accept JSON null.
 */
package com.velraria.kiosk_android.data.remote.responses.property_config_response

import kotlinx.serialization.Serializable

@Serializable
data class Translation(
    val id: String?,
    val value: String?,
)
