/*
 * Holds a single Apollo ObjectType descriptor named TourInfo, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TourInfo {
  companion object {
    val type = ObjectType.Builder("TourInfo").build()
  }
}
