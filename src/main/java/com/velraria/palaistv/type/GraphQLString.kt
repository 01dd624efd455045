/*
 * Maps the GraphQL String scalar onto kotlin.String as an Apollo custom scalar.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
