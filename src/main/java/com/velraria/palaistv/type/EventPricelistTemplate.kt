/*
 * Declares the ObjectType for EventPricelistTemplate so Apollo code can refer to it.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class EventPricelistTemplate {
  companion object {
    val type: ObjectType = ObjectType.Builder("EventPricelistTemplate").build()
  }
}
