/*
 * Writes the variables of LoginWithActivationCodeMutation into an already opened JSON object: code
 * and correlationId every time, and iss only when it was set. fromJson always throws
 * IllegalStateException, so this adapter is write-only.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.palaistv.LoginWithActivationCodeMutation

object LoginWithActivationCodeMutation_VariablesAdapter : Adapter<LoginWithActivationCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithActivationCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginWithActivationCodeMutation
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    // Optional.Absent leaves the iss key out of the request, while Optional.Present(null) writes
    // "iss": null, so the two states reach the server differently.
    if (value.iss is Optional.Present) {
      writer.name("iss")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iss)
    }
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
  }
}
