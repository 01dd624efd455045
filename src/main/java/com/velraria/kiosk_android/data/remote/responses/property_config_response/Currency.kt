/*
 * Kotlinx-serializable currency record whose fields are all nullable, so explicit JSON nulls
 * decode without error.
 */
package com.velraria.kiosk_android.data.remote.responses.property_config_response

import kotlinx.serialization.Serializable

@Serializable
data class Currency(
    val currencyId: String?,
    val id: String?,
    val isDefault: Boolean?,
    val label: String?,
    val rate: Double?,
    val stripeCurrency: String?
)
