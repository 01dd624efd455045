/*
 * Builds the JSON variables of RequestLoginWithActivationCodeMutation inside an object the caller
 * has opened: correlationId first, then device only when it was supplied. fromJson always throws
 * IllegalStateException, so the adapter runs in the write direction only.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.palaistv.RequestLoginWithActivationCodeMutation
import com.velraria.palaistv.type.adapter.DeviceInput_InputAdapter

object RequestLoginWithActivationCodeMutation_VariablesAdapter : Adapter<RequestLoginWithActivationCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestLoginWithActivationCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RequestLoginWithActivationCodeMutation
  ) {
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    if (value.device is Optional.Present) {
      writer.name("device")
      // The device is written through DeviceInput_InputAdapter wrapped in an object.
      // Optional.Present(null) yields "device": null, while Optional.Absent skips this branch and
      // omits the key.
      DeviceInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.device)
    }
  }
}
