/*
 * Provides one Apollo ObjectType named EnabledMonth, built with the builder's defaults and nothing
 * else.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class EnabledMonth {
  companion object {
    val type: ObjectType = ObjectType.Builder("EnabledMonth").build()
  }
}
