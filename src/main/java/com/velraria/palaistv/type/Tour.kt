/*
 * Holds a single Apollo ObjectType descriptor named Tour, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Tour {
  companion object {
    val type = ObjectType.Builder("Tour").build()
  }
}
