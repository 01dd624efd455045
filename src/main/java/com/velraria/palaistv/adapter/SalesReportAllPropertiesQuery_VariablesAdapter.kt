/*
 * Writes the variables of SalesReportAllPropertiesQuery as JSON for the request and only
 * serializes, since fromJson always throws IllegalStateException. propertyIds is optional, and the
 * other four values are always written as non-null ints and strings.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.velraria.palaistv.SalesReportAllPropertiesQuery

object SalesReportAllPropertiesQuery_VariablesAdapter : Adapter<SalesReportAllPropertiesQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SalesReportAllPropertiesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SalesReportAllPropertiesQuery
  ) {

    // Absent leaves the key out entirely, while Present(null) writes "propertyIds": null, so the
    // two give different JSON. present() unwraps the Present value before the nullable list
    // adapter writes it.
    if (value.propertyIds is Optional.Present) {
      writer.name("propertyIds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.propertyIds)
    }

    writer.name("startDateTime")
    IntAdapter.toJson(writer, customScalarAdapters, value.startDateTime)

    writer.name("endDateTime")
    IntAdapter.toJson(writer, customScalarAdapters, value.endDateTime)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
