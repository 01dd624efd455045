/*
 * Converts the JSON response of the tour-attendees GraphQL query into GetTourAttendeesQuery model
 * objects and back, with one Apollo Adapter singleton per nested type. Reading starts at Data,
 * which hands the tourAttendees object to TourAttendees, which passes its tourInfo and attendees
 * arrays to TourInfo and Attendee; those reach the guide, Billing, Product and Attendee1 adapters,
 * and Attendee1 reaches ProductAttendee. Each fromJson loops over field names with selectName,
 * fills one local per field and builds the model once the object's names run out, while each
 * toJson writes the same names in RESPONSE_NAMES order. The adapters keep no state between calls
 * besides their fixed RESPONSE_NAMES lists, so the same singletons serve every read and write.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.GetTourAttendeesQuery

/**
 * The adapters are nested objects so that one can name another directly, as TourAttendees names
 * TourInfo, without creating instances; the references run from Data down to ProductAttendee.
 */
object GetTourAttendeesQuery_ResponseAdapter {

    // Adapter para Data
    object Data : Adapter<GetTourAttendeesQuery.Data> {
        /**
         * Positions in this list are the numbers selectName returns and the when branches test, so
         * the list and the branches must change together; here "tourAttendees" is position 0.
         */
        val RESPONSE_NAMES = listOf("tourAttendees")

        /**
         * Expects the reader to be inside the response object already: no beginObject or endObject
         * is called here, so the caller must open and close it, as the obj() wrapper does for the
         * nested adapters below. A missing or null tourAttendees leaves that field null in the
         * result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.Data {
            var tourAttendees: GetTourAttendeesQuery.TourAttendees? = null
            // selectName gives the index of the next name that is in RESPONSE_NAMES, and the
            // reader skips names not in the list; once the object has no names left it returns an
            // index outside the list, which falls to else and ends the loop. A key that appears
            // twice overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around TourAttendees.fromJson,
                    // and nullable() turns a JSON null into null without calling that adapter.
                    0 -> tourAttendees = TourAttendees.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTourAttendeesQuery.Data(
                tourAttendees = tourAttendees
            )
        }

        /**
         * Writes only the name and value; as in fromJson, the braces of the enclosing object must
         * come from the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.Data) {
            writer.name("tourAttendees")
            TourAttendees.obj().nullable().toJson(writer, customScalarAdapters, value.tourAttendees)
        }
    }

    // Adapter para TourAttendees
    object TourAttendees : Adapter<GetTourAttendeesQuery.TourAttendees> {
        /**
         * Index 0 reads tourInfo and index 1 reads attendees; swapping the two entries without
         * swapping the branches would hand each array to the other's adapter.
         */
        val RESPONSE_NAMES = listOf("tourInfo", "attendees")

        /**
         * Both fields are arrays, and the JSON may give them in either order because each is
         * matched by name; an absent or null array stays null in the result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.TourAttendees {
            var tourInfo: List<GetTourAttendeesQuery.TourInfo?>? = null
            var attendees: List<GetTourAttendeesQuery.Attendee?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads from the outside in: the last nullable() allows a null
                    // array, list() walks its elements, the first nullable() allows a null
                    // element, and obj() opens each element's object. For example [null, {...}]
                    // gives a two-entry list whose first entry is null.
                    0 -> tourInfo = TourInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> attendees = Attendee.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.TourAttendees(
                tourInfo = tourInfo,
                attendees = attendees
            )
        }

        /**
         * Key order in the output follows this method, not the order the keys had when read; null
         * fields are written as JSON null, not left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.TourAttendees) {
            writer.name("tourInfo")
            TourInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tourInfo)

            writer.name("attendees")
            Attendee.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attendees)
        }
    }

    // Adapter para TourInfo
    object TourInfo : Adapter<GetTourAttendeesQuery.TourInfo> {
        /**
         * Fifteen names, each matched to the branch with its position: "seatsAvailability" is
         * position 9 and so lands in the NullableIntAdapter branch for seatsAvailability.
         * Inserting a name means renumbering every branch after it.
         */
        val RESPONSE_NAMES = listOf("tourName", "endDate", "type", "startDate", "tourEventId", "bookingTypeId", "startTime", "endTime", "eventStatus", "seatsAvailability", "seatsScannedIn", "guides", "confirmedGuides", "requestedGuides", "guideNotes")

