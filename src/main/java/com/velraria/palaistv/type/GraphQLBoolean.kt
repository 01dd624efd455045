/*
 * Maps the GraphQL Boolean scalar onto kotlin.Boolean as an Apollo custom scalar.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
