/*
 * Defines an Apollo GraphQL query that fetches the enabled dates for a property between a start
 * and an end date. The variables adapter serializes the query's own properties as variables, and
 * the response adapter parses the reply into the nested Data types. The reply is a list of years,
 * each holding months, and each month holds a list of days and a list of Availability entries with
 * a price. Every response field and list element is nullable.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.EnabledDatesQuery_ResponseAdapter
import com.velraria.palaistv.adapter.EnabledDatesQuery_VariablesAdapter
import com.velraria.palaistv.selections.EnabledDatesQuerySelections

/**
 * The five required values map to the non-null String! variables. The three Optional ones default
 * to Optional.Absent and match the nullable $source, $firstMonth and $token.
 */
data class EnabledDatesQuery(
  val propertyId: String,
  val bookingType: String,
  val correlationId: String,
  val startDate: String,
  val endDate: String,
  val source: Optional<String?> = Optional.Absent,
  val firstMonth: Optional<String?> = Optional.Absent,
  val token: Optional<String?> = Optional.Absent,
) : Query<EnabledDatesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this whole query object, so the variables sent are these constructor
   * properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = EnabledDatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The obj() extension wraps the generated Data adapter so it reads the response as a JSON
   * object.
   */
  override fun adapter(): Adapter<EnabledDatesQuery.Data> =
      EnabledDatesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field's selections come from the generated __root selection set, so it follows the
   * same field tree as the Data classes below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.palaistv.type.Query.type
  ).selections(EnabledDatesQuerySelections.__root).build()

  data class Data(
    val enabledDates: List<EnabledDate?>?
  ) : Query.Data

  data class EnabledDate(
    val year: Int?,
    val months: List<Month?>?
  )

  data class Month(
    val month: Int?,
    val days: List<Int?>?,
    val availability: List<Availability?>?
  )

  data class Availability(
    val availability: Int?,
    val channelAvailability: Int?,
    val day: Int?,
    val price: Double?
  )

  companion object {
    /**
     * id() returns this value, and the query's document() and name() return the two constants
     * below.
     */
    const val OPERATION_ID: String =
        "2e9a5b754af174486990cd832f0c94e3bcdb221832d7c47b3a8ff333a3fc7375"

    const val OPERATION_NAME: String = "enabledDatesQuery"

    /**
     * Each \$ escapes Kotlin string templating, so the GraphQL variable names such as $propertyId
     * reach the server literally.
     */
    val OPERATION_DOCUMENT: String
      get() = "query enabledDatesQuery(\$propertyId: String!, \$bookingType: String!, \$correlationId: String!, \$startDate: String!, \$endDate: String!, \$source: String, \$firstMonth: String, \$token: String) { enabledDates(propertyId: \$propertyId, bookingType: \$bookingType, startDate: \$startDate, endDate: \$endDate, source: \$source, correlationId: \$correlationId, firstMonth: \$firstMonth, token: \$token) { year months { month days availability { availability channelAvailability day price } } } }"
  }
}
