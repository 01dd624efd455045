/*
 * Models a variable-free Apollo GraphQL query that lists every property with its id fields, active
 * flag, name and id/value settings. The query holds no state, so equality and hashing go by class
 * alone and serializeVariables writes nothing. adapter() parses the response into Data, Property
 * and Setting.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.GetPropertiesQuery_ResponseAdapter
import com.velraria.palaistv.selections.GetPropertiesQuerySelections

@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
class GetPropertiesQuery : Query<GetPropertiesQuery.Data> {
  /**
   * With no fields to compare, any two instances count as equal, and hashCode stays consistent
   * with that by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPropertiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.velraria.palaistv.type.Query.type).selections(GetPropertiesQuerySelections.__root).build()

  /**
   * Both the list and each element are nullable, so a caller iterating properties must handle a
   * null list and skip null entries.
   */
  data class Data(
    val properties: List<Property?>?,
  ) : Query.Data

  data class Property(
    val propertyId: String?,
    val id: String?,
    val isActive: Boolean?,
    val name: String?,
    val settings: List<Setting?>?,
  )

  /**
   * Settings arrive as loose id/value string pairs, and either part may be null.
   */
  data class Setting(
    val id: String?,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "83fa2e18d03930a2701c73e1d7dcef7b3aae7d558ef3762845e37265b700d90a"

    val OPERATION_DOCUMENT: String
      get() =
        "query getProperties { properties { propertyId id isActive name settings { id value } } }"

    const val OPERATION_NAME: String = "getProperties"
  }
}
