/*
 * Pairs a get-properties data payload with a list of Error entries.
 */
package com.velraria.anchortv.data.remote.responses.get_properties_response

data class GetPropertiesResponse(
    val `data`: Data,
    val errors: List<Error>
)
