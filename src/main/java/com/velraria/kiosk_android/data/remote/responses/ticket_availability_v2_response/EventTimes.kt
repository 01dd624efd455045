/*
 * Holds an event's start and end times as integers, together with a Location.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

data class EventTimes(
    val endTime: Int,
    val location: Location,
    val startTime: Int
)
