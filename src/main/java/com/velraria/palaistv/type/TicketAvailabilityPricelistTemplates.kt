/*
 * Holds a single Apollo ObjectType descriptor named TicketAvailabilityPricelistTemplates, built
 * once in its companion.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketAvailabilityPricelistTemplates {
  companion object {
    val type = ObjectType.Builder("TicketAvailabilityPricelistTemplates").build()
  }
}
