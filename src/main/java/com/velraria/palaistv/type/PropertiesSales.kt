/*
 * Provides one Apollo ObjectType named PropertiesSales, built once in the companion object.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class PropertiesSales {
  companion object {
    val type: ObjectType = ObjectType.Builder("PropertiesSales").build()
  }
}
