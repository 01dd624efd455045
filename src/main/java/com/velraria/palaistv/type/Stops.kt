/*
 * Holds a single Apollo ObjectType descriptor named Stops, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Stops {
  companion object {
    val type = ObjectType.Builder("Stops").build()
  }
}
