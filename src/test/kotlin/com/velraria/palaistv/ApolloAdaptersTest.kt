/*
 * Checks the generated Apollo operations in two directions: the variables each one writes into its
 * request body, and how its response adapters read JSON. variables() composes a request and checks
 * the written variable names against the $ declarations in the operation's document. parse() reads
 * a response, writes the data back with composeJsonResponse and, through tree() and assertKept(),
 * checks that every input value reappears at the same path. The tests then check single fields,
 * including null list elements, absent and null optional inputs, unknown enum values and required
 * fields.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.composeJsonResponse
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.velraria.palaistv.type.DeviceInput
import com.velraria.palaistv.type.IdValueInput
import com.velraria.palaistv.type.eventDefinitionType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ApolloAdaptersTest {

  /** The "variables" object of the POST body the client composes, checked against the document's $variables. */
  private fun <D : Operation.Data> variables(op: Operation<D>): String {
    val buffer = Buffer()
    op.composeJsonRequest(BufferedSinkJsonWriter(buffer))
    val body = buffer.readUtf8()
    // The checks below rely on operationName coming first and variables second, with the variables
    // object ending right before ,"query":.
    assertTrue(body, body.startsWith("{\"operationName\":\"${op.name()}\",\"variables\":"))
    val json = body.substringAfter("\"variables\":").substringBefore(",\"query\":")
    // The header is the text after the first "(" that comes before the first "{", e.g.
    // "$propertyId: String!) " for query X($propertyId: String!) {. With no "(" there, it is empty
    // and nothing counts as declared.
    val header = op.document().substringBefore("{").substringAfter("(", "")
    // Maps each declared name to its type text: "$propertyId: String!" gives propertyId to
    // "String!". The type runs up to the next comma or closing parenthesis.
    val declared = Regex("""\$(\w+): *([^,)]+)""").findAll(header).associate { it.groupValues[1] to it.groupValues[2].trim() }
    val reader = BufferedSourceJsonReader(Buffer().writeUtf8(json)).beginObject()
    // Values are skipped; only the names are kept, in the order they were written.
    val written = buildList { while (reader.hasNext()) add(reader.nextName()).also { reader.skipValue() } }
    // The written names must equal the declared names that were written, in the same order. An
    // undeclared name, a repeated name or a name out of declaration order makes the two lists
    // differ. The JSON serves as the failure message.
    assertEquals(json, declared.keys.filter { it in written }, written)
    // Every variable whose type ends in "!" must be written, so an Absent Optional is accepted
    // only for a nullable variable.
    assertTrue(json, written.containsAll(declared.filterValues { it.endsWith("!") }.keys))
    // Returns the raw text so each test compares the exact JSON, including key order and explicit
    // nulls.
    return json
  }

  /**
   * Turns the JSON under the reader into plain Maps, Lists and scalars, so two documents can be
   * compared by value whatever their key order.
   */
  private fun JsonReader.tree(): Any? = when (peek()) {
    JsonReader.Token.BEGIN_OBJECT -> buildMap { beginObject(); while (hasNext()) put(nextName(), tree()); endObject() }
    JsonReader.Token.BEGIN_ARRAY -> buildList { beginArray(); while (hasNext()) add(tree()); endArray() }
    JsonReader.Token.NULL -> nextNull()
    JsonReader.Token.BOOLEAN -> nextBoolean()
    // Numbers are read as text and turned into Double, so 10 and 10.0 compare equal. A response
    // sending invoiceAmount 10 still matches what is written back from the Double field 10.0.
    JsonReader.Token.NUMBER, JsonReader.Token.LONG -> nextString()!!.toDouble()
    else -> nextString()
  }

  private fun tree(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json)).tree()

  /**
   * Walks the expected tree and looks up each value at the same path in actual. Keys found only in
   * actual are not checked. path names the spot in failure messages, e.g.
   * ".data.ticketAvailabilityV2.stops[0].name".
   */
  private fun assertKept(expected: Any?, actual: Any?, path: String) {
    // The only key skipped is __typename, which the activation response sends without selecting
    // it. Any other key missing from actual reads as null and fails unless the expected value is
    // null too. A non-Map where a Map is expected fails with ClassCastException.
    when (expected) {
      is Map<*, *> -> expected.filterKeys { it != "__typename" }.forEach { (k, v) -> assertKept(v, (actual as Map<*, *>)[k], "$path.$k") }
      is List<*> -> {
        // Lists must keep their length, so losing a null element such as the trailing null in
        // salesReportAllProperties fails here.
        assertEquals(path, expected.size, (actual as List<*>).size)
        expected.forEachIndexed { i, v -> assertKept(v, actual[i], "$path[$i]") }
      }
      else -> assertEquals(path, expected, actual)
    }
  }

  /** Parses as the client does; written back with toJson, every value of the response is found under its own key. */
  private fun <D : Operation.Data> parse(op: Operation<D>, json: String): D {
    // dataAssertNoErrors fails on a response with errors, so such responses are read with
    // parseJsonResponse directly instead.
    val data = op.parseJsonResponse(json).dataAssertNoErrors
    val buffer = Buffer()
    // Writes the parsed data back as JSON, which assertKept then compares against the input.
    op.composeJsonResponse(BufferedSinkJsonWriter(buffer), data)
    assertKept(tree(json), tree(buffer.readUtf8()), "")
    return data
  }

  @Test
  fun variablesOfEveryOperationMatchTheirDocuments() {
    // With no variables given, the written object is empty.
    assertEquals("{}", variables(GetPropertiesQuery()))
    assertEquals("""{"propertyId":"p1"}""", variables(GetPropertyConfigQuery("p1")))
    assertEquals("""{"propertyId":"p1"}""", variables(SearchToursQuery("p1")))
    assertEquals("""{"propertyId":"p1","correlationId":"c1"}""",
        variables(GetAppleTvAppBuilderQuery(propertyId = "p1", correlationId = Optional.present("c1"))))
    assertEquals("""{"propertyId":"p1","bookingType":"1","correlationId":"c1","startDate":"2024-05-01","endDate":"2024-05-31"}""",
        variables(EnabledDatesQuery("p1", "1", "c1", "2024-05-01", "2024-05-31")))
    // Optional.present(null) writes "token":null. An Absent Optional, like source in the case
    // above, writes no key at all.
    assertEquals("""{"propertyId":"p1","bookingType":"1","correlationId":"c1","startDate":"a","endDate":"b","source":"tv","token":null}""",
        variables(EnabledDatesQuery("p1", "1", "c1", "a", "b", source = Optional.present("tv"), token = Optional.present(null))))
    // Timestamps go out as JSON numbers, e.g. 1714521600, not as strings.
    assertEquals("""{"propertyId":"p1","correlationId":"c1","startDate":1714521600,"endDate":1714608000,"token":"t"}""",
        variables(GetEventSchedulesV2Query(Optional.present("p1"), "c1", Optional.present(1714521600), Optional.present(1714608000), "t")))
    // A null list element stays null inside the array: listOf(7, null) gives [7,null].
    assertEquals("""{"propertyId":"p1","tourEventIds":[7,null],"token":"t","correlationId":"c1"}""",
        variables(GetTourAttendeesQuery("p1", listOf(7, null), "t", "c1")))
    assertEquals("""{"propertyIds":["p1"],"startDateTime":100,"endDateTime":200,"correlationId":"c1","token":"t"}""",
        variables(SalesReportAllPropertiesQuery(Optional.present(listOf("p1")), 100, 200, "c1", "t")))
    // With propertyIds left out, no key is written. The required-variable check in variables()
    // accepts this only because its type has no "!".
    assertEquals("""{"startDateTime":100,"endDateTime":200,"correlationId":"c1","token":"t"}""",
        variables(SalesReportAllPropertiesQuery(startDateTime = 100, endDateTime = 200, correlationId = "c1", token = "t")))
    // As the app sends it: every flag false, costRateId / token / source present, the rest absent.
    assertEquals("""{"propertyId":"p1","bookingType":"1","date":"2024-05-01","correlationId":"c1","costRateId":3,"token":"t",""" +
        """"withTourResources":false,"withPricelistTemplates":false,"source":"tv","withTicketsDataHash":false,"withVacancies":false,"withAttendeeDetails":false}""",
        variables(TicketAvailabilityV2Query("p1", "1", "2024-05-01", "c1", Optional.present(3), Optional.present("t"),
            false, false, Optional.present("tv"), Optional.Absent, Optional.Absent, false, Optional.Absent, false, false)))
    // costRateId, token and source are left Absent and so are missing from the JSON. tourEventId
    // is present as null, and nodeId comes last, matching its place among the declarations.
    assertEquals("""{"propertyId":"p1","bookingType":"1","date":"d","correlationId":"c1","withTourResources":true,"withPricelistTemplates":false,""" +
        """"tourEventId":null,"tourEventIds":[1,null],"withTicketsDataHash":true,"withVacancies":false,"withAttendeeDetails":true,"nodeId":9}""",
        variables(TicketAvailabilityV2Query("p1", "1", "d", "c1", withTourResources = true, withPricelistTemplates = false,
            tourEventId = Optional.present(null), tourEventIds = Optional.present(listOf(1, null)), withTicketsDataHash = true,
            withVacancies = false, withAttendeeDetails = true, nodeId = Optional.present(9))))
  }

  @Test
  fun activationMutationVariablesIncludingDeviceInput() {
    // An input object writes only its present fields: id and deviceToken give
    // {"id":"dev-1","deviceToken":"fcm-token"}, with no keys for the absent ones.
    assertEquals("""{"correlationId":"c1","device":{"id":"dev-1","deviceToken":"fcm-token"}}""",
        variables(RequestLoginWithActivationCodeMutation("c1", Optional.present(DeviceInput(
            id = Optional.present("dev-1"), deviceToken = Optional.present("fcm-token"))))))
    // The same rules hold inside input objects and their lists: deviceToken present as null writes
    // null, a null element stays null, and IdValueInput("os") with no value writes only
    // {"id":"os"}.
    assertEquals("""{"correlationId":"c1","device":{"deviceToken":null,"deviceInfo":[{"id":"model","value":"tv"},null,{"id":"os"}]}}""",
        variables(RequestLoginWithActivationCodeMutation("c1", Optional.present(DeviceInput(
            deviceToken = Optional.present(null),
            deviceInfo = Optional.present(listOf(IdValueInput("model", Optional.present("tv")), null, IdValueInput("os"))))))))
    // device present as null is written as "device":null, while on the next line device is left
    // out and no key appears.
    assertEquals("""{"correlationId":"c1","device":null}""", variables(RequestLoginWithActivationCodeMutation("c1", Optional.present(null))))
    assertEquals("""{"correlationId":"c1"}""", variables(RequestLoginWithActivationCodeMutation("c1")))
    assertEquals("""{"code":"ABC123","iss":"fcm-token","correlationId":"c1"}""",
        variables(LoginWithActivationCodeMutation("ABC123", Optional.present("fcm-token"), "c1")))
    // Without iss no key is written, which also shows iss is not a required variable.
    assertEquals("""{"code":"ABC123","correlationId":"c1"}""", variables(LoginWithActivationCodeMutation(code = "ABC123", correlationId = "c1")))
  }

  @Test
  fun activationMutationResponsesParse() {
    val request = RequestLoginWithActivationCodeMutation("c1")
    // Keys in another order than the selection, plus a key that was not selected.
    assertEquals(RequestLoginWithActivationCodeMutation.RequestLoginWithActivationCode(warning = false, error = true, message = "pending", id = "ABC123"),
        parse(request, """{"data":{"requestLoginWithActivationCode":{"__typename":"GenericResponse","id":"ABC123","message":"pending","error":true,"warning":false}}}""")
            .requestLoginWithActivationCode)
    // A null field with no errors still passes dataAssertNoErrors, because the data object exists
    // and only its field is null.
    assertNull(parse(request, """{"data":{"requestLoginWithActivationCode":null}}""").requestLoginWithActivationCode)

    val login = LoginWithActivationCodeMutation(code = "ABC123", correlationId = "c1")
    assertEquals(LoginWithActivationCodeMutation.LoginWithActivationCode(error = false, id = "custom-token", message = null),
        parse(login, """{"data":{"loginWithActivationCode":{"message":null,"id":"custom-token","error":false}}}""").loginWithActivationCode)
    // With an errors array, parse() would fail in dataAssertNoErrors, so the response is read
    // without the round trip. Both the data and the errors come back.
    val failed = login.parseJsonResponse("""{"data":{"loginWithActivationCode":null},"errors":[{"message":"bad code"}]}""")
    assertNull(failed.data!!.loginWithActivationCode)
    assertEquals("bad code", failed.errors!!.single().message)
  }

  /**
   * One response covering the nested parts the tests read: lists holding null elements, an empty
   * list, strings holding JSON text (packageInfo, vacancies), capitalized keys such as TicketId,
   * and advertisedPrice sent once as an object and once as a number.
   */
  private val ticketAvailabilityJson = """{"data":{"ticketAvailabilityV2":{
    "productInfo":[{"id":"pi1","productId":11,"trackingLabel":"adult","pairedProducts":["12",null],"pairedProductsMinQuantity":"1",
      "dependentProducts":[],"isDeleted":false,"settings":[{"id":"color","value":"red"}],
      "translations":[{"id":"en-US","values":[{"id":"title","value":"Sunset"},null]}],"media":[{"type":"image","url":"http://x/a.png"}]},null],
    "stops":[{"id":1,"name":"Pier","stopNumber":2}],
    "pricelistTemplates":[{"tourEventId":"77","templates":[{"templateName":"std","productIds":["11"]}]}],
    "ticketsDataHashes":[{"hashId":"h1","ticketsData":[{"TicketId":5,"TicketPrice":19.99,"IsTaxInclusive":true,"TaxPercentage":7.5,
      "Taxes":[{"TaxName":"VAT","TaxPercentage":7.5,"TaxIncluded":true}],"TicketDescription":"Adult","AvailableOnline":true,"SortOrder":1,
      "TourProductClass":"c","TourProductSubclass":"s","availability":40,"availabilityPool":"pool","AffectsCapacity":1,
      "packageInfo":"{\"k\":1}","advertisedPrice":{"amount":25},"ProductTypes":[{"id":"t","value":"v"}]}]}],
    "vacancies":[{"tourEventId":77,"vacancies":[{"id":"deck","value":"12"}],"channelVacancy":3}],
    "attendeeDetails":[{"tourEventId":77,"totalWeightAvailable":1200.5,"tourBoardingGroups":[{"weightAvailable":"300","seatsAvailable":"4"}]}],
    "ticketAvailability":[{"stopSellBeforeEventInMins":30,"costRateId":3,"ruleApplied":{"ruleId":"r1","ruleName":"peak"},"vacancies":"{\"deck\":12}",
      "eventTimes":{"startTime":1714550400,"endTime":1714557600,"docksideDateTime":1,"endDocksideDateTime":2,"sailDateTime":3,"dockDateTime":4,
        "disembarkDateTime":5,"outDateTime":6,"inUseDateTime":7,"location":{"boardingLocation":"Pier 1","disembarkingLocation":"Pier 2"}},
      "note":"n","accountingFreeze":false,"BookingTypeId":1,"BookingTypeDescription":"Public","TimedTicketTypeId":77,"TimedTicketTypeDescription":"Sunset",
      "StartDate":"2024-05-01","StartTime":"08:00","EndTime":"10:00","boardingTime":15,"vacancy":40,"onHold":2,"Capacity":50,"SeatsAvailable":38,
      "pricing":"std","fromStopId":1,"toStopId":2,"numberOfStop":2,"duration":120,"eventStatus":"open","peakHours":true,"eventRank":"A",
      "ticketsDataHash":"h1","isBlackout":false,
      "ticketsData":[{"TicketId":6,"TicketPrice":29.5,"IsTaxInclusive":false,"TaxPercentage":8.25,"Taxes":[{"TaxName":"City","TaxPercentage":2.0,"TaxIncluded":false}],
        "TicketDescription":"Child","AvailableOnline":true,"SortOrder":2,"TourProductCategory":"kids","TourProductClass":"c2","TourProductSubclass":"s2",
        "availability":12,"availabilityPool":"p2","AffectsCapacity":0,"packageInfo":null,"advertisedPrice":25,"ProductTypes":[{"id":"t2","value":"v2"}]}],
      "tourResources":[{"ResourceName":"Boat","vesselId":"v1","deckId":"d1","availableForGroups":true,"availableForIndy":false,"deckName":"Upper",
        "defaultForGroups":false,"defaultForIndy":true,"vessel":{"details":[{"id":"seats","value":"50"}]},"vesselName":"Aurora"}],
      "meetingPoint":{"meetingPoint":"Gate A","meetingPointCoordinates":"1,2","meetingLocalDateTime":"2024-05-01T07:45"}}]}}}"""

  /**
   * flags drives withTourResources, withPricelistTemplates, withVacancies and withAttendeeDetails
   * together, while withTicketsDataHash stays true in both forms.
   */
  private fun ticketQuery(flags: Boolean) =
      TicketAvailabilityV2Query("p1", "1", "2024-05-01", "c1", withTourResources = flags, withPricelistTemplates = flags,
          withTicketsDataHash = true, withVacancies = flags, withAttendeeDetails = flags)

  @Test
  fun ticketAvailabilityV2ResponseParsesWithNestedValues() {
    // parse() has already checked that every value survived the round trip; the asserts below
    // check that the values land in the right typed fields.
    val v2 = parse(ticketQuery(true), ticketAvailabilityJson).ticketAvailabilityV2!!
    val product = v2.productInfo!![0]!!
    assertEquals(11, product.productId)
    // A null element survives in a list of strings, and the next line shows that an empty list
    // stays empty rather than becoming null.
    assertEquals(listOf("12", null), product.pairedProducts)
    assertEquals(emptyList<String?>(), product.dependentProducts)
    assertEquals("red", product.settings!![0]!!.value)
    assertEquals(TicketAvailabilityV2Query.Value("title", "Sunset"), product.translations!![0]!!.values!![0])
    assertNull(product.translations!![0]!!.values!![1])
    assertEquals(TicketAvailabilityV2Query.Medium("image", "http://x/a.png"), product.media!![0])
    assertNull(v2.productInfo!![1])
    assertEquals(TicketAvailabilityV2Query.Stop(1, "Pier", 2), v2.stops!![0])
    assertEquals(listOf("11"), v2.pricelistTemplates!![0]!!.templates!![0]!!.productIds)

    val hashed = v2.ticketsDataHashes!![0]!!.ticketsData!![0]!!
    // A delta of 0.0 requires exactly the Double 19.99 read from the JSON.
    assertEquals(19.99, hashed.TicketPrice!!, 0.0)
    assertEquals(TicketAvailabilityV2Query.Tax("VAT", 7.5, true), hashed.Taxes!![0])
    assertEquals("{\"k\":1}", hashed.packageInfo)
    // Here advertisedPrice is kept as a map holding the Int 25, while in the slot's ticketsData
    // below the same field is the plain number 25.
    assertEquals(mapOf("amount" to 25), hashed.advertisedPrice)
    assertEquals(TicketAvailabilityV2Query.ProductType("t", "v"), hashed.ProductTypes!![0])
    // The inner vacancies parse to Vacancy1 objects whose values stay strings: "12", not 12.
    assertEquals(TicketAvailabilityV2Query.Vacancy(77, listOf(TicketAvailabilityV2Query.Vacancy1("deck", "12")), 3), v2.vacancies!![0])
    assertEquals(1200.5, v2.attendeeDetails!![0]!!.totalWeightAvailable!!, 0.0)
    assertEquals("4", v2.attendeeDetails!![0]!!.tourBoardingGroups!![0]!!.seatsAvailable)

    val slot = v2.ticketAvailability!![0]!!
    assertEquals(TicketAvailabilityV2Query.RuleApplied("r1", "peak"), slot.ruleApplied)
    assertEquals("{\"deck\":12}", slot.vacancies)
    // outDateTime is 6 and inUseDateTime is 7; checking them together shows the two fields are not
    // swapped.
    assertEquals(listOf(6, 7), listOf(slot.eventTimes!!.outDateTime, slot.eventTimes!!.inUseDateTime))
    assertEquals("Pier 2", slot.eventTimes!!.location!!.disembarkingLocation)
    // Values of mixed types compare in one list: 77, 38 and 120 are Ints, and isBlackout is the
    // Boolean false.
    assertEquals(listOf(77, "Sunset", "08:00", 38, 120, "h1", false),
        listOf(slot.TimedTicketTypeId, slot.TimedTicketTypeDescription, slot.StartTime, slot.SeatsAvailable, slot.duration, slot.ticketsDataHash, slot.isBlackout))
    val ticket = slot.ticketsData!![0]!!
    // packageInfo is null in this ticket, unlike the JSON text in the hashed ticket above.
    assertEquals(listOf("kids", "c2", "s2", 25, null), listOf(ticket.TourProductCategory, ticket.TourProductClass, ticket.TourProductSubclass,
        ticket.advertisedPrice, ticket.packageInfo))
    // Taxes inside the slot's ticketsData parse to Tax1, a separate type from the Tax of the
    // hashed tickets.
    assertEquals(TicketAvailabilityV2Query.Tax1("City", 2.0, false), ticket.Taxes!![0])
    val resource = slot.tourResources!![0]!!
    assertEquals(listOf("Boat", "v1", "d1", "Upper", true, "Aurora"),
        listOf(resource.ResourceName, resource.vesselId, resource.deckId, resource.deckName, resource.defaultForIndy, resource.vesselName))
    assertEquals(TicketAvailabilityV2Query.Detail("seats", "50"), resource.vessel!!.details!![0])
    assertEquals("2024-05-01T07:45", slot.meetingPoint!!.meetingLocalDateTime)
  }

  @Test
  fun ticketAvailabilityV2IncludedPartsAreNullWhenLeftOutAndRequiredFieldsAreEnforced() {
    // A minimal response: the keys tied to the false flags are missing, and the slot carries only
    // costRateId, StartTime and ticketsData.
    val v2 = parse(ticketQuery(false), """{"data":{"ticketAvailabilityV2":{"productInfo":[],"stops":null,"ticketsDataHashes":[],
      "ticketAvailability":[{"costRateId":3,"StartTime":"08:00","ticketsData":[]}]}}}""").ticketAvailabilityV2!!
    // pricelistTemplates, vacancies and attendeeDetails are missing from the input, so they read
    // as null.
    assertNull(v2.pricelistTemplates)
    assertNull(v2.vacancies)
    assertNull(v2.attendeeDetails)
    val slot = v2.ticketAvailability!!.single()!!
    assertEquals("08:00", slot.StartTime)
    // slot.vacancies and tourResources read as null as well, since the slot's JSON has no such
    // keys.
    assertNull(slot.vacancies)
    assertNull(slot.tourResources)
    // productId is Int! and a media url is String!.
    assertThrows(Exception::class.java) {
      // A productInfo entry without productId makes parsing throw. Any Exception type satisfies
      // assertThrows.
      ticketQuery(false).parseJsonResponse("""{"data":{"ticketAvailabilityV2":{"productInfo":[{"id":"x"}]}}}""")
    }
    assertThrows(Exception::class.java) {
      // A media entry without url throws the same way.
      ticketQuery(false).parseJsonResponse("""{"data":{"ticketAvailabilityV2":{"productInfo":[{"productId":1,"media":[{"type":"image"}]}]}}}""")
    }
  }

  @Test
  fun listsWithNullElementsAndTheScheduleEnumParse() {
    // invoiceAmount arrives as the integer 10 but the Double field holds 10.0. The trailing null
    // element of the list is kept.
    val sales = parse(SalesReportAllPropertiesQuery(startDateTime = 1, endDateTime = 2, correlationId = "c1", token = "t"),
        """{"data":{"salesReportAllProperties":[{"propertyId":"p1","currency":"USD","invoiceAmount":10,"totalAmount":12.5},null]}}""")
    assertEquals(listOf(SalesReportAllPropertiesQuery.SalesReportAllProperty("p1", "USD", 10.0, 12.5), null), sales.salesReportAllProperties)

    val query = GetEventSchedulesV2Query(correlationId = "c1", token = "t")
    val schedules = parse(query, """{"data":{"scheduleV2":{"schedule":[
      {"guides":["Ann",null],"bartender":null,"startDate":1714550400,"endDate":1714557600,"type":"charterEvent"},null],"attendeeDetails":[null]}}}""").scheduleV2!!
    assertEquals(listOf("Ann", null), schedules.schedule!![0]!!.guides)
    // "charterEvent" maps to the generated enum constant of the same name.
    assertEquals(eventDefinitionType.charterEvent, schedules.schedule!![0]!!.type)
    assertNull(schedules.schedule!![1])
    assertEquals(listOf(null), schedules.attendeeDetails)
    // An enum value the generated type does not know, "somethingNew", becomes UNKNOWN__ instead of
    // failing. Here parseJsonResponse is used directly, without the round trip.
    assertEquals(eventDefinitionType.UNKNOWN__, query.parseJsonResponse(
        """{"data":{"scheduleV2":{"schedule":[{"startDate":1,"endDate":2,"type":"somethingNew"}]}}}""").data!!.scheduleV2!!.schedule!![0]!!.type)
  }
}
