/*
 * Holds one property's configuration as a kotlinx.serialization model: lists of backend
 * properties, currencies, features, settings and templates, plus identifier strings.
 */
package com.velraria.anchortv.data.remote.responses.property_config_response

import com.velraria.kiosk_android.data.remote.responses.property_config_response.BackEndProp
import com.velraria.kiosk_android.data.remote.responses.property_config_response.Currency
import com.velraria.kiosk_android.data.remote.responses.property_config_response.Feature
import com.velraria.kiosk_android.data.remote.responses.property_config_response.Setting
import com.velraria.kiosk_android.data.remote.responses.property_config_response.Template
import kotlinx.serialization.Serializable

/**
 * Each field is nullable and defaults to null, so a key missing from the input decodes to null
 * instead of failing, and callers must null-check every list.
 */
@Serializable
data class PropertyConfig(
    val backendProps: List<BackEndProp>? = null,
    val currencies: List<Currency>? = null,
    val features: List<Feature>? = null,
    val id: String? = null,
    val propertyEnums: String? = null,
    val propertyId: String? = null,
    val settings: List<Setting>? = null,
    val templates: List<Template>? = null
)
