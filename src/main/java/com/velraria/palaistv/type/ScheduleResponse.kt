/*
 * Holds a single Apollo ObjectType descriptor named ScheduleResponse, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class ScheduleResponse {
  companion object {
    val type = ObjectType.Builder("ScheduleResponse").build()
  }
}
