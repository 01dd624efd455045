/*
 * Holds a single Apollo ObjectType descriptor named TourBoardingGroups, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class TourBoardingGroups {
  companion object {
    val type = ObjectType.Builder("TourBoardingGroups").build()
  }
}
