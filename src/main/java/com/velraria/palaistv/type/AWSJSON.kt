/*
 * Registers the AWSJSON schema scalar with Apollo, whose values map to kotlin.Any.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.CustomScalarType

class AWSJSON {
  companion object {
    val type: CustomScalarType = CustomScalarType("AWSJSON", "kotlin.Any")
  }
}
