/*
 * Wraps exactly one required PropertyConfig, which can never be null.
 */
package com.velraria.anchortv.data.remote.responses.property_config_response

data class PropertyConfigResponse(
    val propertyConfig: PropertyConfig
)
