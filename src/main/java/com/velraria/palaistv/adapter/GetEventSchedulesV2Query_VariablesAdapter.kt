/*
 * Writes the query's input variables as JSON for the request. Reading them back is not supported:
 * fromJson always throws IllegalStateException.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.palaistv.GetEventSchedulesV2Query

public object GetEventSchedulesV2Query_VariablesAdapter : Adapter<GetEventSchedulesV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventSchedulesV2Query {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * correlationId and token are always written. propertyId, startDate, endDate and eventStatus are
   * written only when they are Optional.Present, so Optional.Absent leaves the key out, while
   * Present(null) writes an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventSchedulesV2Query) {
    if (value.propertyId is Optional.Present) {
      writer.name("propertyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.propertyId)
    }
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      // The startDate and endDate variables are sent as nullable integers, whereas the Schedule
      // dates in the response are read as untyped values.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.endDate)
    }
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    if (value.eventStatus is Optional.Present) {
      writer.name("eventStatus")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventStatus)
    }
  }
}
