/*
 * Holds a single Apollo ObjectType descriptor named TourLocalizedInfo, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TourLocalizedInfo {
  companion object {
    val type = ObjectType.Builder("TourLocalizedInfo").build()
  }
}
