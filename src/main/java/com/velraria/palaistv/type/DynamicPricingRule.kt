/*
 * Exposes the Apollo ObjectType for DynamicPricingRule, identified only by its schema name.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class DynamicPricingRule {
  companion object {
    val type: ObjectType = ObjectType.Builder("DynamicPricingRule").build()
  }
}
