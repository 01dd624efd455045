/*
 * Holds a single Apollo ObjectType descriptor named PropertyConfigItem, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class PropertyConfigItem {
  companion object {
    val type = ObjectType.Builder("PropertyConfigItem").build()
  }
}
