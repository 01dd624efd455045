/*
 * Defines a GraphQL mutation that logs in with an activation code, sending code, an optional iss
 * and a correlationId, and reading back an error flag, an id and a message. Apollo calls id(),
 * document() and name() to identify the operation, serializeVariables to write the three inputs
 * through the variables adapter, and adapter() to parse the response into Data. The result object
 * and all of its fields are nullable, so callers must handle a missing loginWithActivationCode as
 * well as missing fields inside it.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.LoginWithActivationCodeMutation_ResponseAdapter
import com.velraria.palaistv.adapter.LoginWithActivationCodeMutation_VariablesAdapter
import com.velraria.palaistv.selections.LoginWithActivationCodeMutationSelections

data class LoginWithActivationCodeMutation(
  val code: String,
  val iss: Optional<String?> = Optional.Absent,
  val correlationId: String,
) : Mutation<LoginWithActivationCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField  = CompiledField.Builder(name = "data", type = com.velraria.palaistv.type.Mutation.type)
      .selections(selections = LoginWithActivationCodeMutationSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = LoginWithActivationCodeMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginWithActivationCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val loginWithActivationCode: LoginWithActivationCode?,
  ) : Mutation.Data

  /**
   * The outcome of the login is reported inside data through error and message, in addition to any
   * GraphQL-level errors.
   */
  data class LoginWithActivationCode(
    val error: Boolean?,
    val id: String?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3628ff06e1febd55f7e8cef4e9b36cd12414daf34e7888ce2d90d52fb80d06fc"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation LoginWithActivationCode($code: String!, $iss: String, $correlationId: String!) {
     *   loginWithActivationCode(code: $code, iss: $iss, correlationId: $correlationId) {
     *     error
     *     id
     *     message
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation LoginWithActivationCode(${'$'}code: String!, ${'$'}iss: String, ${'$'}correlationId: String!) { loginWithActivationCode(code: ${'$'}code, iss: ${'$'}iss, correlationId: ${'$'}correlationId) { error id message } }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, "LoginWithActivationCode".
     */
    const val OPERATION_NAME: String = "LoginWithActivationCode"
  }
}
