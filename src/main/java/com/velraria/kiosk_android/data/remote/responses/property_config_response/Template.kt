/*
 * Serializable template from the property config response, pairing an id with its list of
 * translations.
 */
package com.velraria.kiosk_android.data.remote.responses.property_config_response

import kotlinx.serialization.Serializable

@Serializable
data class Template(
    val id: String,
    val translations: List<Translation>,
)
