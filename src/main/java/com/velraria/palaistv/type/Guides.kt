/*
 * Supplies a shared Apollo ObjectType named Guides, with no fields or interfaces declared.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Guides {
  companion object {
    val type: ObjectType = ObjectType.Builder("Guides").build()
  }
}
