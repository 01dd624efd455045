/*
 * Holds a shared Apollo ObjectType for the OrderBilling schema type, named and otherwise empty.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class OrderBilling {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderBilling").build()
  }
}
