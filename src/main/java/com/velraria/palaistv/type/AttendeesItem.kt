/*
 * Holds the Apollo ObjectType describing the AttendeesItem schema type by name alone.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class AttendeesItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("AttendeesItem").build()
  }
}
