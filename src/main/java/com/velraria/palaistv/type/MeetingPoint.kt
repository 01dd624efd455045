/*
 * Provides the Apollo ObjectType for MeetingPoint, defined by its schema name alone.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class MeetingPoint {
  companion object {
    val type: ObjectType = ObjectType.Builder("MeetingPoint").build()
  }
}
