/*
 * Gives a line and column position, plus an untyped source name, for an Error.
 */
package com.velraria.anchortv.data.remote.responses.get_properties_response

data class Location(
    val column: Int,
    val line: Int,
    val sourceName: Any
)
