/*
 * Writes a DeviceInput as GraphQL input JSON, emitting a field only when its Optional is Present,
 * so an absent field is left out while a present null is written as null; reading is not
 * supported.
 */
package com.velraria.palaistv.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.palaistv.type.DeviceInput

public object DeviceInput_InputAdapter : Adapter<DeviceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceInput {
    // An input type is only ever sent, so any attempt to decode one fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // The name is written first, then the value, so the pair forms one JSON entry.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.deviceToken is Optional.Present) {
      writer.name("deviceToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceToken)
    }
    if (value.deviceInfo is Optional.Present) {
      writer.name("deviceInfo")
      // The adapter chain reads inside out: each element is an IdValueInput object that may be
      // null, and the list itself may also be null.
      IdValueInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.deviceInfo)
    }
  }
}
