/*
 * Holds a single Apollo ObjectType descriptor named TourAttendees, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TourAttendees {
  companion object {
    val type = ObjectType.Builder("TourAttendees").build()
  }
}
