/*
 * Holds the fields for an event schedule query, giving the date range both as Int values and as
 * LocalDateTime values.
 */
package com.velraria.anchortv.data.remote.requests

import java.time.LocalDateTime

data class EventScheduleRequest(
    val propertyId: String,
    val correlationId: String,
    val startDate: Int,
    val endDate: Int,
    val startDateLdt: LocalDateTime,
    val endDateLdt: LocalDateTime,
    val token: String
)
