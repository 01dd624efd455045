/*
 * Holds a single Apollo ObjectType descriptor named PurchasedProducts, built once.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class PurchasedProducts {
  companion object {
    val type = ObjectType.Builder("PurchasedProducts").build()
  }
}
