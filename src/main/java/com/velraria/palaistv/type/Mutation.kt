/*
 * Declares the Apollo ObjectType named Mutation, built with no fields or interfaces listed.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
