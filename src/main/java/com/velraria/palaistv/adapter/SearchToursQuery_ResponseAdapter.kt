/*
 * Reads and writes the JSON response of SearchToursQuery, turning the searchTours array into
 * SearchToursQuery objects and back. Data is the entry point, and its searchTours field is read
 * through SearchTour. SearchTour hands its media entries to Medium and its localizedInfo entries
 * to LocalizedInfo, which in turn hands its values entries to Value. Every fromJson collects
 * fields into local nullable variables while selectName matches a known name, then builds the
 * object and forces required fields with !!. Every toJson writes all fields by name in a fixed
 * order, nulls included.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.SearchToursQuery

object SearchToursQuery_ResponseAdapter {
  object Data : Adapter<SearchToursQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the list must stay
     * in step with the branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchTours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchToursQuery.Data {
      var _searchTours: List<SearchToursQuery.SearchTour?>? = null

      // Keys can arrive in any order because they are matched by name. The loop stops at the first
      // selectName result with no branch, and a key that appears twice keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj wraps SearchTour with object begin and end,
          // the first nullable allows a null element, list reads the JSON array, and the outer
          // nullable allows the whole field to be null. For example, [{...}, null] gives a
          // two-item list whose second item is null.
          0 -> _searchTours = SearchTour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If searchTours never appeared, the field stays null instead of failing.
      return SearchToursQuery.Data(
        searchTours = _searchTours
      )
    }

    /**
     * Only the name and value are written here. Opening and closing the enclosing object is left
     * to the caller, while nested tour objects get theirs from obj.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchToursQuery.Data) {
      writer.name("searchTours")
      SearchTour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.searchTours)
    }
  }

  object LocalizedInfo : Adapter<SearchToursQuery.LocalizedInfo> {
    val RESPONSE_NAMES: List<String> = listOf("locale", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchToursQuery.LocalizedInfo {
      var _locale: String? = null
      var _values: List<SearchToursQuery.Value?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // locale is read with the non-null StringAdapter and forced with !! below, so a response
          // without locale throws NullPointerException when the object is built.
          0 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchToursQuery.LocalizedInfo(
        locale = _locale!!,
        values = _values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchToursQuery.LocalizedInfo) {
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Only type and url are required; caption and sortOrder may be missing or null and then stay
   * null.
   */
  object Medium : Adapter<SearchToursQuery.Medium> {
    val RESPONSE_NAMES: List<String> = listOf("type", "url", "caption", "sortOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchToursQuery.Medium {
      var _type: String? = null
      var _url: String? = null
      var _caption: String? = null
      var _sortOrder: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchToursQuery.Medium(
        type = _type!!,
        url = _url!!,
        caption = _caption,
        sortOrder = _sortOrder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchToursQuery.Medium) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("sortOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }
  }

  object SearchTour : Adapter<SearchToursQuery.SearchTour> {
    /**
     * tourId and bookingTypeId are the required keys; the other five may be absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("tourId", "bookingTypeId", "privateEvent", "tourName", "permalink", "media", "localizedInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchToursQuery.SearchTour {
      var _tourId: String? = null
      var _bookingTypeId: Int? = null
      var _privateEvent: Boolean? = null
      var _tourName: String? = null
      var _permalink: String? = null
      var _media: List<SearchToursQuery.Medium?>? = null
      var _localizedInfo: List<SearchToursQuery.LocalizedInfo?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourId = StringAdapter.fromJson(reader, customScalarAdapters)
          // bookingTypeId is read as a non-null Int, and its absence is caught by the !! below.
          1 -> _bookingTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _privateEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tourName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _permalink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _localizedInfo = LocalizedInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tour without tourId or bookingTypeId throws NullPointerException here. Nothing in this
      // file catches it, so it propagates out through Data.fromJson.
      return SearchToursQuery.SearchTour(
        tourId = _tourId!!,
        bookingTypeId = _bookingTypeId!!,
        privateEvent = _privateEvent,
        tourName = _tourName,
        permalink = _permalink,
        media = _media,
        localizedInfo = _localizedInfo
      )
    }

    /**
     * Nullable fields are still written, as explicit JSON null, so the output always carries all
     * seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchToursQuery.SearchTour) {
      writer.name("tourId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tourId)
      writer.name("bookingTypeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("privateEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.privateEvent)
      writer.name("tourName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourName)
      writer.name("permalink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.permalink)
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("localizedInfo")
      LocalizedInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.localizedInfo)
    }
  }

  /**
   * Each Value pairs a required id with an optional value string.
   */
  object Value : Adapter<SearchToursQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchToursQuery.Value {
      var _id: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id throws NullPointerException, while a missing value yields null.
      return SearchToursQuery.Value(
        id = _id!!,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchToursQuery.Value) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
