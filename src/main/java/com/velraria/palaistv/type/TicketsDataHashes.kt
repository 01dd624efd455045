/*
 * Holds a single Apollo ObjectType descriptor named TicketsDataHashes, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TicketsDataHashes {
  companion object {
    val type = ObjectType.Builder("TicketsDataHashes").build()
  }
}
