/*
 * Holds a single Apollo ObjectType descriptor named PropertyTemplate, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class PropertyTemplate {
  companion object {
    val type = ObjectType.Builder("PropertyTemplate").build()
  }
}
