/*
 * Supplies a shared ObjectType named DayAvailability for Apollo to match schema types against.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class DayAvailability {
  companion object {
    val type: ObjectType = ObjectType.Builder("DayAvailability").build()
  }
}
