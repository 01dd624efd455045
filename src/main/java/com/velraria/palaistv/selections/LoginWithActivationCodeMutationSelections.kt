/*
 * Describes the loginWithActivationCode mutation as a field tree: one root field takes code,
 * correlationId and iss from variables. It returns a GenericResponse from which error, id and
 * message are read.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.palaistv.type.GenericResponse
import com.velraria.palaistv.type.GraphQLBoolean
import com.velraria.palaistv.type.GraphQLString

object LoginWithActivationCodeMutationSelections {
  /**
   * All three fields are nullable, so a reply with only error set still parses. error is a Boolean
   * flag, not an error object.
   */
  private val __loginWithActivationCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loginWithActivationCode",
      type = GenericResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder("code", CompiledVariable("code")).build(),
      CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
      CompiledArgument.Builder("iss", CompiledVariable("iss")).build()
    )).selections(__loginWithActivationCode).build()
  )
}
