/*
 * Maps the JSON response of RequestLoginWithActivationCodeMutation to its models and back. It has
 * the same two-level shape as the login mutation but adds a warning flag beside error, message and
 * id. Data.fromJson passes the single nested object to RequestLoginWithActivationCode through
 * obj() and nullable(), and that adapter reads four nullable scalars. Fields absent from the JSON
 * stay null, because each local starts as null and is set only when its key is selected.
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
import com.velraria.palaistv.RequestLoginWithActivationCodeMutation

object RequestLoginWithActivationCodeMutation_ResponseAdapter {
  object Data : Adapter<RequestLoginWithActivationCodeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestLoginWithActivationCodeMutation.Data {
      var _requestLoginWithActivationCode: RequestLoginWithActivationCodeMutation.RequestLoginWithActivationCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestLoginWithActivationCode = RequestLoginWithActivationCode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestLoginWithActivationCodeMutation.Data(
        requestLoginWithActivationCode = _requestLoginWithActivationCode
      )
    }

    /**
     * Writes only the key and its value without opening an object, so the caller must already be
     * inside the enclosing JSON object; for the nested value, obj() opens and closes the object
     * around the inner toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RequestLoginWithActivationCodeMutation.Data) {
      writer.name("requestLoginWithActivationCode")
      RequestLoginWithActivationCode.obj().nullable().toJson(writer, customScalarAdapters, value.requestLoginWithActivationCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("requestLoginWithActivationCode")
  }

  object RequestLoginWithActivationCode : Adapter<RequestLoginWithActivationCodeMutation.RequestLoginWithActivationCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestLoginWithActivationCodeMutation.RequestLoginWithActivationCode {
      var _warning: Boolean? = null
      var _error: Boolean? = null
      var _message: String? = null
      var _id: String? = null
      while (true) {
        // Keys may arrive in any order because each one is matched by name. For example,
        // {"id":"x","warning":true} sets _id through branch 3 and _warning through branch 0, and
        // leaves error and message null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _warning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestLoginWithActivationCodeMutation.RequestLoginWithActivationCode(
        warning = _warning,
        error = _error,
        message = _message,
        id = _id
      )
    }

    /**
     * Every key is written even when its value is null, so a model with only id set serializes as
     * {"warning":null,"error":null,"message":null,"id":"x"} in this fixed order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RequestLoginWithActivationCodeMutation.RequestLoginWithActivationCode) {
      writer.name("warning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.warning)
      writer.name("error")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("warning", "error", "message", "id")
  }
}