        /**
         * Each local starts as null and the model takes all fifteen as nullable, so a response
         * that omits any field still builds a TourInfo with that field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.TourInfo {
            var tourName: String? = null
            var endDate: String? = null
            var type: String? = null
            var startDate: String? = null
            var tourEventId: Int? = null
            var bookingTypeId: Int? = null
            var startTime: String? = null
            var endTime: String? = null
            var eventStatus: String? = null
            var seatsAvailability: Int? = null
            var seatsScannedIn: Int? = null
            var guides: List<GetTourAttendeesQuery.Guide?>? = null
            var confirmedGuides: List<GetTourAttendeesQuery.ConfirmedGuide?>? = null
            var requestedGuides: List<GetTourAttendeesQuery.RequestedGuide?>? = null
            var guideNotes: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tourName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // endDate, startDate, startTime and endTime are read as plain strings; no date
                    // or time parsing or format check happens here.
                    1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Integer fields go through NullableIntAdapter, which gives null for a JSON
                    // null instead of failing.
                    4 -> tourEventId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> eventStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> seatsAvailability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> seatsScannedIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Guide, ConfirmedGuide and RequestedGuide read the same three names but build
                    // different model types, so each of the three lists must be read with its own
                    // adapter.
                    11 -> guides = Guide.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    12 -> confirmedGuides = ConfirmedGuide.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    13 -> requestedGuides = RequestedGuide.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    14 -> guideNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.TourInfo(
                tourName = tourName,
                endDate = endDate,
                type = type,
                startDate = startDate,
                tourEventId = tourEventId,
                bookingTypeId = bookingTypeId,
                startTime = startTime,
                endTime = endTime,
                eventStatus = eventStatus,
                seatsAvailability = seatsAvailability,
                seatsScannedIn = seatsScannedIn,
                guides = guides,
                confirmedGuides = confirmedGuides,
                requestedGuides = requestedGuides,
                guideNotes = guideNotes
            )
        }

        /**
         * Writes every one of the fifteen names, even when a value is null, so each key is present
         * in the output and fromJson can read it back without reaching a missing field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.TourInfo) {
            writer.name("tourName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourName)

            writer.name("endDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)

            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("startDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)

            writer.name("tourEventId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.tourEventId)

            writer.name("bookingTypeId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)

            writer.name("startTime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)

            writer.name("endTime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)

            writer.name("eventStatus")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventStatus)

            writer.name("seatsAvailability")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatsAvailability)

            writer.name("seatsScannedIn")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatsScannedIn)

            writer.name("guides")
            Guide.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.guides)

            writer.name("confirmedGuides")
            ConfirmedGuide.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.confirmedGuides)

            writer.name("requestedGuides")
            RequestedGuide.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.requestedGuides)

            writer.name("guideNotes")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideNotes)
        }
    }

    // Adapter para Guide
    object Guide : Adapter<GetTourAttendeesQuery.Guide> {
        /**
         * Same three names, at the same positions, as in ConfirmedGuide and RequestedGuide;
         * guideId is read as a string, unlike the integer ids in TourInfo.
         */
        val RESPONSE_NAMES = listOf("guideId", "name", "phoneNumber")

        /**
         * All three fields are optional: an empty object {} yields a Guide with every field null,
         * while a null list entry never reaches this method because the inner nullable() in
         * TourInfo handles it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.Guide {
            var guideId: String? = null
            var name: String? = null
            var phoneNumber: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> guideId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.Guide(
                guideId = guideId,
                name = name,
                phoneNumber = phoneNumber
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.Guide) {
            writer.name("guideId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideId)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }

    // Adapter para ConfirmedGuide
    object ConfirmedGuide : Adapter<GetTourAttendeesQuery.ConfirmedGuide> {
        /**
         * Positions here must agree with the branches in this adapter's fromJson only; the lists
         * in Guide and RequestedGuide are separate and can be changed independently.
         */
        val RESPONSE_NAMES = listOf("guideId", "name", "phoneNumber")

