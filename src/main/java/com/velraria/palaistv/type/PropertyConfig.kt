/*
 * Holds a single Apollo ObjectType descriptor named PropertyConfig, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class PropertyConfig {
  companion object {
    val type = ObjectType.Builder("PropertyConfig").build()
  }
}
