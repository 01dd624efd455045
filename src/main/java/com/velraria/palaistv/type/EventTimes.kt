/*
 * Exposes one Apollo ObjectType named EventTimes, created once in the companion object.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class EventTimes {
  companion object {
    val type: ObjectType = ObjectType.Builder("EventTimes").build()
  }
}
