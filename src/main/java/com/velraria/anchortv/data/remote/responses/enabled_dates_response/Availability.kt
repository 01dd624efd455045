/*
 * Holds one day's availability counts, day number and untyped price value.
 */
package com.velraria.anchortv.data.remote.responses.enabled_dates_response

data class Availability(
    val availability: Int,
    val channelAvailability: Int,
    val day: Int,
    val price: Any
)
