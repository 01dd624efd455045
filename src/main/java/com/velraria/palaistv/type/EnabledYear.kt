/*
 * Holds a shared Apollo ObjectType for the EnabledYear schema type, named and otherwise empty.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class EnabledYear {
  companion object {
    val type: ObjectType = ObjectType.Builder("EnabledYear").build()
  }
}
