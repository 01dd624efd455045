/*
 * Defines a GraphQL query that fetches the configuration of one property, identified by
 * propertyId, and Kotlin data classes that mirror the shape of the response. The Apollo runtime
 * identifies the operation through id(), document() and name(), writes propertyId as the request
 * variables through serializeVariables, and turns the JSON response into Data through adapter().
 * rootField() links the selection set to the schema's root Query type. Every response field and
 * every list element is nullable, so callers must check for null at each level.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.GetPropertyConfigQuery_ResponseAdapter
import com.velraria.palaistv.adapter.GetPropertyConfigQuery_VariablesAdapter
import com.velraria.palaistv.selections.GetPropertyConfigQuerySelections

data class GetPropertyConfigQuery(
  val propertyId: String,
) : Query<GetPropertyConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named "data" with the selections from
   * GetPropertyConfigQuerySelections.__root, so the runtime can walk the selection set that
   * matches the response shape.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(name = "data", type = com.velraria.palaistv.type.Query.type)
      .selections(selections = GetPropertyConfigQuerySelections.__root)
      .build()

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPropertyConfigQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes propertyId as the variables JSON, which must satisfy the document's non-null
    // $propertyId: String! declaration.
    GetPropertyConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val propertyConfig: PropertyConfig?,
  ) : Query.Data

  /**
   * Each field here can be null, and each list can also hold null entries, for example settings =
   * [null, Setting("a", "b")].
   */
  data class PropertyConfig(
    val id: String?,
    val propertyId: String?,
    val settings: List<Setting?>?,
    val features: List<Feature?>?,
    val templates: List<Template?>?,
  )

  data class Setting(
    val id: String?,
    val value: String?,
  )

  data class Feature(
    val id: String?,
    val value: String?,
  )

  /**
   * Each template carries its own list of translations, nested one level below PropertyConfig.
   */
  data class Template(
    val id: String?,
    val translations: List<Translation?>?,
  )

  data class Translation(
    val id: String?,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "cab3318848371fae11cecdf738821902b4a2cd90f3fef668a7b4bb9a7e4efecc"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query getPropertyConfig($propertyId: String!) {
     *   propertyConfig(propertyId: $propertyId) {
     *     id
     *     propertyId
     *     settings {
     *       id
     *       value
     *     }
     *     features {
     *       id
     *       value
     *     }
     *     templates {
     *       id
     *       translations {
     *         id
     *         value
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getPropertyConfig(${'$'}propertyId: String!) { propertyConfig(propertyId: ${'$'}propertyId) { id propertyId settings { id value } features { id value } templates { id translations { id value } } } }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, "getPropertyConfig".
     */
    const val OPERATION_NAME: String = "getPropertyConfig"
  }
}
