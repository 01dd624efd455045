/*
 * Declares the AWSTimestamp scalar for Apollo, with values held as untyped kotlin.Any.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.CustomScalarType

class AWSTimestamp {
  companion object {
    val type: CustomScalarType = CustomScalarType("AWSTimestamp", "kotlin.Any")
  }
}
