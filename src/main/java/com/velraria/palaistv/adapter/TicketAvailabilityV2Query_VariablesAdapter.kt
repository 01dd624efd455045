/*
 * Serializes the variables of TicketAvailabilityV2Query into JSON object fields in a fixed order.
 * The four string variables and the five boolean flags are written on every call. Each Optional
 * variable is written only when it is Optional.Present, so Absent leaves its key out while
 * Present(null) writes an explicit null. Reading variables back is not supported, and fromJson
 * always throws.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.velraria.palaistv.TicketAvailabilityV2Query

/**
 * The caller must already have opened the JSON object, because toJson writes only name and value
 * pairs into it.
 */
object TicketAvailabilityV2Query_VariablesAdapter : com.apollographql.apollo3.api.Adapter<TicketAvailabilityV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityV2Query {
    // Any call fails with IllegalStateException; this adapter supports writing only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketAvailabilityV2Query) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("bookingType")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingType)
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    // The is check separates Absent from Present. For example, Absent writes nothing, Present(5)
    // writes costRateId 5, and Present(null) writes costRateId null.
    if (value.costRateId is com.apollographql.apollo3.api.Optional.Present) {

      writer.name("costRateId")
      // present unwraps the Optional so the inner NullableIntAdapter receives the plain Int?.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.costRateId)
    }
    if (value.token is com.apollographql.apollo3.api.Optional.Present) {

      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    writer.name("withTourResources")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withTourResources)
    writer.name("withPricelistTemplates")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withPricelistTemplates)
    if (value.source is com.apollographql.apollo3.api.Optional.Present) {

      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.tourEventId is com.apollographql.apollo3.api.Optional.Present) {

      writer.name("tourEventId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tourEventId)
    }
    if (value.tourEventIds is com.apollographql.apollo3.api.Optional.Present) {

      writer.name("tourEventIds")
      // Read the chain from the inside out: each element may be null, the list itself may be null,
      // and present unwraps the Optional. For example, Present(listOf(3, null)) writes [3,null].
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tourEventIds)
    }
    // Boolean flags have no Optional wrapper, so they are written on every call, even when false.
    writer.name("withTicketsDataHash")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withTicketsDataHash)
    if (value.parentOrder is com.apollographql.apollo3.api.Optional.Present) {

      writer.name("parentOrder")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentOrder)
    }
    writer.name("withVacancies")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withVacancies)
    writer.name("withAttendeeDetails")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAttendeeDetails)
    if (value.nodeId is com.apollographql.apollo3.api.Optional.Present) {

      writer.name("nodeId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.nodeId)
    }
  }
}
