/*
 * Holds the fields for an enabled-dates query, with start, end and first month as strings.
 */
package com.velraria.anchortv.data.remote.requests

data class EnabledDatesRequest(
    val bookingType: Int,
    val correlationId: String,
    val endDate: String,
    val propertyId: String,
    val source: String,
    val startDate: String,
    val token: String,
    val firstMonth:String
)
