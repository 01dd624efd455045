/*
 * Defines a GraphQL mutation, for use with Apollo Kotlin, that asks the server to start a login
 * with an activation code, given a required correlation id and an optional device. The client
 * reads document(), id() and name() to build the request and calls serializeVariables to write
 * this instance's fields as variables. It then uses adapter() and rootField() to parse the reply
 * into Data. Each instance is an immutable data class, so it carries its own variables.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.RequestLoginWithActivationCodeMutation_ResponseAdapter
import com.velraria.palaistv.adapter.RequestLoginWithActivationCodeMutation_VariablesAdapter
import com.velraria.palaistv.selections.RequestLoginWithActivationCodeMutationSelections
import com.velraria.palaistv.type.DeviceInput

data class RequestLoginWithActivationCodeMutation(
  val correlationId: String,
  val device: Optional<DeviceInput?> = Optional.Absent,
) : Mutation<RequestLoginWithActivationCodeMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter writes the variable names that OPERATION_DOCUMENT declares, so renaming
   * a property here means changing the document too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RequestLoginWithActivationCodeMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = RequestLoginWithActivationCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.velraria.palaistv.type.Mutation.type)
      .selections(RequestLoginWithActivationCodeMutationSelections.__root)
      .build()

  data class Data(
    val requestLoginWithActivationCode: RequestLoginWithActivationCode?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so a missing or null value parses as null; warning and error are
   * therefore three-state (true, false or null).
   */
  data class RequestLoginWithActivationCode(
    val warning: Boolean?,
    val error: Boolean?,
    val message: String?,
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "212f743afed6518532c39567f7a40264a6e8aedcf63bfe73102b14601525add4"

    /**
     * A getter, so the string is rebuilt on each access; ${'$'} emits a literal dollar sign, since
     * a bare $ would start Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """mutation requestLoginWithActivationCode(${'$'}correlationId: String!, ${'$'}device: DeviceInput) { requestLoginWithActivationCode(correlationId: ${'$'}correlationId, device: ${'$'}device) { warning error message id } }"""

    const val OPERATION_NAME: String = "requestLoginWithActivationCode"
  }
}
