/*
 * Converts the JSON response of GetPropertyConfigQuery into GetPropertyConfigQuery.Data and back.
 * Data holds at most one propertyConfig object, read by PropertyConfig, which passes its settings,
 * features and templates arrays to Setting, Feature and Template. Template passes its translations
 * array on to Translation, the deepest level. Every field on every level is nullable, and each
 * adapter reads keys until selectName stops matching, so a partial response gives objects holding
 * nulls rather than an error at this layer. Setting, Feature and Translation share one two-string
 * shape but build distinct model types, so each needs its own adapter.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.GetPropertyConfigQuery

public object GetPropertyConfigQuery_ResponseAdapter {
  public object Data : Adapter<GetPropertyConfigQuery.Data> {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so this
     * list and the when branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "propertyConfig",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertyConfigQuery.Data {
      var propertyConfig: GetPropertyConfigQuery.PropertyConfig? = null

      // The loop ends on the first selectName result outside the listed indices. A missing
      // propertyConfig key leaves the variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the list fields deeper down, propertyConfig is a single object: obj() parses
          // it, and nullable() lets a JSON null through, which gives propertyConfig = null just as
          // a missing key would.
          0 -> propertyConfig =
              PropertyConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyConfigQuery.Data(
        propertyConfig = propertyConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertyConfigQuery.Data,
    ) {
      // A null propertyConfig is still written under its name, as a JSON null.
      writer.name("propertyConfig")
      PropertyConfig.obj().nullable().toJson(writer, customScalarAdapters,
          value.propertyConfig)
    }
  }

  public object PropertyConfig : Adapter<GetPropertyConfigQuery.PropertyConfig> {
    /**
     * The five names map to branches 0 to 4 below. propertyId is index 1 here but index 0 in the
     * GetPropertiesQuery Property adapter, so branch numbers cannot be copied between the two.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "propertyId",
      "settings",
      "features",
      "templates",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertyConfigQuery.PropertyConfig {
      var id: String? = null
      var propertyId: String? = null
      var settings: List<GetPropertyConfigQuery.Setting?>? = null
      var features: List<GetPropertyConfigQuery.Feature?>? = null
      var templates: List<GetPropertyConfigQuery.Template?>? = null

      // Keys may arrive in any order, because each one is matched by name. Fields whose keys never
      // appear stay null in the returned PropertyConfig.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three arrays are parsed independently with the same wrapper chain: the array may
          // be null and so may each element. For example, "features": [null,
          // {"id":"f","value":"on"}] gives a two-item list whose first item is null.
          2 -> settings =
              Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> features =
              Feature.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Templates nest one level deeper: Template reads each element, including that element's
          // own translations array.
          4 -> templates =
              Template.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyConfigQuery.PropertyConfig(
        id = id,
        propertyId = propertyId,
        settings = settings,
        features = features,
        templates = templates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertyConfigQuery.PropertyConfig,
    ) {
      // The output order is id, propertyId, settings, features, templates, matching
      // RESPONSE_NAMES. All five keys are always written, nulls included.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.settings)
      writer.name("features")
      Feature.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.features)
      writer.name("templates")
      Template.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.templates)
    }
  }

  /**
   * Builds GetPropertyConfigQuery.Setting, a separate type from the Setting of GetPropertiesQuery
   * even though both read id and value.
   */
  public object Setting : Adapter<GetPropertyConfigQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertyConfigQuery.Setting {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyConfigQuery.Setting(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertyConfigQuery.Setting,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape as Setting, but it builds GetPropertyConfigQuery.Feature, so the two adapters
   * cannot be swapped.
   */
  public object Feature : Adapter<GetPropertyConfigQuery.Feature> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertyConfigQuery.Feature {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyConfigQuery.Feature(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertyConfigQuery.Feature,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Template mixes a scalar id with a nested translations array, so for its second key fromJson
   * descends into Translation.
   */
  public object Template : Adapter<GetPropertyConfigQuery.Template> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "translations",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertyConfigQuery.Template {
      var id: String? = null
      var translations: List<GetPropertyConfigQuery.Translation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null translations key leaves translations null, while an empty JSON array
          // gives an empty list, so callers can tell the two apart.
          1 -> translations =
              Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyConfigQuery.Template(
        id = id,
        translations = translations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertyConfigQuery.Template,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.translations)
    }
  }

  /**
   * This is the leaf of the nesting: two nullable strings and no further adapters, so the descent
   * stops here.
   */
  public object Translation : Adapter<GetPropertyConfigQuery.Translation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPropertyConfigQuery.Translation {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyConfigQuery.Translation(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPropertyConfigQuery.Translation,
    ) {
      // Both keys are written even when null, so a serialized Translation always carries exactly
      // id and value.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
