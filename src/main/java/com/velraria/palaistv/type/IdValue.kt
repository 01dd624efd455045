/*
 * Holds the Apollo ObjectType for the IdValue output type, matched by name only.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class IdValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("IdValue").build()
  }
}
