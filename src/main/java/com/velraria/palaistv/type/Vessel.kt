/*
 * Holds a single Apollo ObjectType descriptor named Vessel, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Vessel {
  companion object {
    val type = ObjectType.Builder("Vessel").build()
  }
}
