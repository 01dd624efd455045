package com.velraria.palaistv.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.palaistv.type.DeviceInput
import com.velraria.palaistv.type.IdValueInput

public object DeviceInput_InputAdapter : Adapter<DeviceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceInput {
    // Input types are only ever written into requests, so reading one back from JSON is treated as
    // an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInput,
  ) {
    // An Absent field is left out of the JSON entirely, while Present(null) writes an explicit
    // null, so the server can tell "not sent" from "cleared".
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters._present<@UnsafeVariance String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.id as Optional.Present<*>)
    }
    if (value.deviceToken is Optional.Present) {
      writer.name("deviceToken")
      Adapters._present<@UnsafeVariance String?>(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.deviceToken as Optional.Present<*>)
    }
    if (value.deviceInfo is Optional.Present) {
      writer.name("deviceInfo")
      // Both the list and each element may be null; non-null elements are written through
      // IdValueInput_InputAdapter.
      Adapters._present<@UnsafeVariance List<IdValueInput?>?>(Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj<@UnsafeVariance IdValueInput>(IdValueInput_InputAdapter,
          false)))))
          .toJson(writer, customScalarAdapters, value.deviceInfo as Optional.Present<*>)
    }
  }
}
