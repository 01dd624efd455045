/*
 * Holds a single Apollo ObjectType descriptor named TicketAvailabilityV2, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketAvailabilityV2 {
  companion object {
    val type = ObjectType.Builder("TicketAvailabilityV2").build()
  }
}
