/*
 * Holds a single Apollo ObjectType descriptor named TicketAvailabilityAttendeeDetails, built once
 * in its companion.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketAvailabilityAttendeeDetails {
  companion object {
    val type = ObjectType.Builder("TicketAvailabilityAttendeeDetails").build()
  }
}
