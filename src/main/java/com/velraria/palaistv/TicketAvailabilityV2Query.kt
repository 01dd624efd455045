/*
 * Defines the ticketAvailabilityV2 GraphQL query for the Apollo Kotlin runtime. Each instance
 * holds one set of request variables. serializeVariables hands the instance to the variables
 * adapter, and adapter() parses the JSON reply into the nested data classes, starting at Data. The
 * companion constants give the runtime the query text, its fixed id and its name. rootField()
 * describes the same selection tree, so the typed response can be mapped against the schema's
 * Query type.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.TicketAvailabilityV2Query_ResponseAdapter
import com.velraria.palaistv.adapter.TicketAvailabilityV2Query_VariablesAdapter
import com.velraria.palaistv.selections.TicketAvailabilityV2QuerySelections

public data class TicketAvailabilityV2Query(
  public val propertyId: String,
  public val bookingType: String,
  public val date: String,
  public val correlationId: String,
  public val costRateId: Optional<Int?> = Optional.Absent,
  public val token: Optional<String?> = Optional.Absent,
  public val withTourResources: Boolean,
  public val withPricelistTemplates: Boolean,
  public val source: Optional<String?> = Optional.Absent,
  public val tourEventId: Optional<Int?> = Optional.Absent,
  public val tourEventIds: Optional<List<Int?>?> = Optional.Absent,
  public val withTicketsDataHash: Boolean,
  public val parentOrder: Optional<String?> = Optional.Absent,
  public val withVacancies: Boolean,
  public val withAttendeeDetails: Boolean,
  public val nodeId: Optional<Int?> = Optional.Absent,
) : Query<TicketAvailabilityV2Query.Data> {
  /**
   * Returns the full query text held by the companion getter, with every variable and nested
   * selection the data classes below expect.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * The id was generated together with OPERATION_DOCUMENT, so editing the query text without
   * replacing this value leaves the two out of step.
   */
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter and passes this whole instance, so every property above
   * becomes one entry of the variables JSON.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    TicketAvailabilityV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; the result maps the reply's data
   * object onto Data.
   */
  public override fun adapter(): Adapter<Data> = TicketAvailabilityV2Query_ResponseAdapter.Data.obj()

  /**
   * Builds a compiled field named data, typed as the schema's Query type, whose child selections
   * come from the selections object; it must describe the same tree as OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.palaistv.type.Query.type
  ).selections(TicketAvailabilityV2QuerySelections.__root).build()

  /**
   * ticketAvailabilityV2 is nullable, so a reply where that field is null still parses and callers
   * must check it.
   */
  public data class Data(
    public val ticketAvailabilityV2: TicketAvailabilityV2?,
  ) : Query.Data

  public data class TicketAvailabilityV2(
    public val productInfo: List<ProductInfo?>?,
    public val stops: List<Stop?>?,
    public val pricelistTemplates: List<PricelistTemplate?>?,
    public val ticketsDataHashes: List<TicketsDataHash?>?,
    public val vacancies: List<Vacancy?>?,
    public val attendeeDetails: List<AttendeeDetail?>?,
    public val ticketAvailability: List<TicketAvailability?>?,
  )

  /**
   * productId is the only non-null scalar here; a reply that omits it or sends null for it cannot
   * be parsed into this class.
   */
  public data class ProductInfo(
    public val id: String?,
    public val productId: Int,
    public val trackingLabel: String?,
    public val pairedProducts: List<String?>?,
    public val pairedProductsMinQuantity: String?,
    public val dependentProducts: List<String?>?,
    public val isDeleted: Boolean?,
    public val settings: List<Setting?>?,
    public val translations: List<Translation?>?,
    public val media: List<Medium?>?,
  )

  /**
   * Settings arrive as id/value string pairs rather than named fields, so callers look values up
   * by id.
   */
  public data class Setting(
    public val id: String,
    public val value: String?,
  )

  /**
   * Each translation groups its own id/value pairs under values, one level deeper than settings.
   */
  public data class Translation(
    public val id: String,
    public val values: List<Value?>?,
  )

  public data class Value(
    public val id: String,
    public val value: String?,
  )

  /**
   * Both fields are non-null, so a media entry missing type or url fails parsing of the whole
   * reply.
   */
  public data class Medium(
    public val type: String,
    public val url: String,
  )

  public data class Stop(
    public val id: Int?,
    public val name: String?,
    public val stopNumber: Int?,
  )

  /**
   * tourEventId is a String here, while Vacancy, AttendeeDetail and the query variable use Int for
   * the same name; comparing them needs a conversion.
   */
  public data class PricelistTemplate(
    public val tourEventId: String?,
    public val templates: List<Template?>?,
  )

  public data class Template(
    public val templateName: String?,
    public val productIds: List<String?>?,
  )

  public data class TicketsDataHash(
    public val hashId: String?,
    public val ticketsData: List<TicketsDatum?>?,
  )

  /**
   * Capitalised property names copy the GraphQL field names exactly. packageInfo and
   * advertisedPrice are typed Any?, so they hold whatever JSON value the adapter reads and callers
   * must check the type before use.
   */
  public data class TicketsDatum(
    public val TicketId: Int?,
    public val TicketPrice: Double?,
    public val IsTaxInclusive: Boolean?,
    public val TaxPercentage: Double?,
    public val Taxes: List<Tax?>?,
    public val TicketDescription: String?,
    public val AvailableOnline: Boolean?,
    public val SortOrder: Int?,
    public val TourProductClass: String?,
    public val TourProductSubclass: String?,
    public val availability: Int?,
    public val availabilityPool: String?,
    public val AffectsCapacity: Int?,
    public val packageInfo: Any?,
    public val advertisedPrice: Any?,
    public val ProductTypes: List<ProductType?>?,
  )

  public data class Tax(
    public val TaxName: String?,
    public val TaxPercentage: Double?,
    public val TaxIncluded: Boolean?,
  )

  public data class ProductType(
    public val id: String?,
    public val value: String?,
  )

  /**
   * The nested list type carries a 1 suffix because the name Vacancy is already taken by this
   * outer class.
   */
  public data class Vacancy(
    public val tourEventId: Int?,
    public val vacancies: List<Vacancy1?>?,
    public val channelVacancy: Int?,
  )

  public data class Vacancy1(
    public val id: String,
    public val value: String?,
  )

  /**
   * totalWeightAvailable is a Double, but the per-group weightAvailable and seatsAvailable below
   * arrive as Strings.
   */
  public data class AttendeeDetail(
    public val tourEventId: Int?,
    public val totalWeightAvailable: Double?,
    public val tourBoardingGroups: List<TourBoardingGroup?>?,
  )

  public data class TourBoardingGroup(
    public val weightAvailable: String?,
    public val seatsAvailable: String?,
  )

  /**
   * This is the same shape as the Vacancy entries elsewhere, but vacancies here is untyped (Any?)
   * and only present when withVacancies is true. tourResources is only present when
   * withTourResources is true. Both read as null otherwise.
   */
  public data class TicketAvailability(
    public val stopSellBeforeEventInMins: Int?,
    public val costRateId: Int?,
    public val ruleApplied: RuleApplied?,
    public val vacancies: Any?,
    public val eventTimes: EventTimes?,
    public val note: String?,
    public val accountingFreeze: Boolean?,
    public val BookingTypeId: Int?,
    public val BookingTypeDescription: String?,
    public val TimedTicketTypeId: Int?,
    public val TimedTicketTypeDescription: String?,
    public val StartDate: String?,
    public val StartTime: String?,
    public val EndTime: String?,
    public val boardingTime: Int?,
    public val vacancy: Int?,
    public val onHold: Int?,
    public val Capacity: Int?,
    public val SeatsAvailable: Int?,
    public val pricing: String?,
    public val fromStopId: Int?,
    public val toStopId: Int?,
    public val numberOfStop: Int?,
    public val duration: Int?,
    public val eventStatus: String?,
    public val peakHours: Boolean?,
    public val eventRank: String?,
    public val ticketsDataHash: String?,
    public val isBlackout: Boolean?,
    public val ticketsData: List<TicketsDatum1?>?,
    public val tourResources: List<TourResource?>?,
    public val meetingPoint: MeetingPoint?,
  )

  public data class RuleApplied(
    public val ruleId: String?,
    public val ruleName: String?,
  )

  /**
   * Every time field is an Int. The selection includes the nested location object alongside the
   * times.
   */
  public data class EventTimes(
    public val startTime: Int?,
    public val endTime: Int?,
    public val docksideDateTime: Int?,
    public val endDocksideDateTime: Int?,
    public val sailDateTime: Int?,
    public val dockDateTime: Int?,
    public val disembarkDateTime: Int?,
    public val outDateTime: Int?,
    public val inUseDateTime: Int?,
    public val location: Location?,
  )

  public data class Location(
    public val boardingLocation: String?,
    public val disembarkingLocation: String?,
  )

  /**
   * Mirrors TicketsDatum plus TourProductCategory. It is a separate class because its selection
   * set differs, so values of the two types cannot be assigned to each other.
   */
  public data class TicketsDatum1(
    public val TicketId: Int?,
    public val TicketPrice: Double?,
    public val IsTaxInclusive: Boolean?,
    public val TaxPercentage: Double?,
    public val Taxes: List<Tax1?>?,
    public val TicketDescription: String?,
    public val AvailableOnline: Boolean?,
    public val SortOrder: Int?,
    public val TourProductCategory: String?,
    public val TourProductClass: String?,
    public val TourProductSubclass: String?,
    public val availability: Int?,
    public val availabilityPool: String?,
    public val AffectsCapacity: Int?,
    public val packageInfo: Any?,
    public val advertisedPrice: Any?,
    public val ProductTypes: List<ProductType1?>?,
  )

  /**
   * Same fields as Tax, but a distinct type, because it belongs to the TicketsDatum1 selection.
   */
  public data class Tax1(
    public val TaxName: String?,
    public val TaxPercentage: Double?,
    public val TaxIncluded: Boolean?,
  )

  public data class ProductType1(
    public val id: String?,
    public val value: String?,
  )

  /**
   * vessel is requested with its own propertyId argument, which is taken from the query's
   * propertyId variable.
   */
  public data class TourResource(
    public val ResourceName: String?,
    public val vesselId: String?,
    public val deckId: String?,
    public val availableForGroups: Boolean?,
    public val availableForIndy: Boolean?,
    public val deckName: String?,
    public val defaultForGroups: Boolean?,
    public val defaultForIndy: Boolean?,
    public val vessel: Vessel?,
    public val vesselName: String?,
  )

  public data class Vessel(
    public val details: List<Detail?>?,
  )

  /**
   * The id is non-null, so a vessel detail without one fails parsing.
   */
  public data class Detail(
    public val id: String,
    public val value: String?,
  )

  /**
   * Coordinates and local date-time arrive as plain Strings, so any numeric or temporal use needs
   * parsing by the caller.
   */
  public data class MeetingPoint(
    public val meetingPoint: String?,
    public val meetingPointCoordinates: String?,
    public val meetingLocalDateTime: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f8487dd9794d1c704c017cb14e05c5a7b495a0b4b8a9491a2d05137e6194c3e6"

    // Must equal the operation name written after the query keyword in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "ticketAvailabilityV2"

    // The ${'$'} sequences produce a literal dollar sign inside the Kotlin string template.
    // skipFiltersForPastTransfers is fixed to false in the text instead of being a variable.
    // Adding a field here also requires matching changes in the data classes, the adapters and the
    // selections object.
    public val OPERATION_DOCUMENT: String
      get() = "query ticketAvailabilityV2(${'$'}propertyId: String!, ${'$'}bookingType: String!, ${'$'}date: String!, ${'$'}correlationId: String!, ${'$'}costRateId: Int, ${'$'}token: String, ${'$'}withTourResources: Boolean!, ${'$'}withPricelistTemplates: Boolean!, ${'$'}source: String, ${'$'}tourEventId: Int, ${'$'}tourEventIds: [Int], ${'$'}withTicketsDataHash: Boolean!, ${'$'}parentOrder: String, ${'$'}withVacancies: Boolean!, ${'$'}withAttendeeDetails: Boolean!, ${'$'}nodeId: Int) { ticketAvailabilityV2(propertyId: ${'$'}propertyId, bookingType: ${'$'}bookingType, date: ${'$'}date, correlationId: ${'$'}correlationId, costRateId: ${'$'}costRateId, token: ${'$'}token, source: ${'$'}source, tourEventId: ${'$'}tourEventId, tourEventIds: ${'$'}tourEventIds, withTicketsDataHash: ${'$'}withTicketsDataHash, parentOrder: ${'$'}parentOrder, skipFiltersForPastTransfers: false, nodeId: ${'$'}nodeId) { productInfo(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) { id productId trackingLabel pairedProducts pairedProductsMinQuantity dependentProducts isDeleted settings { id value } translations { id values { id value } } media { type url } } stops(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) { id name stopNumber } pricelistTemplates(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) @include(if: ${'$'}withPricelistTemplates) { tourEventId templates { templateName productIds } } ticketsDataHashes { hashId ticketsData { TicketId TicketPrice IsTaxInclusive TaxPercentage Taxes { TaxName TaxPercentage TaxIncluded } TicketDescription AvailableOnline SortOrder TourProductClass TourProductSubclass availability availabilityPool AffectsCapacity packageInfo advertisedPrice ProductTypes { id value } } } vacancies(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId, source: ${'$'}source, costRateId: ${'$'}costRateId) @include(if: ${'$'}withVacancies) { tourEventId vacancies { id value } channelVacancy } attendeeDetails(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) @include(if: ${'$'}withAttendeeDetails) { tourEventId totalWeightAvailable tourBoardingGroups { weightAvailable seatsAvailable } } ticketAvailability { stopSellBeforeEventInMins costRateId ruleApplied { ruleId ruleName } vacancies @include(if: ${'$'}withVacancies) eventTimes { startTime endTime docksideDateTime endDocksideDateTime sailDateTime dockDateTime disembarkDateTime outDateTime inUseDateTime location { boardingLocation disembarkingLocation } } note accountingFreeze BookingTypeId BookingTypeDescription TimedTicketTypeId TimedTicketTypeDescription StartDate StartTime EndTime boardingTime vacancy onHold Capacity SeatsAvailable pricing fromStopId toStopId numberOfStop duration eventStatus peakHours eventRank ticketsDataHash isBlackout ticketsData { TicketId TicketPrice IsTaxInclusive TaxPercentage Taxes { TaxName TaxPercentage TaxIncluded } TicketDescription AvailableOnline SortOrder TourProductCategory TourProductClass TourProductSubclass availability availabilityPool AffectsCapacity packageInfo advertisedPrice ProductTypes { id value } } tourResources(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) @include(if: ${'$'}withTourResources) { ResourceName vesselId deckId availableForGroups availableForIndy deckName defaultForGroups defaultForIndy vessel(propertyId: ${'$'}propertyId) { details { id value } } vesselName } meetingPoint { meetingPoint meetingPointCoordinates meetingLocalDateTime } } } }"
  }
}
