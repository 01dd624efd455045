/*
 * Holds the fields for an app builder query: a property id and correlation id, with no token.
 */
package com.velraria.anchortv.data.remote.requests

data class GetAppleTvAppBuilderRequest(
    val propertyId: String,
    val correlationId: String
)
