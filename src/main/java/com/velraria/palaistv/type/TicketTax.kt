/*
 * Holds a single Apollo ObjectType descriptor named TicketTax, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketTax {
  companion object {
    val type = ObjectType.Builder("TicketTax").build()
  }
}
