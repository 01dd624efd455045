/*
 * Holds one error entry: message, type, source locations, path and untyped data.
 */
package com.velraria.anchortv.data.remote.responses.get_properties_response

data class Error(
    val `data`: Any,
    val errorInfo: ErrorInfo,
    val errorType: String,
    val locations: List<Location>,
    val message: String,
    val path: List<Any>
)
