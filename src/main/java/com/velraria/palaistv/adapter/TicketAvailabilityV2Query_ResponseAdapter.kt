/*
 * Turns the JSON response of TicketAvailabilityV2Query into its nested Kotlin model and writes
 * that model back out. Each nested object pairs one model type with a RESPONSE_NAMES list. Its
 * fromJson loops over selectName, uses the returned index to pick the field and the adapter for
 * its value, and builds the type once the reader reports no further key. Child objects are reached
 * by wrapping another object here in obj(), nullable() and list(), so parsing descends from Data
 * through TicketAvailabilityV2 into deeper objects on one shared reader. toJson walks the same
 * tree and writes every key, whether null or not.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.TicketAvailabilityV2Query

/**
 * Fields under @include (pricelistTemplates, vacancies, attendeeDetails, tourResources) are read
 * like any other: when the condition is false the key is absent and the value stays null.
 */
public object TicketAvailabilityV2Query_ResponseAdapter {
  /**
   * Root of the tree: the data object holds only ticketAvailabilityV2. Whether that key is missing
   * or JSON null, the result is a Data whose field is null rather than an error.
   */
  public object Data : Adapter<TicketAvailabilityV2Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ticketAvailabilityV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Data {
      var ticketAvailabilityV2: TicketAvailabilityV2Query.TicketAvailabilityV2? = null

      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, or -1 once the object has no
        // more keys, which reaches else and ends the loop. Keys not in the list are skipped by the
        // reader, so extra server fields do not stop parsing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before obj() opens the object, so
          // "ticketAvailabilityV2": null yields null without entering
          // TicketAvailabilityV2.fromJson.
          0 -> ticketAvailabilityV2 =
              TicketAvailabilityV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Data(
        ticketAvailabilityV2 = ticketAvailabilityV2
      )
    }

    /**
     * Writes only the name and its value, not enclosing braces; those come from whoever wraps this
     * adapter, just as obj() supplies them for every nested type below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Data,
    ) {
      writer.name("ticketAvailabilityV2")
      // A null field is written as JSON null; otherwise obj() opens an object, lets
      // TicketAvailabilityV2.toJson fill it and closes it.
      TicketAvailabilityV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.ticketAvailabilityV2)
    }
  }

  /**
   * Holds the seven top-level lists of the availability result. Each is read with the same
   * four-layer chain, so a list may be JSON null and any of its elements may be null too.
   */
  public object TicketAvailabilityV2 : Adapter<TicketAvailabilityV2Query.TicketAvailabilityV2> {
    /**
     * A name's position is its branch number in fromJson. Inserting or reordering a name without
     * renumbering the when branches hands a value to the wrong adapter, for example stops JSON to
     * ProductInfo.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "productInfo", "stops", "pricelistTemplates", "ticketsDataHashes", "vacancies",
      "attendeeDetails", "ticketAvailability"
    )

    /**
     * All seven locals start null and each key seen assigns one of them, so a key repeated in the
     * JSON keeps only its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.TicketAvailabilityV2 {
      var productInfo: List<TicketAvailabilityV2Query.ProductInfo?>? = null
      var stops: List<TicketAvailabilityV2Query.Stop?>? = null
      var pricelistTemplates: List<TicketAvailabilityV2Query.PricelistTemplate?>? = null
      var ticketsDataHashes: List<TicketAvailabilityV2Query.TicketsDataHash?>? = null
      var vacancies: List<TicketAvailabilityV2Query.Vacancy?>? = null
      var attendeeDetails: List<TicketAvailabilityV2Query.AttendeeDetail?>? = null
      var ticketAvailability: List<TicketAvailabilityV2Query.TicketAvailability?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Chain order matters: the outer nullable() accepts a null list, list() reads the array,
          // the inner nullable() accepts a null element, and obj() opens and closes one object
          // around ProductInfo.fromJson. For example, "productInfo": [null, {"productId": 5}]
          // yields a two-item list whose first item is null.
          0 -> productInfo =
              ProductInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> stops =
              Stop.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> pricelistTemplates =
              PricelistTemplate.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Elements here are TicketsDataHash objects whose ticket rows go through TicketsDatum,
          // not the TicketsDatum1 used under ticketAvailability.
          3 -> ticketsDataHashes =
              TicketsDataHash.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> vacancies =
              Vacancy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> attendeeDetails =
              AttendeeDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Most of the tree hangs from this list: each element is a TicketAvailability, which in
          // turn reads its rule, times, ticket rows, resources and meeting point.
          6 -> ticketAvailability =
              TicketAvailability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its local null, so after parsing an absent list and an
      // explicit null list look the same.
      return TicketAvailabilityV2Query.TicketAvailabilityV2(
        productInfo = productInfo,
        stops = stops,
        pricelistTemplates = pricelistTemplates,
        ticketsDataHashes = ticketsDataHashes,
        vacancies = vacancies,
        attendeeDetails = attendeeDetails,
        ticketAvailability = ticketAvailability
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order and, unlike parsing, emits all seven, turning any
     * absent list into an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.TicketAvailabilityV2,
    ) {
      writer.name("productInfo")
      ProductInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.productInfo)
      writer.name("stops")
      Stop.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stops)
      writer.name("pricelistTemplates")
      PricelistTemplate.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.pricelistTemplates)
      writer.name("ticketsDataHashes")
      TicketsDataHash.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ticketsDataHashes)
      writer.name("vacancies")
      Vacancy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.vacancies)
      writer.name("attendeeDetails")
      AttendeeDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.attendeeDetails)
      writer.name("ticketAvailability")
      TicketAvailability.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ticketAvailability)
    }
  }

  /**
   * One product entry. productId is the only field read with an adapter that has no nullable
   * wrapper; every other field, including the nested settings, translations and media lists, is
   * optional.
   */
  public object ProductInfo : Adapter<TicketAvailabilityV2Query.ProductInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", "productId", "trackingLabel", "pairedProducts", "pairedProductsMinQuantity",
      "dependentProducts", "isDeleted", "settings", "translations", "media"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.ProductInfo {
      var id: String? = null
      var productId: Int? = null
      var trackingLabel: String? = null
      var pairedProducts: List<String?>? = null
      var pairedProductsMinQuantity: String? = null
      var dependentProducts: List<String?>? = null
      var isDeleted: Boolean? = null
      var settings: List<TicketAvailabilityV2Query.Setting?>? = null
      var translations: List<TicketAvailabilityV2Query.Translation?>? = null
      var media: List<TicketAvailabilityV2Query.Medium?>? = null

      // Example: {"productId": 5, "isDeleted": false} hits branches 1 and 6 and leaves the other
      // eight locals null, giving ProductInfo(productId = 5, isDeleted = false) with nulls
      // elsewhere.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with IntAdapter to match the model's non-null Int productId.
          1 -> productId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> trackingLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pairedProducts and dependentProducts are string lists whose elements may be null, and
          // the list itself may be null. pairedProductsMinQuantity is a string, not a number, so
          // any arithmetic on it needs parsing first.
          3 -> pairedProducts =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> pairedProductsMinQuantity =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> dependentProducts =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // isDeleted is a nullable Boolean, so a missing flag stays null and is not turned into
          // false.
          6 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // settings, translations and media each pass their elements through another adapter in
          // this object. An element that lacks a required field there therefore fails this
          // ProductInfo too.
          7 -> settings =
              Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> translations =
              Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> media =
              Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // productId!! throws NullPointerException when the key never appeared. No adapter here
      // catches it, so the parse fails up through TicketAvailabilityV2 and Data.
      return TicketAvailabilityV2Query.ProductInfo(
        id = id,
        productId = productId!!,
        trackingLabel = trackingLabel,
        pairedProducts = pairedProducts,
        pairedProductsMinQuantity = pairedProductsMinQuantity,
        dependentProducts = dependentProducts,
        isDeleted = isDeleted,
        settings = settings,
        translations = translations,
        media = media
      )
    }

