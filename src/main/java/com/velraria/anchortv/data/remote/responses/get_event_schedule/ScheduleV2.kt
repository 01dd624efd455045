/*
 * Groups attendee details with Schedule entries; both lists are required and non-null.
 */
package com.velraria.anchortv.data.remote.responses.get_event_schedule

data class ScheduleV2(
    val attendeeDetails: List<AttendeeDetail>,
    val schedule: List<Schedule>
)
