/*
 * Provides a single Apollo ObjectType for the Attendee schema type, built once per companion.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Attendee {
  companion object {
    val type: ObjectType = ObjectType.Builder("Attendee").build()
  }
}
