/*
 * Holds a single Apollo ObjectType descriptor named TicketsData, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketsData {
  companion object {
    val type = ObjectType.Builder("TicketsData").build()
  }
}
