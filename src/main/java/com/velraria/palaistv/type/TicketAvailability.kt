/*
 * Holds a single Apollo ObjectType descriptor named TicketAvailability, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketAvailability {
  companion object {
    val type = ObjectType.Builder("TicketAvailability").build()
  }
}
