/*
 * Defines a GraphQL query, for use with Apollo Kotlin, that fetches one sales row per property
 * over a time range, given a correlation id and a token. The client builds the request from
 * document(), id() and name() and writes the fields through serializeVariables. The reply is
 * parsed by adapter() into Data, whose list holds the currency, invoice amount and total amount of
 * each row. Only propertyIds may be left out; the other four variables are non-null in both the
 * constructor and the document.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.SalesReportAllPropertiesQuery_ResponseAdapter
import com.velraria.palaistv.adapter.SalesReportAllPropertiesQuery_VariablesAdapter
import com.velraria.palaistv.selections.SalesReportAllPropertiesQuerySelections

data class SalesReportAllPropertiesQuery(
  val propertyIds: Optional<List<String?>?> = Optional.Absent,
  val startDateTime: Int,
  val endDateTime: Int,
  val correlationId: String,
  val token: String,
) : Query<SalesReportAllPropertiesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SalesReportAllPropertiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SalesReportAllPropertiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.velraria.palaistv.type.Query.type)
      .selections(SalesReportAllPropertiesQuerySelections.__root)
      .build()

  data class Data(
    val salesReportAllProperties: List<SalesReportAllProperty?>?,
  ) : Query.Data

  /**
   * Currency is given per row, so adding amounts across rows mixes currencies unless their
   * currency values are equal.
   */
  data class SalesReportAllProperty(
    val propertyId: String?,
    val currency: String?,
    val invoiceAmount: Double?,
    val totalAmount: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "34ea4e005d6b7f495b3ff26cd121ff80d2ad52487712164307c480164ef8a5c7"

    /**
     * As with the mutation, ${'$'} yields the literal $ of each GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query salesReportAllProperties(${'$'}propertyIds: [String], ${'$'}startDateTime: Int!, ${'$'}endDateTime: Int!, ${'$'}correlationId: String!, ${'$'}token: String!) { salesReportAllProperties(propertyIds: ${'$'}propertyIds, startDateTime: ${'$'}startDateTime, endDateTime: ${'$'}endDateTime, correlationId: ${'$'}correlationId, token: ${'$'}token) { propertyId currency invoiceAmount totalAmount } }"""

    const val OPERATION_NAME: String = "salesReportAllProperties"
  }
}