        /**
         * Only the model type differs from Guide.fromJson; a missing name or phoneNumber leaves
         * that field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.ConfirmedGuide {
            var guideId: String? = null
            var name: String? = null
            var phoneNumber: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> guideId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.ConfirmedGuide(
                guideId = guideId,
                name = name,
                phoneNumber = phoneNumber
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.ConfirmedGuide) {
            writer.name("guideId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideId)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }

    // Adapter para RequestedGuide
    object RequestedGuide : Adapter<GetTourAttendeesQuery.RequestedGuide> {
        /**
         * The third guide list in TourInfo reads through this list, again with guideId at 0, name
         * at 1 and phoneNumber at 2.
         */
        val RESPONSE_NAMES = listOf("guideId", "name", "phoneNumber")

        /**
         * Builds a RequestedGuide; as with the other two guide adapters, nothing here checks that
         * a guide carries an id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.RequestedGuide {
            var guideId: String? = null
            var name: String? = null
            var phoneNumber: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> guideId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.RequestedGuide(
                guideId = guideId,
                name = name,
                phoneNumber = phoneNumber
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.RequestedGuide) {
            writer.name("guideId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideId)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }

    // Adapter para Attendee
    object Attendee : Adapter<GetTourAttendeesQuery.Attendee> {
        /**
         * Twelve names; position 4, bookingId, is the only one read with a non-null adapter, and
         * position 11, "attendees", reads a nested list through Attendee1 rather than through this
         * adapter again.
         */
        val RESPONSE_NAMES = listOf("loggedInUsername", "tableNumbers", "numberOfGuests", "totalBarcodesScanned", "bookingId", "billing", "nameOfOrganization", "serverName", "creationTime", "tourEventId", "products", "attendees")

        /**
         * The local for bookingId starts as null and only branch 4 sets it, so a response object
         * without a bookingId key reaches the !! in the constructor call and throws
         * NullPointerException; every other field may be absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.Attendee {
            var loggedInUsername: String? = null
            var tableNumbers: String? = null
            var numberOfGuests: Int? = null
            var totalBarcodesScanned: Int? = null
            var bookingId: Int? = null
            var billing: List<GetTourAttendeesQuery.Billing?>? = null
            var nameOfOrganization: String? = null
            var serverName: String? = null
            var creationTime: Any? = null
            var tourEventId: Int? = null
            var products: List<GetTourAttendeesQuery.Product?>? = null
            var attendees: List<GetTourAttendeesQuery.Attendee1?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> loggedInUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tableNumbers = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> numberOfGuests = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> totalBarcodesScanned = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter has no null case, so the value must be a JSON integer; a JSON
                    // null here fails in the reader instead of leaving bookingId null.
                    4 -> bookingId = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> billing = Billing.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> nameOfOrganization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> serverName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // creationTime is kept untyped: NullableAnyAdapter returns whatever JSON value
                    // it finds, such as a string, number, map or list, so code using the field
                    // must check its runtime type.
                    8 -> creationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    9 -> tourEventId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> products = Product.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Attendee1 is a different type from Attendee and carries only
                    // productAttendees, so each Attendee holds a list of lists of first and last
                    // names.
                    11 -> attendees = Attendee1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // bookingId!! turns the Int? local into the non-null Int the model takes; every other
            // field passes through as read, nulls included.
            return GetTourAttendeesQuery.Attendee(
                loggedInUsername = loggedInUsername,
                tableNumbers = tableNumbers,
                numberOfGuests = numberOfGuests,
                totalBarcodesScanned = totalBarcodesScanned,
                bookingId = bookingId!!,
                billing = billing,
                nameOfOrganization = nameOfOrganization,
                serverName = serverName,
                creationTime = creationTime,
                tourEventId = tourEventId,
                products = products,
                attendees = attendees
            )
        }

        /**
         * bookingId is written with IntAdapter and needs no null case because the model field is
         * non-null; creationTime is written back through NullableAnyAdapter in whatever shape it
         * was read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.Attendee) {
            writer.name("loggedInUsername")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.loggedInUsername)

            writer.name("tableNumbers")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tableNumbers)

            writer.name("numberOfGuests")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfGuests)

            writer.name("totalBarcodesScanned")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalBarcodesScanned)

            writer.name("bookingId")
            IntAdapter.toJson(writer, customScalarAdapters, value.bookingId)

            writer.name("billing")
            Billing.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.billing)

            writer.name("nameOfOrganization")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameOfOrganization)

            writer.name("serverName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.serverName)

            writer.name("creationTime")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.creationTime)

            writer.name("tourEventId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.tourEventId)

            writer.name("products")
            Product.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)

            writer.name("attendees")
            Attendee1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attendees)
        }
    }

    // Adapter para Billing
    object Billing : Adapter<GetTourAttendeesQuery.Billing> {
        /**
         * Same two names at the same positions as ProductAttendee, but building a different model
         * type.
         */
        val RESPONSE_NAMES = listOf("firstName", "lastName")

