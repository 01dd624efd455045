/*
 * Declares an empty error-details type with no fields, held by each Error.
 */
package com.velraria.anchortv.data.remote.responses.get_properties_response

class ErrorInfo
