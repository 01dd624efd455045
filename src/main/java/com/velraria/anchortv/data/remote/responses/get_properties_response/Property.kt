/*
 * Describes one property record, with isActive and settings left untyped as Any.
 */
package com.velraria.anchortv.data.remote.responses.get_properties_response

data class Property(
    val id: String,
    val isActive: Any,
    val name: String,
    val propertyId: String,
    val settings: Any
)
