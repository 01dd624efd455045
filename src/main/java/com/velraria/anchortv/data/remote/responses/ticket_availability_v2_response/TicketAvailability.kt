/*
 * Models one availability entry of a ticket availability response: booking type, capacity, seats,
 * start and end times, stops, pricing and ticket data. Every field is nullable and has a default,
 * so an instance can be built from any subset of named arguments.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

import com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response.EventTimes
import java.time.LocalDate

/**
 * refinedStartDate defaults to today's date as ISO yyyy-MM-dd text, evaluated per instance at
 * construction, while the four var fields can be reassigned after construction.
 */
data class TicketAvailability(
    val BookingTypeId: Int? = 0,
    val Capacity: Int? = 0,
    val EndTime: String? = "",
    val SeatsAvailable: Int? = 0,
    val StartDate: String? = "",
    val StartTime: String? = "",
    val TimedTicketTypeDescription: String? = "",
    val TimedTicketTypeId: Int? = 0,
    val accountingFreeze: Boolean? = false,
    val boardingTime: Int? = 0,
    val duration: Int? = 0,
    val eventStatus: String? = "",
    val eventTimes: EventTimes? = null,
    val fromStopId: Int? = 0,
    val pricing: String? = "",
    val ticketsData: List<TicketsData>? = emptyList(),
    val toStopId: Int? = 0,
    var refinedStartDate: String? = LocalDate.now().toString(),
    var twelveHourTimeStart: String? = "",
    var twelveHourTimeEnd: String? = "",
    var refinedStartDateWithDay: String? = "",
    val vacancy: Int? = 0
)
