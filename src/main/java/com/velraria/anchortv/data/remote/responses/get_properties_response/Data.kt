/*
 * Wraps a list of Property entries, and that list itself is non-nullable.
 */
package com.velraria.anchortv.data.remote.responses.get_properties_response

data class Data(
    val properties: List<Property>
)
