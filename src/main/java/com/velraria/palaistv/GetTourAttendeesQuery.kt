/*
 * Defines an Apollo Kotlin GraphQL query that fetches tour details and booked attendees for tour
 * events at a property. A query instance holds four variables, and serializeVariables writes them
 * to JSON through the generated variables adapter. The server's reply is read by the response
 * adapter into the nested Data classes. rootField links that reply to the schema's root Query type
 * and to the selection set built ahead of time. The companion object holds the operation id,
 * document text and name, which the three accessor methods return.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.GetTourAttendeesQuery_ResponseAdapter
import com.velraria.palaistv.adapter.GetTourAttendeesQuery_VariablesAdapter
import com.velraria.palaistv.selections.GetTourAttendeesQuerySelections

/**
 * tourEventIds must be non-null but may hold null elements, matching the [Int]! type of the
 * variable in the document.
 */
data class GetTourAttendeesQuery(
  val propertyId: String,
  val tourEventIds: List<Int?>,
  val token: String,
  val correlationId: String,
) : Query<GetTourAttendeesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes all four constructor values as the request's variables JSON, using the names the
   * document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTourAttendeesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, and the adapter's field names must
   * match the selections in the document.
   */
  override fun adapter(): Adapter<Data> = GetTourAttendeesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of the schema's Query type with its precomputed selections,
   * letting the library walk the response field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.palaistv.type.Query.type
  ).selections(
    selections = GetTourAttendeesQuerySelections.__root
  ).build()

  /**
   * tourAttendees is null whenever the server returns null for that field.
   */
  data class Data(
    val tourAttendees: TourAttendees?,
  ) : Query.Data

  data class TourAttendees(
    val tourInfo: List<TourInfo?>?,
    val attendees: List<Attendee?>?,
  )

  data class TourInfo(
    val tourName: String?,
    val endDate: String?,
    val type: String?,
    val startDate: String?,
    val tourEventId: Int?,
    val bookingTypeId: Int?,
    val startTime: String?,
    val endTime: String?,
    val eventStatus: String?,
    val seatsAvailability: Int?,
    val seatsScannedIn: Int?,
    val guides: List<Guide?>?,
    val confirmedGuides: List<ConfirmedGuide?>?,
    val requestedGuides: List<RequestedGuide?>?,
    val guideNotes: String?,
  )

  /**
   * bookingId is the only non-null field, and creationTime is typed Any?, so callers have to cast
   * it themselves.
   */
  data class Attendee(
    val loggedInUsername: String?,
    val tableNumbers: String?,
    val numberOfGuests: Int?,
    val totalBarcodesScanned: Int?,
    val bookingId: Int,
    val billing: List<Billing?>?,
    val nameOfOrganization: String?,
    val serverName: String?,
    val creationTime: Any?,
    val tourEventId: Int?,
    val products: List<Product?>?,
    val attendees: List<Attendee1?>?,
  )

  /**
   * Guide, ConfirmedGuide and RequestedGuide have the same shape but are separate classes, one for
   * each selection.
   */
  data class Guide(
    val guideId: String?,
    val name: String?,
    val phoneNumber: String?,
  )

  data class ConfirmedGuide(
    val guideId: String?,
    val name: String?,
    val phoneNumber: String?,
  )

  data class RequestedGuide(
    val guideId: String?,
    val name: String?,
    val phoneNumber: String?,
  )

  data class Billing(
    val firstName: String?,
    val lastName: String?,
  )

  data class Product(
    val ticketId: Int?,
    val productName: String?,
    val qty: Int?,
    val itemsQty: Int?,
    val affectsCapacityQty: Int?,
  )

  /**
   * Holds the attendees selection nested inside each Attendee.
   */
  data class Attendee1(
    val productAttendees: List<ProductAttendee?>?,
  )

  data class ProductAttendee(
    val firstName: String?,
    val lastName: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c10ad9c7cf59299f8ecfa2197c3a457dc0c6ce5935dfaba1bc972206e228e363"

    // The locale and withCancelledOrders arguments are fixed literals rather than variables. The
    // tourEventIds variable feeds the tourEventId argument. The products field is selected twice
    // with identical fields, and GraphQL merges the two into a single field.
    val OPERATION_DOCUMENT: String
      get() = "query getTourAttendees(\$propertyId: String!, \$tourEventIds: [Int]!, \$token: String!, \$correlationId: String!) { tourAttendees(propertyId: \$propertyId, correlationId: \$correlationId, tourEventId: \$tourEventIds, token: \$token, locale: \"en-US\", withCancelledOrders: false) { tourInfo { tourName endDate type startDate tourEventId bookingTypeId startTime endTime eventStatus seatsAvailability seatsScannedIn guides { guideId name phoneNumber } confirmedGuides { guideId name phoneNumber } requestedGuides { guideId name phoneNumber } guideNotes } attendees { loggedInUsername tableNumbers numberOfGuests totalBarcodesScanned bookingId billing { firstName lastName } nameOfOrganization serverName creationTime tourEventId products { ticketId productName qty itemsQty affectsCapacityQty } attendees { productAttendees { firstName lastName } } products { ticketId productName qty itemsQty affectsCapacityQty } } } }"

    const val OPERATION_NAME: String = "getTourAttendees"
  }
}
