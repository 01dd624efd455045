/*
 * Maps the GraphQL Float scalar onto kotlin.Float, not Double, for Apollo adapters.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
