/*
 * Converts the JSON response of LoginWithActivationCodeMutation into its Data and
 * LoginWithActivationCode models and back. Data.fromJson reads one key and hands its object value
 * to the LoginWithActivationCode adapter through obj() and nullable(), and that adapter reads
 * three nullable scalars. Each reader keeps its fields in locals that start as null, so a missing
 * key, an explicit null and a null payload all end up as null in the model. Writing takes the same
 * path in reverse and always emits every key, writing null for unset values.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.LoginWithActivationCodeMutation

object LoginWithActivationCodeMutation_ResponseAdapter {
  object Data : Adapter<LoginWithActivationCodeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithActivationCodeMutation.Data {
      var _loginWithActivationCode: LoginWithActivationCodeMutation.LoginWithActivationCode? = null
      while (true) {
        // selectName gives the position of the next known key in RESPONSE_NAMES, and any other
        // result, such as -1 once the object has no more keys, falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _loginWithActivationCode = LoginWithActivationCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginWithActivationCodeMutation.Data(
        loginWithActivationCode = _loginWithActivationCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoginWithActivationCodeMutation.Data) {
      writer.name("loginWithActivationCode")
      LoginWithActivationCode.obj().nullable().toJson(writer, customScalarAdapters, value.loginWithActivationCode)
    }

    /**
     * The index of each name here is the when branch it selects, so reordering this list without
     * its branches would store values in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("loginWithActivationCode")
  }

  object LoginWithActivationCode : Adapter<LoginWithActivationCodeMutation.LoginWithActivationCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithActivationCodeMutation.LoginWithActivationCode {
      var _error: Boolean? = null
      var _id: String? = null
      var _message: String? = null
      while (true) {
        // If a key repeats, its later value replaces the earlier one, since each branch only
        // reassigns its local.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginWithActivationCodeMutation.LoginWithActivationCode(
        error = _error,
        id = _id,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoginWithActivationCodeMutation.LoginWithActivationCode) {
      writer.name("error")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("error", "id", "message")
  }
}
