/*
 * Exposes the Apollo ObjectType named Product, built once and shared through the companion.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Product {
  companion object {
    val type: ObjectType = ObjectType.Builder("Product").build()
  }
}
