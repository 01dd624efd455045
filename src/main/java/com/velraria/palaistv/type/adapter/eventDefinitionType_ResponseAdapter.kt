/*
 * Converts eventDefinitionType to and from its raw JSON string. Reading passes the string to
 * safeValueOf, and writing emits rawValue, so each direction depends on the enum's own mapping.
 */
package com.velraria.palaistv.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.palaistv.type.eventDefinitionType

public object eventDefinitionType_ResponseAdapter : Adapter<eventDefinitionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      eventDefinitionType {
    // The !! turns a null from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return eventDefinitionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: eventDefinitionType,
  ) {
    writer.value(value.rawValue)
  }
}
