/*
 * Holds a single Apollo ObjectType descriptor named ScheduleV2Response, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class ScheduleV2Response {
  companion object {
    val type = ObjectType.Builder("ScheduleV2Response").build()
  }
}
