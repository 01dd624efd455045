/*
 * Exposes one Apollo ObjectType named Location, built once when the companion initializes.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Location {
  companion object {
    val type: ObjectType = ObjectType.Builder("Location").build()
  }
}
