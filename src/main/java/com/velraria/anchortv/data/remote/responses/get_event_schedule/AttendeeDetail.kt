/*
 * Holds check-in state plus pax, scan and seat counts for one tourEventId.
 */
package com.velraria.anchortv.data.remote.responses.get_event_schedule

/**
 * No field has a default, so callers must supply all six.
 */
data class AttendeeDetail(
    val checkinComplete: Boolean,
    val totalPax: Int,
    val totalScans: Int,
    val totalSeats: Int,
    val totalSeatsAvailable: Int,
    val tourEventId: Int
)