        /**
         * A missing firstName or lastName leaves that part null; an entry that is itself JSON null
         * is handled by the inner nullable() in Attendee and never reaches here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.Billing {
            var firstName: String? = null
            var lastName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.Billing(
                firstName = firstName,
                lastName = lastName
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.Billing) {
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
    }

    // Adapter para Product
    object Product : Adapter<GetTourAttendeesQuery.Product> {
        /**
         * ticketId and the three quantities are nullable integers and only productName is a
         * string; positions 0 to 4 match the branches below.
         */
        val RESPONSE_NAMES = listOf("ticketId", "productName", "qty", "itemsQty", "affectsCapacityQty")

        /**
         * No totals are computed from qty, itemsQty or affectsCapacityQty; the numbers are copied
         * into the Product exactly as received, and any of them may be null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.Product {
            var ticketId: Int? = null
            var productName: String? = null
            var qty: Int? = null
            var itemsQty: Int? = null
            var affectsCapacityQty: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> qty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> itemsQty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> affectsCapacityQty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.Product(
                ticketId = ticketId,
                productName = productName,
                qty = qty,
                itemsQty = itemsQty,
                affectsCapacityQty = affectsCapacityQty
            )
        }

        /**
         * Writes the five names in list order, with JSON null for each missing value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.Product) {
            writer.name("ticketId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)

            writer.name("productName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)

            writer.name("qty")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.qty)

            writer.name("itemsQty")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemsQty)

            writer.name("affectsCapacityQty")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.affectsCapacityQty)
        }
    }

    // Adapter para Attendee1
    object Attendee1 : Adapter<GetTourAttendeesQuery.Attendee1> {
        /**
         * Single name; an object holding only other keys gives an Attendee1 whose productAttendees
         * is null.
         */
        val RESPONSE_NAMES = listOf("productAttendees")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.Attendee1 {
            var productAttendees: List<GetTourAttendeesQuery.ProductAttendee?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same chain as in the other list fields: a nullable array of nullable
                    // objects, each element read by ProductAttendee.
                    0 -> productAttendees = ProductAttendee.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.Attendee1(
                productAttendees = productAttendees
            )
        }

        /**
         * As with Data.toJson, the object braces around this pair come from the obj() wrapper in
         * Attendee.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.Attendee1) {
            writer.name("productAttendees")
            ProductAttendee.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.productAttendees)
        }
    }

    // Adapter para ProductAttendee
    object ProductAttendee : Adapter<GetTourAttendeesQuery.ProductAttendee> {
        /**
         * Shares its names and positions with Billing: firstName at 0 and lastName at 1.
         */
        val RESPONSE_NAMES = listOf("firstName", "lastName")

        /**
         * The deepest adapter reached from Data: it reads only string fields and calls no further
         * adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourAttendeesQuery.ProductAttendee {
            var firstName: String? = null
            var lastName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetTourAttendeesQuery.ProductAttendee(
                firstName = firstName,
                lastName = lastName
            )
        }

        /**
         * Writes both names even when null; the object braces around them come from the obj()
         * wrapper used in Attendee1.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTourAttendeesQuery.ProductAttendee) {
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
    }
}
