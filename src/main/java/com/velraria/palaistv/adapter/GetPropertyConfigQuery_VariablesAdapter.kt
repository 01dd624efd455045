/*
 * Serializes the variables of GetPropertyConfigQuery as a single propertyId string into a JSON
 * object the caller has already opened. fromJson always throws IllegalStateException, so the
 * adapter works only in the request direction.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.palaistv.GetPropertyConfigQuery

object GetPropertyConfigQuery_VariablesAdapter : Adapter<GetPropertyConfigQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyConfigQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPropertyConfigQuery
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
  }
}