    /**
     * Mirrors fromJson key for key in list order; productId goes through IntAdapter, so the
     * non-null Int is written as a plain number.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.ProductInfo,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("productId")
      IntAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("trackingLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingLabel)
      writer.name("pairedProducts")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.pairedProducts)
      writer.name("pairedProductsMinQuantity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pairedProductsMinQuantity)
      writer.name("dependentProducts")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.dependentProducts)
      writer.name("isDeleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.settings)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.translations)
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * An id/value pair attached to a product: id required, value optional, the same shape as Value,
   * Vacancy1 and Detail.
   */
  public object Setting : Adapter<TicketAvailabilityV2Query.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Setting {
      var id: String? = null
      var value: String? = null

      // Example: {"id": "s1", "value": null} sets id from branch 0 and value to null from branch
      // 1, giving Setting(id = "s1", value = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter pairs with the id!! below: a Setting without an id key fails with
          // NullPointerException instead of yielding a partial object.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Setting(
        id = id!!,
        value = value
      )
    }

    /**
     * Inside this method value is the Setting parameter, so value.value is the pair's own nullable
     * string field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Setting,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * A translation entry with a required id and a list of Value pairs, nesting two levels below
   * ProductInfo.
   */
  public object Translation : Adapter<TicketAvailabilityV2Query.Translation> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "values")

    /**
     * Example: {"id": "t1", "values": [{"id": "en", "value": "Tour"}]} becomes Translation(id =
     * "t1") holding one Value(id = "en", value = "Tour").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Translation {
      var id: String? = null
      var values: List<TicketAvailabilityV2Query.Value?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through Value, so one element without an id fails this Translation
          // and, in turn, the ProductInfo that holds it.
          1 -> values =
              Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Translation(
        id = id!!,
        values = values
      )
    }

    /**
     * Writes id as a non-null string and values as a nullable list of nullable Value objects, with
     * JSON null wherever the model holds null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Translation,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Innermost pair under Translation, following the same required-id, optional-value rule as
   * Setting.
   */
  public object Value : Adapter<TicketAvailabilityV2Query.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Value {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"value": "Hello"} with no id leaves id null, and the id!! below throws.
          // {"id": "en", "value": null} gives Value(id = "en", value = null).
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Value(
        id = id!!,
        value = value
      )
    }

    /**
     * Writes both keys, id through the non-null StringAdapter and value as a string or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Value,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * A media item of a product. Both type and url are required, making this the only object here in
   * which no field may be missing.
   */
  public object Medium : Adapter<TicketAvailabilityV2Query.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Medium {
      var type: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both keys use StringAdapter, with no nullable wrapper, matching the two !! checks
          // below.
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either missing key throws NullPointerException at its !!, so one incomplete media entry
      // fails the surrounding ProductInfo and everything above it.
      return TicketAvailabilityV2Query.Medium(
        type = type!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Medium,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * One stop of the tour with three optional fields. id is an Int here, whereas the ids of
   * Setting, Value and Detail are strings.
   */
  public object Stop : Adapter<TicketAvailabilityV2Query.Stop> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "stopNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Stop {
      var id: Int? = null
      var name: String? = null
      var stopNumber: Int? = null

      // Worked case: {"name": "Pier", "id": 7} gives index 1, then 0, then -1, producing Stop(id =
      // 7, name = "Pier", stopNumber = null). Key order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> stopNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Stop(
        id = id,
        name = name,
        stopNumber = stopNumber
      )
    }

    /**
     * Because every field is written, that Stop serializes as id 7, name Pier and an explicit
     * stopNumber null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Stop,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("stopNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.stopNumber)
    }
  }

  /**
   * Groups pricing templates by tour event. tourEventId is a String here but an Int in Vacancy and
   * AttendeeDetail, so joining these lists by event needs a conversion, for example "42" against
   * 42.
   */
  public object PricelistTemplate : Adapter<TicketAvailabilityV2Query.PricelistTemplate> {
    public val RESPONSE_NAMES: List<String> = listOf("tourEventId", "templates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.PricelistTemplate {
      var tourEventId: String? = null
      var templates: List<TicketAvailabilityV2Query.Template?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tourEventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // templates may be null, empty or hold null elements; each non-null element is read by
          // Template.
          1 -> templates =
              Template.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.PricelistTemplate(
        tourEventId = tourEventId,
        templates = templates
      )
    }

    /**
     * Writes tourEventId as a string or JSON null, then the templates list through the same
     * four-layer chain used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.PricelistTemplate,
    ) {
      writer.name("tourEventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourEventId)
      writer.name("templates")
      Template.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.templates)
    }
  }

  /**
   * A named template listing product ids as strings. ProductInfo.productId is an Int, so matching
   * the two needs a conversion such as "101" to 101.
   */
  public object Template : Adapter<TicketAvailabilityV2Query.Template> {
    public val RESPONSE_NAMES: List<String> = listOf("templateName", "productIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Template {
      var templateName: String? = null
      var productIds: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> templateName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list and each id in it may be null, so ["101", null] is kept with its null
          // element.
          1 -> productIds =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Template(
        templateName = templateName,
        productIds = productIds
      )
    }

    /**
     * Writes templateName and productIds, each as JSON null when the model holds null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Template,
    ) {
      writer.name("templateName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateName)
      writer.name("productIds")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.productIds)
    }
  }

  /**
   * Pairs a hashId with a list of ticket rows read by TicketsDatum. This adapter keeps the hash
   * and the rows as read and links neither to the ticketsDataHash string of TicketAvailability.
   */
  public object TicketsDataHash : Adapter<TicketAvailabilityV2Query.TicketsDataHash> {
    public val RESPONSE_NAMES: List<String> = listOf("hashId", "ticketsData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.TicketsDataHash {
      var hashId: String? = null
      var ticketsData: List<TicketAvailabilityV2Query.TicketsDatum?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hashId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Ticket rows here use TicketsDatum, which has no TourProductCategory. Swapping in
          // TicketsDatum1 would not compile, since the local list holds TicketsDatum.
          1 -> ticketsData =
              TicketsDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.TicketsDataHash(
        hashId = hashId,
        ticketsData = ticketsData
      )
    }

    /**
     * Writes hashId and the row list, with the rows going through TicketsDatum.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.TicketsDataHash,
    ) {
      writer.name("hashId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hashId)
      writer.name("ticketsData")
      TicketsDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ticketsData)
    }
  }

  /**
   * One ticket row with price, tax and availability fields. Key names mix PascalCase and
   * camelCase, and selectName matches exact strings, so a key sent as ticketId would be skipped as
   * unknown.
   */
  public object TicketsDatum : Adapter<TicketAvailabilityV2Query.TicketsDatum> {
    /**
     * Sixteen names at indexes 0 to 15. TicketsDatum1 has this list plus TourProductCategory at 8,
     * so from TourProductClass on, each index there is one higher than here.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "TicketId", "TicketPrice", "IsTaxInclusive", "TaxPercentage", "Taxes", "TicketDescription",
      "AvailableOnline", "SortOrder", "TourProductClass", "TourProductSubclass", "availability",
      "availabilityPool", "AffectsCapacity", "packageInfo", "advertisedPrice", "ProductTypes"
    )

    /**
     * Sixteen locals start null, and the loop fills those whose keys arrive, in any order. The
     * return passes all of them through without a !!, so an empty object parses too.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.TicketsDatum {
      var TicketId: Int? = null
      var TicketPrice: Double? = null
      var IsTaxInclusive: Boolean? = null
      var TaxPercentage: Double? = null
      var Taxes: List<TicketAvailabilityV2Query.Tax?>? = null
      var TicketDescription: String? = null
      var AvailableOnline: Boolean? = null
      var SortOrder: Int? = null
      var TourProductClass: String? = null
      var TourProductSubclass: String? = null
      var availability: Int? = null
      var availabilityPool: String? = null
      var AffectsCapacity: Int? = null
      var packageInfo: Any? = null
      var advertisedPrice: Any? = null
      var ProductTypes: List<TicketAvailabilityV2Query.ProductType?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> TicketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter reads the price as a Double, so an integral JSON price such as
          // 25 is held as 25.0.
          1 -> TicketPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> IsTaxInclusive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> TaxPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Taxes is a nullable list of nullable Tax objects, each carrying its own TaxPercentage
          // next to the row's TaxPercentage.
          4 -> Taxes = Tax.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> TicketDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> AvailableOnline = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> SortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> TourProductClass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> TourProductSubclass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> availability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> availabilityPool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AffectsCapacity is read as an Int, so its model field is a number, not a flag.
          12 -> AffectsCapacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // packageInfo and advertisedPrice go through NullableAnyAdapter, which keeps whatever
          // JSON shape arrives as untyped values, so their structure is not checked while parsing.
          13 -> packageInfo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> advertisedPrice = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // ProductTypes elements are ProductType pairs whose id, unlike Setting's, may be null.
          15 -> ProductTypes =
              ProductType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.TicketsDatum(
        TicketId = TicketId,
        TicketPrice = TicketPrice,
        IsTaxInclusive = IsTaxInclusive,
        TaxPercentage = TaxPercentage,
        Taxes = Taxes,
        TicketDescription = TicketDescription,
        AvailableOnline = AvailableOnline,
        SortOrder = SortOrder,
        TourProductClass = TourProductClass,
        TourProductSubclass = TourProductSubclass,
        availability = availability,
        availabilityPool = availabilityPool,
        AffectsCapacity = AffectsCapacity,
        packageInfo = packageInfo,
        advertisedPrice = advertisedPrice,
        ProductTypes = ProductTypes
      )
    }

    /**
     * Writes all sixteen keys in list order; the two untyped fields are written back through
     * NullableAnyAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.TicketsDatum,
    ) {
      writer.name("TicketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.TicketId)
      writer.name("TicketPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.TicketPrice)
      writer.name("IsTaxInclusive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.IsTaxInclusive)
      writer.name("TaxPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.TaxPercentage)
      writer.name("Taxes")
      Tax.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.Taxes)
      writer.name("TicketDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TicketDescription)
      writer.name("AvailableOnline")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.AvailableOnline)
      writer.name("SortOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.SortOrder)
      writer.name("TourProductClass")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TourProductClass)
      writer.name("TourProductSubclass")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TourProductSubclass)
      writer.name("availability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availability)
      writer.name("availabilityPool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availabilityPool)
      writer.name("AffectsCapacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.AffectsCapacity)
      writer.name("packageInfo")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.packageInfo)
      writer.name("advertisedPrice")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.advertisedPrice)
      writer.name("ProductTypes")
      ProductType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ProductTypes)
    }
  }

  /**
   * One tax line on a ticket row, with all fields optional. TaxPercentage is a Double, so 7.5
   * stays 7.5 and 7 becomes 7.0.
   */
  public object Tax : Adapter<TicketAvailabilityV2Query.Tax> {
    public val RESPONSE_NAMES: List<String> = listOf("TaxName", "TaxPercentage", "TaxIncluded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Tax {
      var TaxName: String? = null
      var TaxPercentage: Double? = null
      var TaxIncluded: Boolean? = null

      // Example: {"TaxName": "VAT", "TaxIncluded": true} fills branches 0 and 2 and leaves
      // TaxPercentage null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> TaxName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> TaxPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> TaxIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Tax(
        TaxName = TaxName,
        TaxPercentage = TaxPercentage,
        TaxIncluded = TaxIncluded
      )
    }

    /**
     * Writes TaxName, TaxPercentage and TaxIncluded, each as JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Tax,
    ) {
      writer.name("TaxName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TaxName)
      writer.name("TaxPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.TaxPercentage)
      writer.name("TaxIncluded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.TaxIncluded)
    }
  }

  /**
   * An id/value pair like Setting, but here the id is optional too, read with
   * NullableStringAdapter, so a pair with no id still parses.
   */
  public object ProductType : Adapter<TicketAvailabilityV2Query.ProductType> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.ProductType {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here, so {} becomes ProductType(id = null, value = null).
      return TicketAvailabilityV2Query.ProductType(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.ProductType,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Per-event vacancy data. Its vacancies key holds a typed list of Vacancy1 pairs, unlike the
   * vacancies key of TicketAvailability, which is read as an untyped value; the two share only a
   * name.
   */
  public object Vacancy : Adapter<TicketAvailabilityV2Query.Vacancy> {
    public val RESPONSE_NAMES: List<String> = listOf("tourEventId", "vacancies", "channelVacancy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Vacancy {
      var tourEventId: Int? = null
      var vacancies: List<TicketAvailabilityV2Query.Vacancy1?>? = null
      var channelVacancy: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tourEventId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A Vacancy1 element without an id throws, failing this Vacancy and every object above
          // it.
          1 -> vacancies =
              Vacancy1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // channelVacancy is a nullable Int; a missing key and JSON null both leave it null.
          2 -> channelVacancy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Vacancy(
        tourEventId = tourEventId,
        vacancies = vacancies,
        channelVacancy = channelVacancy
      )
    }

    /**
     * Writes tourEventId, the Vacancy1 list and channelVacancy in that order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Vacancy,
    ) {
      writer.name("tourEventId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tourEventId)
      writer.name("vacancies")
      Vacancy1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.vacancies)
      writer.name("channelVacancy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.channelVacancy)
    }
  }

  /**
   * Same required-id, optional-value shape as Setting and Value, but bound to its own model type,
   * so the adapters cannot be swapped without a type error.
   */
  public object Vacancy1 : Adapter<TicketAvailabilityV2Query.Vacancy1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Vacancy1 {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws NullPointerException when the pair arrived without an id.
      return TicketAvailabilityV2Query.Vacancy1(
        id = id!!,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Vacancy1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Capacity figures per event. totalWeightAvailable is a Double, while each TourBoardingGroup
   * holds its weight and seats as strings, so comparing group values with the total needs parsing,
   * for example "120.5" to 120.5.
   */
  public object AttendeeDetail : Adapter<TicketAvailabilityV2Query.AttendeeDetail> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tourEventId", "totalWeightAvailable", "tourBoardingGroups"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.AttendeeDetail {
      var tourEventId: Int? = null
      var totalWeightAvailable: Double? = null
      var tourBoardingGroups: List<TicketAvailabilityV2Query.TourBoardingGroup?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tourEventId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A JSON integer here is held as a Double, so 300 becomes 300.0.
          1 -> totalWeightAvailable = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> tourBoardingGroups =
              TourBoardingGroup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.AttendeeDetail(
        tourEventId = tourEventId,
        totalWeightAvailable = totalWeightAvailable,
        tourBoardingGroups = tourBoardingGroups
      )
    }

    /**
     * Writes tourEventId, totalWeightAvailable and the boarding group list, with JSON null where
     * the model holds null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.AttendeeDetail,
    ) {
      writer.name("tourEventId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tourEventId)
      writer.name("totalWeightAvailable")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalWeightAvailable)
      writer.name("tourBoardingGroups")
      TourBoardingGroup.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tourBoardingGroups)
    }
  }

  /**
   * A boarding group's remaining weight and seats, both kept as optional strings exactly as sent.
   */
  public object TourBoardingGroup : Adapter<TicketAvailabilityV2Query.TourBoardingGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("weightAvailable", "seatsAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.TourBoardingGroup {
      var weightAvailable: String? = null
      var seatsAvailable: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> weightAvailable = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seatsAvailable = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is checked, so an empty object gives a group with two nulls.
      return TicketAvailabilityV2Query.TourBoardingGroup(
        weightAvailable = weightAvailable,
        seatsAvailable = seatsAvailable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.TourBoardingGroup,
    ) {
      writer.name("weightAvailable")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weightAvailable)
      writer.name("seatsAvailable")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seatsAvailable)
    }
  }

  /**
   * One event's availability record and the widest object here, with 32 optional fields. They
   * cover timing, capacity, stop and pricing values and flags, plus a nested rule, times, ticket
   * rows, resources and meeting point.
   */
  public object TicketAvailability : Adapter<TicketAvailabilityV2Query.TicketAvailability> {
    /**
     * Names at indexes 0 to 31 match the when branches one for one. Capacity is 17 and
     * SeatsAvailable is 18, so adding a name in the middle means renumbering every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "stopSellBeforeEventInMins", "costRateId", "ruleApplied", "vacancies", "eventTimes", "note",
      "accountingFreeze", "BookingTypeId", "BookingTypeDescription", "TimedTicketTypeId",
      "TimedTicketTypeDescription", "StartDate", "StartTime", "EndTime", "boardingTime", "vacancy",
      "onHold", "Capacity", "SeatsAvailable", "pricing", "fromStopId", "toStopId", "numberOfStop",
      "duration", "eventStatus", "peakHours", "eventRank", "ticketsDataHash", "isBlackout",
      "ticketsData", "tourResources", "meetingPoint"
    )

    /**
     * All 32 locals start null. Each recognised key assigns exactly one of them, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.TicketAvailability {
      var stopSellBeforeEventInMins: Int? = null
      var costRateId: Int? = null
      var ruleApplied: TicketAvailabilityV2Query.RuleApplied? = null
      // vacancies is untyped here (Any), while vacancy at index 15 is an Int; they are separate
      // keys.
      var vacancies: Any? = null
      var eventTimes: TicketAvailabilityV2Query.EventTimes? = null
      var note: String? = null
      var accountingFreeze: Boolean? = null
      var BookingTypeId: Int? = null
      var BookingTypeDescription: String? = null
      var TimedTicketTypeId: Int? = null
      var TimedTicketTypeDescription: String? = null
      // StartDate, StartTime and EndTime are strings, whereas the EventTimes fields are Ints; this
      // adapter converts neither.
      var StartDate: String? = null
      var StartTime: String? = null
      var EndTime: String? = null
      var boardingTime: Int? = null
      var vacancy: Int? = null
      var onHold: Int? = null
      var Capacity: Int? = null
      var SeatsAvailable: Int? = null
      var pricing: String? = null
      var fromStopId: Int? = null
      var toStopId: Int? = null
      var numberOfStop: Int? = null
      var duration: Int? = null
      var eventStatus: String? = null
      var peakHours: Boolean? = null
      var eventRank: String? = null
      var ticketsDataHash: String? = null
      var isBlackout: Boolean? = null
      var ticketsData: List<TicketAvailabilityV2Query.TicketsDatum1?>? = null
      var tourResources: List<TicketAvailabilityV2Query.TourResource?>? = null
      var meetingPoint: TicketAvailabilityV2Query.MeetingPoint? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stopSellBeforeEventInMins is a nullable Int taken as sent; nothing here checks its
          // sign or range.
          0 -> stopSellBeforeEventInMins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> costRateId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // ruleApplied, eventTimes and meetingPoint are single objects, read with
          // obj().nullable() and no list(), so each holds at most one nested object.
          2 -> ruleApplied = RuleApplied.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> vacancies = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> eventTimes = EventTimes.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> accountingFreeze = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> BookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> BookingTypeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> TimedTicketTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> TimedTicketTypeDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> StartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> StartTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> EndTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> boardingTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> vacancy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> onHold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> Capacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> SeatsAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> pricing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> fromStopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> toStopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> numberOfStop = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> eventStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> peakHours = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> eventRank = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> ticketsDataHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> isBlackout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // ticketsData here uses TicketsDatum1, the variant that also reads TourProductCategory.
          29 -> ticketsData =
              TicketsDatum1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Each TourResource may hold a Vessel whose Detail list requires ids, so a single bad
          // detail deep in this list fails the whole record.
          30 -> tourResources =
              TourResource.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          31 -> meetingPoint = MeetingPoint.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field passes through unchanged and none uses !!, so a record with no keys at all
      // still parses, into an object of 32 nulls.
      return TicketAvailabilityV2Query.TicketAvailability(
        stopSellBeforeEventInMins = stopSellBeforeEventInMins,
        costRateId = costRateId,
        ruleApplied = ruleApplied,
        vacancies = vacancies,
        eventTimes = eventTimes,
        note = note,
        accountingFreeze = accountingFreeze,
        BookingTypeId = BookingTypeId,
        BookingTypeDescription = BookingTypeDescription,
        TimedTicketTypeId = TimedTicketTypeId,
        TimedTicketTypeDescription = TimedTicketTypeDescription,
        StartDate = StartDate,
        StartTime = StartTime,
        EndTime = EndTime,
        boardingTime = boardingTime,
        vacancy = vacancy,
        onHold = onHold,
        Capacity = Capacity,
        SeatsAvailable = SeatsAvailable,
        pricing = pricing,
        fromStopId = fromStopId,
        toStopId = toStopId,
        numberOfStop = numberOfStop,
        duration = duration,
        eventStatus = eventStatus,
        peakHours = peakHours,
        eventRank = eventRank,
        ticketsDataHash = ticketsDataHash,
        isBlackout = isBlackout,
        ticketsData = ticketsData,
        tourResources = tourResources,
        meetingPoint = meetingPoint
      )
    }

    /**
     * Writes all 32 keys in list order, so a record read from {} comes back out as 32 explicit
     * nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.TicketAvailability,
    ) {
      writer.name("stopSellBeforeEventInMins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.stopSellBeforeEventInMins)
      writer.name("costRateId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.costRateId)
      writer.name("ruleApplied")
      // A null ruleApplied is written as JSON null; otherwise RuleApplied.toJson fills an object
      // that obj() opens and closes.
      RuleApplied.obj().nullable().toJson(writer, customScalarAdapters, value.ruleApplied)
      writer.name("vacancies")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.vacancies)
      writer.name("eventTimes")
      EventTimes.obj().nullable().toJson(writer, customScalarAdapters, value.eventTimes)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("accountingFreeze")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accountingFreeze)
      writer.name("BookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.BookingTypeId)
      writer.name("BookingTypeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.BookingTypeDescription)
      writer.name("TimedTicketTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.TimedTicketTypeId)
      writer.name("TimedTicketTypeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TimedTicketTypeDescription)
      writer.name("StartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.StartDate)
      writer.name("StartTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.StartTime)
      writer.name("EndTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.EndTime)
      writer.name("boardingTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.boardingTime)
      writer.name("vacancy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.vacancy)
      writer.name("onHold")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.onHold)
      writer.name("Capacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.Capacity)
      writer.name("SeatsAvailable")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.SeatsAvailable)
      writer.name("pricing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pricing)
      writer.name("fromStopId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fromStopId)
      writer.name("toStopId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.toStopId)
      writer.name("numberOfStop")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfStop)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("eventStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventStatus)
      writer.name("peakHours")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.peakHours)
      writer.name("eventRank")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventRank)
      writer.name("ticketsDataHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketsDataHash)
      writer.name("isBlackout")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlackout)
      writer.name("ticketsData")
      TicketsDatum1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ticketsData)
      writer.name("tourResources")
      TourResource.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tourResources)
      writer.name("meetingPoint")
      MeetingPoint.obj().nullable().toJson(writer, customScalarAdapters, value.meetingPoint)
    }
  }

  /**
   * The rule applied to an event, as an optional id and an optional name, both strings.
   */
  public object RuleApplied : Adapter<TicketAvailabilityV2Query.RuleApplied> {
    public val RESPONSE_NAMES: List<String> = listOf("ruleId", "ruleName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.RuleApplied {
      var ruleId: String? = null
      var ruleName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ruleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ruleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields may be null; no key is required.
      return TicketAvailabilityV2Query.RuleApplied(
        ruleId = ruleId,
        ruleName = ruleName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.RuleApplied,
    ) {
      writer.name("ruleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ruleId)
      writer.name("ruleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ruleName)
    }
  }

  /**
   * An event's times as nine Int fields plus a nested Location; the adapter passes the numbers
   * through without interpreting them.
   */
  public object EventTimes : Adapter<TicketAvailabilityV2Query.EventTimes> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "startTime", "endTime", "docksideDateTime", "endDocksideDateTime", "sailDateTime",
      "dockDateTime", "disembarkDateTime", "outDateTime", "inUseDateTime", "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.EventTimes {
      var startTime: Int? = null
      var endTime: Int? = null
      var docksideDateTime: Int? = null
      var endDocksideDateTime: Int? = null
      var sailDateTime: Int? = null
      var dockDateTime: Int? = null
      var disembarkDateTime: Int? = null
      var outDateTime: Int? = null
      var inUseDateTime: Int? = null
      var location: TicketAvailabilityV2Query.Location? = null

      // Example: {"startTime": 900, "endTime": 1030} fills branches 0 and 1 and leaves the other
      // seven times and location null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> endTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> docksideDateTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDocksideDateTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> sailDateTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> dockDateTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> disembarkDateTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> outDateTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> inUseDateTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // location is a single nullable object, so "location": null and a missing key both leave
          // it null.
          9 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.EventTimes(
        startTime = startTime,
        endTime = endTime,
        docksideDateTime = docksideDateTime,
        endDocksideDateTime = endDocksideDateTime,
        sailDateTime = sailDateTime,
        dockDateTime = dockDateTime,
        disembarkDateTime = disembarkDateTime,
        outDateTime = outDateTime,
        inUseDateTime = inUseDateTime,
        location = location
      )
    }

    /**
     * Writes the nine times and location in list order, with JSON null for each unset one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.EventTimes,
    ) {
      writer.name("startTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("docksideDateTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.docksideDateTime)
      writer.name("endDocksideDateTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endDocksideDateTime)
      writer.name("sailDateTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sailDateTime)
      writer.name("dockDateTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.dockDateTime)
      writer.name("disembarkDateTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.disembarkDateTime)
      writer.name("outDateTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.outDateTime)
      writer.name("inUseDateTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.inUseDateTime)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Boarding and disembarking places as two optional strings.
   */
  public object Location : Adapter<TicketAvailabilityV2Query.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("boardingLocation", "disembarkingLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Location {
      var boardingLocation: String? = null
      var disembarkingLocation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boardingLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> disembarkingLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No key is required, so {} yields Location(null, null).
      return TicketAvailabilityV2Query.Location(
        boardingLocation = boardingLocation,
        disembarkingLocation = disembarkingLocation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Location,
    ) {
      writer.name("boardingLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardingLocation)
      writer.name("disembarkingLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disembarkingLocation)
    }
  }

  /**
   * Ticket row under TicketAvailability.ticketsData. It matches TicketsDatum except that it also
   * reads TourProductCategory and nests Tax1 and ProductType1.
   */
  public object TicketsDatum1 : Adapter<TicketAvailabilityV2Query.TicketsDatum1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "TicketId", "TicketPrice", "IsTaxInclusive", "TaxPercentage", "Taxes", "TicketDescription",
      "AvailableOnline", "SortOrder", "TourProductCategory", "TourProductClass",
      "TourProductSubclass", "availability", "availabilityPool", "AffectsCapacity", "packageInfo",
      "advertisedPrice", "ProductTypes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.TicketsDatum1 {
      var TicketId: Int? = null
      var TicketPrice: Double? = null
      var IsTaxInclusive: Boolean? = null
      var TaxPercentage: Double? = null
      var Taxes: List<TicketAvailabilityV2Query.Tax1?>? = null
      var TicketDescription: String? = null
      var AvailableOnline: Boolean? = null
      var SortOrder: Int? = null
      var TourProductCategory: String? = null
      var TourProductClass: String? = null
      var TourProductSubclass: String? = null
      var availability: Int? = null
      var availabilityPool: String? = null
      var AffectsCapacity: Int? = null
      var packageInfo: Any? = null
      var advertisedPrice: Any? = null
      var ProductTypes: List<TicketAvailabilityV2Query.ProductType1?>? = null

      // Indexes from 8 on are shifted by one relative to TicketsDatum: availability is 11 here and
      // 10 there, so branches copied between the two must be renumbered.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> TicketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> TicketPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> IsTaxInclusive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> TaxPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Taxes uses Tax1, not Tax, because the locals declare them as different types even
          // though both read TaxName, TaxPercentage and TaxIncluded.
          4 -> Taxes =
              Tax1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> TicketDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> AvailableOnline = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> SortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> TourProductCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> TourProductClass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> TourProductSubclass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> availability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> availabilityPool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> AffectsCapacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both Any fields keep any JSON shape untyped, the same as in TicketsDatum.
          14 -> packageInfo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> advertisedPrice = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          16 -> ProductTypes =
              ProductType1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! in this constructor call, so every one of the seventeen fields may come
      // back null.
      return TicketAvailabilityV2Query.TicketsDatum1(
        TicketId = TicketId,
        TicketPrice = TicketPrice,
        IsTaxInclusive = IsTaxInclusive,
        TaxPercentage = TaxPercentage,
        Taxes = Taxes,
        TicketDescription = TicketDescription,
        AvailableOnline = AvailableOnline,
        SortOrder = SortOrder,
        TourProductCategory = TourProductCategory,
        TourProductClass = TourProductClass,
        TourProductSubclass = TourProductSubclass,
        availability = availability,
        availabilityPool = availabilityPool,
        AffectsCapacity = AffectsCapacity,
        packageInfo = packageInfo,
        advertisedPrice = advertisedPrice,
        ProductTypes = ProductTypes
      )
    }

    /**
     * Writes all seventeen keys, with TourProductCategory between SortOrder and TourProductClass,
     * matching RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.TicketsDatum1,
    ) {
      writer.name("TicketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.TicketId)
      writer.name("TicketPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.TicketPrice)
      writer.name("IsTaxInclusive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.IsTaxInclusive)
      writer.name("TaxPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.TaxPercentage)
      writer.name("Taxes")
      Tax1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.Taxes)
      writer.name("TicketDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TicketDescription)
      writer.name("AvailableOnline")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.AvailableOnline)
      writer.name("SortOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.SortOrder)
      writer.name("TourProductCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TourProductCategory)
      writer.name("TourProductClass")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TourProductClass)
      writer.name("TourProductSubclass")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TourProductSubclass)
      writer.name("availability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availability)
      writer.name("availabilityPool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availabilityPool)
      writer.name("AffectsCapacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.AffectsCapacity)
      writer.name("packageInfo")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.packageInfo)
      writer.name("advertisedPrice")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.advertisedPrice)
      writer.name("ProductTypes")
      ProductType1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.ProductTypes)
    }
  }

  /**
   * Same three optional tax fields as Tax, bound to the Tax1 model type used by TicketsDatum1.
   */
  public object Tax1 : Adapter<TicketAvailabilityV2Query.Tax1> {
    public val RESPONSE_NAMES: List<String> = listOf("TaxName", "TaxPercentage", "TaxIncluded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Tax1 {
      var TaxName: String? = null
      var TaxPercentage: Double? = null
      var TaxIncluded: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> TaxName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> TaxPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> TaxIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.Tax1(
        TaxName = TaxName,
        TaxPercentage = TaxPercentage,
        TaxIncluded = TaxIncluded
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Tax1,
    ) {
      writer.name("TaxName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.TaxName)
      writer.name("TaxPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.TaxPercentage)
      writer.name("TaxIncluded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.TaxIncluded)
    }
  }

  /**
   * Same optional id/value pair as ProductType, bound to the ProductType1 model type used by
   * TicketsDatum1; both fields may be missing.
   */
  public object ProductType1 : Adapter<TicketAvailabilityV2Query.ProductType1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.ProductType1 {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.ProductType1(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.ProductType1,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * A resource assigned to an event: resource, vessel and deck names and ids, the availableFor and
   * defaultFor flag pairs, and one nested vessel object.
   */
  public object TourResource : Adapter<TicketAvailabilityV2Query.TourResource> {
    /**
     * ResourceName is PascalCase among camelCase keys. selectName matches exact strings, so the
     * casing here must follow the server's.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "ResourceName", "vesselId", "deckId", "availableForGroups", "availableForIndy", "deckName",
      "defaultForGroups", "defaultForIndy", "vessel", "vesselName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.TourResource {
      var ResourceName: String? = null
      var vesselId: String? = null
      var deckId: String? = null
      var availableForGroups: Boolean? = null
      var availableForIndy: Boolean? = null
      var deckName: String? = null
      var defaultForGroups: Boolean? = null
      var defaultForIndy: Boolean? = null
      var vessel: TicketAvailabilityV2Query.Vessel? = null
      var vesselName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ResourceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> vesselId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> deckId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The four flags are nullable Booleans, so a missing flag stays null rather than
          // becoming false.
          3 -> availableForGroups = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> availableForIndy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> deckName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> defaultForGroups = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> defaultForIndy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // vessel is one nullable object whose details list fails the whole parse if any Detail
          // lacks its id.
          8 -> vessel = Vessel.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> vesselName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.TourResource(
        ResourceName = ResourceName,
        vesselId = vesselId,
        deckId = deckId,
        availableForGroups = availableForGroups,
        availableForIndy = availableForIndy,
        deckName = deckName,
        defaultForGroups = defaultForGroups,
        defaultForIndy = defaultForIndy,
        vessel = vessel,
        vesselName = vesselName
      )
    }

    /**
     * Writes the ten keys in list order, with the vessel as JSON null or as an object filled by
     * Vessel.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.TourResource,
    ) {
      writer.name("ResourceName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ResourceName)
      writer.name("vesselId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vesselId)
      writer.name("deckId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deckId)
      writer.name("availableForGroups")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.availableForGroups)
      writer.name("availableForIndy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.availableForIndy)
      writer.name("deckName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deckName)
      writer.name("defaultForGroups")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultForGroups)
      writer.name("defaultForIndy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultForIndy)
      writer.name("vessel")
      Vessel.obj().nullable().toJson(writer, customScalarAdapters, value.vessel)
      writer.name("vesselName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vesselName)
    }
  }

  /**
   * Wraps a single details list of id/value pairs.
   */
  public object Vessel : Adapter<TicketAvailabilityV2Query.Vessel> {
    public val RESPONSE_NAMES: List<String> = listOf("details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Vessel {
      var details: List<TicketAvailabilityV2Query.Detail?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details =
              Detail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A vessel without a details key becomes Vessel(details = null).
      return TicketAvailabilityV2Query.Vessel(
        details = details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Vessel,
    ) {
      writer.name("details")
      Detail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Required id, optional value, read the same way as Setting.
   */
  public object Detail : Adapter<TicketAvailabilityV2Query.Detail> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.Detail {
      var id: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws when the key is missing. The exception passes up through Vessel, TourResource,
      // TicketAvailability, TicketAvailabilityV2 and Data, so one bad detail rejects the whole
      // response.
      return TicketAvailabilityV2Query.Detail(
        id = id!!,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.Detail,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Where and when to meet: place text, coordinates and a local date-time, all as optional
   * strings. Its meetingPoint key repeats the name of the enclosing key one level deeper.
   */
  public object MeetingPoint : Adapter<TicketAvailabilityV2Query.MeetingPoint> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "meetingPoint", "meetingPointCoordinates", "meetingLocalDateTime"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketAvailabilityV2Query.MeetingPoint {
      var meetingPoint: String? = null
      var meetingPointCoordinates: String? = null
      var meetingLocalDateTime: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> meetingPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Coordinates arrive as one string and stay one string; nothing here splits or parses
          // them.
          1 -> meetingPointCoordinates =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> meetingLocalDateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketAvailabilityV2Query.MeetingPoint(
        meetingPoint = meetingPoint,
        meetingPointCoordinates = meetingPointCoordinates,
        meetingLocalDateTime = meetingLocalDateTime
      )
    }

    /**
     * Writes the three strings back as they were held, with JSON null for any that is unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketAvailabilityV2Query.MeetingPoint,
    ) {
      writer.name("meetingPoint")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPoint)
      writer.name("meetingPointCoordinates")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPointCoordinates)
      writer.name("meetingLocalDateTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingLocalDateTime)
    }
  }
}
