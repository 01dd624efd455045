/*
 * Describes the ticket-availability V2 query as a fixed tree of Apollo compiled selections, from
 * one root field down to leaf scalars, with each field's argument bindings and include conditions.
 * Each private list holds the sub-fields of one object-typed field and is attached to its parent
 * with selections(). So the structure runs from __root through __ticketAvailabilityV2 into nested
 * lists such as __ticketAvailability, __eventTimes and __tourResources. Arguments bound with
 * CompiledVariable name operation variables, so their values are resolved from the variables
 * supplied with each execution. Only __root is public, and every other list is referenced by
 * exactly one parent. A Kotlin object initializes its properties in textual order, so every child
 * list is declared above the parent that embeds it.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.palaistv.type.AWSJSON
import com.velraria.palaistv.type.DynamicPricingRule
import com.velraria.palaistv.type.EventPricelistTemplate
import com.velraria.palaistv.type.EventTimes
import com.velraria.palaistv.type.GraphQLBoolean
import com.velraria.palaistv.type.GraphQLFloat
import com.velraria.palaistv.type.GraphQLInt
import com.velraria.palaistv.type.GraphQLString
import com.velraria.palaistv.type.IdValue
import com.velraria.palaistv.type.Location
import com.velraria.palaistv.type.MeetingPoint
import com.velraria.palaistv.type.Product
import com.velraria.palaistv.type.ProductMedia
import com.velraria.palaistv.type.ProductTranslationValues
import com.velraria.palaistv.type.ProductTranslations
import com.velraria.palaistv.type.ProductType
import com.velraria.palaistv.type.Stops
import com.velraria.palaistv.type.TicketAvailability
import com.velraria.palaistv.type.TicketAvailabilityAttendeeDetails
import com.velraria.palaistv.type.TicketAvailabilityPricelistTemplates
import com.velraria.palaistv.type.TicketAvailabilityV2
import com.velraria.palaistv.type.TicketAvailabilityVacancies
import com.velraria.palaistv.type.TicketTax
import com.velraria.palaistv.type.TicketsData
import com.velraria.palaistv.type.TicketsDataHashes
import com.velraria.palaistv.type.TourBoardingGroups
import com.velraria.palaistv.type.TourResources
import com.velraria.palaistv.type.Vessel

/**
 * A singleton object, so these lists are built once, on first access to the object, and then
 * shared by every execution of the query. Nothing here reassigns them after initialization.
 */
