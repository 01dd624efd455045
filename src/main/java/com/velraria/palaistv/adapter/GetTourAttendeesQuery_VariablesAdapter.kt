/*
 * Writes the variables of GetTourAttendeesQuery into a JSON object the caller has already opened,
 * in the fixed order propertyId, tourEventIds, token, correlationId. The reverse direction is not
 * supported: fromJson always throws IllegalStateException.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.velraria.palaistv.GetTourAttendeesQuery

object GetTourAttendeesQuery_VariablesAdapter : Adapter<GetTourAttendeesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTourAttendeesQuery
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("tourEventIds")
    // The list itself is required but each element may be null, so listOf(12, null) is written as
    // [12, null].
    NullableIntAdapter.list().toJson(writer, customScalarAdapters, value.tourEventIds)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
  }
}
