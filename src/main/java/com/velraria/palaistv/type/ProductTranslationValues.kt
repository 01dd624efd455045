/*
 * Declares the Apollo ObjectType for ProductTranslationValues so code can reference it by name.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class ProductTranslationValues {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTranslationValues").build()
  }
}
