/*
 * Converts the JSON response of GetPropertiesQuery into GetPropertiesQuery.Data and back, with one
 * nested adapter per response object. Data reads the properties array and hands each element to
 * Property, which hands each entry of its settings array to Setting, so parsing descends Data,
 * Property, Setting and serialization follows the same path. None of these adapters opens or
 * closes a JSON object itself, so each fromJson expects the reader to already sit inside the
 * object it reads.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.GetPropertiesQuery

public object GetPropertiesQuery_ResponseAdapter {
  public object Data : Adapter<GetPropertiesQuery.Data> {
    /**
     * Positions in this list are the indices that selectName returns, so the when branches below
     * depend on this order. Inserting a name in the middle would shift every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "properties",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertiesQuery.Data {
      var properties: List<GetPropertiesQuery.Property?>? = null

      // Reads keys until selectName gives a result outside the listed indices, which ends the
      // loop. A key absent from the response leaves its variable null, and a key seen twice keeps
      // the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read inside out: Property parses each element as an object, each element
          // may be null, the elements sit in a JSON array, and the whole array may be null. For
          // example, [{...}, null] becomes a two-item list whose second item is null.
          0 -> properties =
              Property.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPropertiesQuery.Data(
        properties = properties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertiesQuery.Data,
    ) {
      // Names are written in a fixed order regardless of the order they were read in. A null
      // properties is written as a JSON null rather than left out.
      writer.name("properties")
      Property.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.properties)
    }
  }

  public object Property : Adapter<GetPropertiesQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "propertyId",
      "id",
      "isActive",
      "name",
      "settings",
    )

    /**
     * Every field is optional, so a response object holding none of the five keys still yields a
     * Property, with all fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertiesQuery.Property {
      var propertyId: String? = null
      var id: String? = null
      var isActive: Boolean? = null
      var name: String? = null
      var settings: List<GetPropertiesQuery.Setting?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each settings entry goes through Setting below, with the same
          // nullable-list-of-nullable-objects rules as properties.
          4 -> settings =
              Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertiesQuery.Property(
        propertyId = propertyId,
        id = id,
        isActive = isActive,
        name = name,
        settings = settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertiesQuery.Property,
    ) {
      // The field order matches RESPONSE_NAMES, and every field is written even when it is null.
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.settings)
    }
  }

  public object Setting : Adapter<GetPropertiesQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value",
    )

    /**
     * Reads a flat object of two nullable strings; id and value each come back null when their key
     * is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertiesQuery.Setting {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertiesQuery.Setting(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertiesQuery.Setting,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
