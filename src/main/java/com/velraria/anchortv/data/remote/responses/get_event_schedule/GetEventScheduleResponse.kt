/*
 * Wraps one required ScheduleV2 as the event schedule response.
 */
package com.velraria.anchortv.data.remote.responses.get_event_schedule

data class GetEventScheduleResponse(
    val scheduleV2: ScheduleV2
)
