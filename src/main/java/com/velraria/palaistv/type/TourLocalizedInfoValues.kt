/*
 * Holds a single Apollo ObjectType descriptor named TourLocalizedInfoValues, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TourLocalizedInfoValues {
  companion object {
    val type = ObjectType.Builder("TourLocalizedInfoValues").build()
  }
}
