/*
 * Maps the GraphQL Int scalar onto kotlin.Int as an Apollo custom scalar type.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
