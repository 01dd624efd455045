/*
 * Models one Apollo GraphQL query that fetches display settings for a single property: logos,
 * colors, background media and a start description. The constructor carries the three variables,
 * and serializeVariables passes them to the generated variables adapter. adapter() parses the
 * response into Data and its nested GetAppleTvAppBuilder, and the companion constants back
 * document(), name() and id().
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.GetAppleTvAppBuilderQuery_ResponseAdapter
import com.velraria.palaistv.adapter.GetAppleTvAppBuilderQuery_VariablesAdapter
import com.velraria.palaistv.selections.GetAppleTvAppBuilderQuerySelections

@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
data class GetAppleTvAppBuilderQuery(
  val token: Optional<String?> = Optional.Absent,
  val propertyId: String,
  val correlationId: Optional<String?> = Optional.Absent,
) : Query<GetAppleTvAppBuilderQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = GetAppleTvAppBuilderQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.velraria.palaistv.type.Query.type)
      .selections(GetAppleTvAppBuilderQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAppleTvAppBuilderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * getAppleTvAppBuilder is nullable, so callers must handle a response that carries no settings
   * object.
   */
  data class Data(
    val getAppleTvAppBuilder: GetAppleTvAppBuilder?,
  ) : Query.Data

  /**
   * Every field is a nullable String, and the names follow the selection set in
   * OPERATION_DOCUMENT.
   */
  data class GetAppleTvAppBuilder(
    val primaryLogo: String?,
    val secondaryLogo: String?,
    val tertiaryLogo: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val tertiaryColor: String?,
    val backgoundImage: String?,
    val backgroundVideo: String?,
    val startDescription: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "69c63cba00f8673a4fff078484a87f6f0fb8503e13f5764c6a5da22aed162ab4"

    /**
     * Each ${'$'} emits a literal dollar sign, so the text reads $token rather than a Kotlin
     * template. The getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getAppleTvAppBuilder(${'$'}token: String, ${'$'}propertyId: String!, ${'$'}correlationId: String) { getAppleTvAppBuilder(token: ${'$'}token, propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) { primaryLogo secondaryLogo tertiaryLogo primaryColor secondaryColor tertiaryColor backgoundImage backgroundVideo startDescription } }"

    const val OPERATION_NAME: String = "getAppleTvAppBuilder"
  }
}
