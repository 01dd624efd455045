/*
 * A serializable wrapper for one PropertyConfig; the null default lets decoding succeed when that
 * key is missing.
 */
package com.velraria.kiosk_android.data.remote.responses.property_config_response

import com.velraria.anchortv.data.remote.responses.property_config_response.PropertyConfig
import kotlinx.serialization.Serializable

@Serializable
data class Property(
    val propertyConfig: PropertyConfig? = null
)
