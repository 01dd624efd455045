/*
 * Holds a single Apollo ObjectType descriptor named TicketAvailabilityVacancies, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketAvailabilityVacancies {
  companion object {
    val type = ObjectType.Builder("TicketAvailabilityVacancies").build()
  }
}
