/*
 * Holds a single Apollo ObjectType descriptor named Query, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type = ObjectType.Builder("Query").build()
  }
}
