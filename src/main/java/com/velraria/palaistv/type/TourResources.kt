/*
 * Holds a single Apollo ObjectType descriptor named TourResources, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TourResources {
  companion object {
    val type = ObjectType.Builder("TourResources").build()
  }
}