public object TicketAvailabilityV2QuerySelections {
  /**
   * Sub-fields of each product settings entry, typed IdValue. notNull() marks id as required,
   * while value stays nullable. The same id/value shape is repeated in __values, __vacancies1 and
   * __details, each as a separate list.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Id/value pairs inside each translation record. They sit two levels below productInfo, reached
   * through __translations.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One translation record, with a required id and an optional values list built from __values.
   * Because list() is applied without notNull(), both the list and its elements are nullable.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = ProductTranslationValues.type.list()
    )
      .selections(__values)
      .build()
  )

  /**
   * Media entries of a product. Both type and url are marked notNull(), so every field in this
   * list is required.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields fetched for each product. productId is the one required scalar here, and pairedProducts
   * and dependentProducts are nullable lists of strings. settings, translations and media embed
   * the lists declared above. Those lists must already be initialized when this property runs,
   * which the declaration order guarantees.
   */
  private val __productInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackingLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pairedProducts",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "pairedProductsMinQuantity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dependentProducts",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = IdValue.type.list()
    )
      .selections(__settings)
      .build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductTranslations.type.list()
    )
      .selections(__translations)
      .build(),
    CompiledField.Builder(
      name = "media",
      type = ProductMedia.type.list()
    )
      .selections(__media)
      .build()
  )

  /**
   * Stop rows selected under ticketAvailabilityV2. Every field is nullable, and id and stopNumber
   * are both Ints.
   */
  private val __stops: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stopNumber",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * A named template together with the product ids it lists, held as a nullable list of strings.
   */
  private val __templates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templateName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productIds",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Pricelist templates grouped by event. Here tourEventId is selected as a String, whereas
   * __vacancies and __attendeeDetails select it as an Int. Keep each as declared, because the
   * types differ between parents.
   */
  private val __pricelistTemplates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourEventId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "templates",
      type = EventPricelistTemplate.type.list()
    )
      .selections(__templates)
      .build()
  )

  /**
   * Tax lines of the tickets reached through ticketsDataHashes. TaxPercentage is a Float and
   * TaxIncluded a Boolean. The field names are capitalized, and with no alias each name is both
   * what is requested and the key under which the value comes back, so the spelling must match
   * exactly.
   */
  private val __Taxes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "TaxName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "TaxPercentage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "TaxIncluded",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Product-type id/value pairs for the hashed ticket rows. Both fields are nullable here, unlike
   * the IdValue lists, which mark id as required.
   */
  private val __ProductTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Ticket rows grouped under each ticketsDataHashes entry. packageInfo and advertisedPrice are
   * AWSJSON scalars, so they carry no selections and their inner structure is not described here.
   * Taxes and ProductTypes nest the two lists above. Compared with __ticketsData1, this list has
   * no TourProductCategory field, so the two are not interchangeable.
   */
  private val __ticketsData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "TicketId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "TicketPrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "IsTaxInclusive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "TaxPercentage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "Taxes",
      type = TicketTax.type.list()
    )
      .selections(__Taxes)
      .build(),
    CompiledField.Builder(
      name = "TicketDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "AvailableOnline",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "SortOrder",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "TourProductClass",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "TourProductSubclass",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availability",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "availabilityPool",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "AffectsCapacity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "packageInfo",
      type = AWSJSON.type
    ).build(),
    CompiledField.Builder(
      name = "advertisedPrice",
      type = AWSJSON.type
    ).build(),
    CompiledField.Builder(
      name = "ProductTypes",
      type = ProductType.type.list()
    )
      .selections(__ProductTypes)
      .build()
  )

  /**
   * Pairs each hashId with its ticketsData rows. ticketsDataHashes has neither arguments nor a
   * condition, so it is always requested, unlike the gated pricelistTemplates, vacancies and
   * attendeeDetails.
   */
  private val __ticketsDataHashes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hashId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ticketsData",
      type = TicketsData.type.list()
    )
      .selections(__ticketsData)
      .build()
  )

  /**
   * Id/value vacancy entries nested in __vacancies, with id required and value nullable.
   */
  private val __vacancies1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Vacancy data for each event: an Int tourEventId, a list of id/value vacancies, and an Int
   * channelVacancy. The parent field is selected only when withVacancies is true.
   */
  private val __vacancies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourEventId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "vacancies",
      type = IdValue.type.list()
    )
      .selections(__vacancies1)
      .build(),
    CompiledField.Builder(
      name = "channelVacancy",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Availability of each boarding group. weightAvailable and seatsAvailable are both selected as
   * Strings, while totalWeightAvailable one level up is a Float.
   */
  private val __tourBoardingGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "weightAvailable",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seatsAvailable",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Attendee details for each event, selected only when withAttendeeDetails is true.
   * totalWeightAvailable is a Float, and tourBoardingGroups nests __tourBoardingGroups.
   */
  private val __attendeeDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourEventId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalWeightAvailable",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "tourBoardingGroups",
      type = TourBoardingGroups.type.list()
    )
      .selections(__tourBoardingGroups)
      .build()
  )

  /**
   * Id and name of the dynamic pricing rule applied to an availability entry. ruleApplied is a
   * single object, not a list, so an entry has at most one.
   */
  private val __ruleApplied: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ruleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ruleName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Boarding and disembarking locations as Strings, nested as one object under eventTimes.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boardingLocation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disembarkingLocation",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Event timing values. Every timestamp here is selected as an Int, while the enclosing
   * availability entry also carries StartDate, StartTime and EndTime as Strings. location is the
   * only object-typed child and embeds __location.
   */
  private val __eventTimes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "docksideDateTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endDocksideDateTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "sailDateTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dockDateTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "disembarkDateTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "outDateTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "inUseDateTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = Location.type
    )
      .selections(__location)
      .build()
  )

  /**
   * Same three fields as __Taxes, but attached through __ticketsData1 to the ticketsData directly
   * under ticketAvailability. Because these are separate lists, editing one tax shape does not
   * change the other.
   */
  private val __Taxes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "TaxName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "TaxPercentage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "TaxIncluded",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Same id/value fields as __ProductTypes, attached to the ticket rows in __ticketsData1.
   */
  private val __ProductTypes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Ticket rows nested directly in each ticketAvailability entry. Taxes and ProductTypes use the
   * suffixed lists declared just above. The field set matches __ticketsData, plus
   * TourProductCategory, placed just before TourProductClass. AWSJSON fields again carry no
   * selections.
   */
  private val __ticketsData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "TicketId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "TicketPrice",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "IsTaxInclusive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "TaxPercentage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "Taxes",
      type = TicketTax.type.list()
    )
      .selections(__Taxes1)
      .build(),
    CompiledField.Builder(
      name = "TicketDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "AvailableOnline",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "SortOrder",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "TourProductCategory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "TourProductClass",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "TourProductSubclass",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availability",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "availabilityPool",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "AffectsCapacity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "packageInfo",
      type = AWSJSON.type
    ).build(),
    CompiledField.Builder(
      name = "advertisedPrice",
      type = AWSJSON.type
    ).build(),
    CompiledField.Builder(
      name = "ProductTypes",
      type = ProductType.type.list()
    )
      .selections(__ProductTypes1)
      .build()
  )

  /**
   * Id/value details of a vessel, with id marked required.
   */
  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A vessel is fetched only for its details list. The vessel field passes propertyId as an
   * argument, so a normalized cache that keys fields by argument values stores a separate vessel
   * entry for each propertyId.
   */
  private val __vessel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "details",
      type = IdValue.type.list()
    )
      .selections(__details)
      .build()
  )

  /**
   * Resources attached to an availability entry. Only one field in this list, vessel, takes an
   * argument, and it binds propertyId. The parent tourResources field is gated by
   * withTourResources and binds correlationId and propertyId itself. The boolean group/individual
   * flags and the deck fields are all nullable.
   */
  private val __tourResources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ResourceName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vesselId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deckId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availableForGroups",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "availableForIndy",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "deckName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "defaultForGroups",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "defaultForIndy",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "vessel",
      type = Vessel.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "propertyId", CompiledVariable("propertyId")).build()
      ))
      .selections(__vessel)
      .build(),
    CompiledField.Builder(
      name = "vesselName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Meeting point text, coordinates and local date-time, all selected as nullable Strings.
   */
  private val __meetingPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "meetingPoint",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "meetingPointCoordinates",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "meetingLocalDateTime",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of each ticketAvailability entry. Two of them are conditional. vacancies, an AWSJSON
   * scalar with no selections, needs withVacancies to be true. tourResources needs
   * withTourResources to be true. Because CompiledCondition is built with inverted = false, it
   * acts as an include rather than a skip. Example: with withVacancies = false and
   * withTourResources = true, vacancies is dropped both here and in __ticketAvailabilityV2,
   * because the same variable gates both. tourResources is kept, along with its correlationId and
   * propertyId arguments.
   */
  private val __ticketAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stopSellBeforeEventInMins",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "costRateId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ruleApplied",
      type = DynamicPricingRule.type
    )
      .selections(__ruleApplied)
      .build(),
    CompiledField.Builder(
      name = "vacancies",
      type = AWSJSON.type
    )
      .condition(listOf(
        CompiledCondition("withVacancies", false)
      ))
      .build(),
    CompiledField.Builder(
      name = "eventTimes",
      type = EventTimes.type
    )
      .selections(__eventTimes)
      .build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountingFreeze",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "BookingTypeId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "BookingTypeDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "TimedTicketTypeId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "TimedTicketTypeDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "StartDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "StartTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "EndTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boardingTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "vacancy",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "onHold",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "Capacity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "SeatsAvailable",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pricing",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fromStopId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "toStopId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "numberOfStop",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "eventStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "peakHours",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eventRank",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ticketsDataHash",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlackout",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "ticketsData",
      type = TicketsData.type.list()
    )
      .selections(__ticketsData1)
      .build(),
    CompiledField.Builder(
      name = "tourResources",
      type = TourResources.type.list()
    )
      .condition(listOf(
        CompiledCondition("withTourResources", false)
      ))
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder(
          name = "propertyId", CompiledVariable("propertyId")).build()
      ))
      .selections(__tourResources)
      .build(),
    CompiledField.Builder(
      name = "meetingPoint",
      type = MeetingPoint.type
    )
      .selections(__meetingPoint)
      .build()
  )

  /**
   * Children of ticketAvailabilityV2. productInfo, stops, pricelistTemplates, vacancies and
   * attendeeDetails each pass correlationId and propertyId again as their own arguments, and
   * vacancies also passes costRateId and source. ticketsDataHashes and ticketAvailability take no
   * arguments and no conditions. pricelistTemplates, vacancies and attendeeDetails are included
   * only when their with-variable is true. For example, withPricelistTemplates = false leaves the
   * __pricelistTemplates subtree out entirely.
   */
  private val __ticketAvailabilityV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productInfo",
      type = Product.type.list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      ))
      .selections(__productInfo)
      .build(),
    CompiledField.Builder(
      name = "stops",
      type = Stops.type.list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      ))
      .selections(__stops)
      .build(),
    CompiledField.Builder(
      name = "pricelistTemplates",
      type = TicketAvailabilityPricelistTemplates.type.list()
    )
      .condition(listOf(
        CompiledCondition("withPricelistTemplates", false)
      ))
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
      ))
      .selections(__pricelistTemplates)
      .build(),
    CompiledField.Builder(
      name = "ticketsDataHashes",
      type = TicketsDataHashes.type.list()
    )
      .selections(__ticketsDataHashes)
      .build(),
    CompiledField.Builder(
      name = "vacancies",
      type = TicketAvailabilityVacancies.type.list()
    )
      .condition(listOf(
        CompiledCondition("withVacancies", false)
      ))
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder(
          name = "costRateId", CompiledVariable("costRateId")).build(),
        CompiledArgument.Builder(
          name = "propertyId", CompiledVariable("propertyId")).build(),
        CompiledArgument.Builder("source", CompiledVariable("source")).build()
      ))
      .selections(__vacancies)
      .build(),
    CompiledField.Builder(
      name = "attendeeDetails",
      type = TicketAvailabilityAttendeeDetails.type.list()
    )
      .condition(listOf(
        CompiledCondition("withAttendeeDetails", false)
      ))
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder(
          name = "propertyId", CompiledVariable("propertyId")).build()
      ))
      .selections(__attendeeDetails)
      .build(),
    CompiledField.Builder(
      name = "ticketAvailability",
      type = TicketAvailability.type.list()
    )
      .selections(__ticketAvailability)
      .build()
  )

  /**
   * The one public entry point: the root selection of the operation. ticketAvailabilityV2 takes
   * thirteen arguments. Twelve are bound to operation variables, while skipFiltersForPastTransfers
   * is fixed to the literal false, so no variable can change it. withTicketsDataHash is passed as
   * an argument, whereas withVacancies, withTourResources, withPricelistTemplates and
   * withAttendeeDetails appear only in conditions. Example: two executions that differ only in
   * date resolve to different argument values, so a normalized cache keyed on field name plus
   * arguments keeps them as separate root entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticketAvailabilityV2",
      type = TicketAvailabilityV2.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "bookingType", CompiledVariable("bookingType")).build(),
        CompiledArgument.Builder(
          name = "correlationId", CompiledVariable("correlationId")).build(),
        CompiledArgument.Builder(
          name = "costRateId", CompiledVariable("costRateId")).build(),
        CompiledArgument.Builder("date", CompiledVariable("date")).build(),
        CompiledArgument.Builder("nodeId", CompiledVariable("nodeId")).build(),
        CompiledArgument.Builder(
          name = "parentOrder", CompiledVariable("parentOrder")).build(),
        CompiledArgument.Builder(
          name = "propertyId", CompiledVariable("propertyId")).build(),
        CompiledArgument.Builder(
          name = "skipFiltersForPastTransfers", false).build(),
        CompiledArgument.Builder("source", CompiledVariable("source")).build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build(),
        CompiledArgument.Builder(
          name = "tourEventId", CompiledVariable("tourEventId")).build(),
        CompiledArgument.Builder(
          name = "tourEventIds", CompiledVariable("tourEventIds")).build(),
        CompiledArgument.Builder(
          name = "withTicketsDataHash", CompiledVariable("withTicketsDataHash")).build()
      ))
      .selections(__ticketAvailabilityV2)
      .build()
  )
}
