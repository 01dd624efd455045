/*
 * Holds a shared Apollo ObjectType named ProductTranslations, with no fields or interfaces
 * attached.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class ProductTranslations {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTranslations").build()
  }
}
