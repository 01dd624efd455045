/*
 * Holds a single Apollo ObjectType descriptor named TourMedia, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TourMedia {
  companion object {
    val type = ObjectType.Builder("TourMedia").build()
  }
}
