/*
 * Describes one GraphQL query that fetches an event schedule together with per-event attendee
 * totals, for an Apollo Kotlin client. The client reads the query text, id and name from the
 * companion constants. It writes the constructor values as variables through the variables adapter
 * and parses the reply into the nested Data types through the response adapter. The rootField
 * selections mirror the fields named in the query text, so the text, selections and adapters have
 * to change together.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.GetEventSchedulesV2Query_ResponseAdapter
import com.velraria.palaistv.adapter.GetEventSchedulesV2Query_VariablesAdapter
import com.velraria.palaistv.selections.GetEventSchedulesV2QuerySelections
import com.velraria.palaistv.type.eventDefinitionType

/**
 * Only correlationId and token are required. An Optional left Absent is not written as a variable
 * at all, while Present(null) sends an explicit null. These startDate and endDate values are Ints,
 * unlike the Schedule fields of the same name.
 */
data class GetEventSchedulesV2Query(
    val propertyId: Optional<String?> = Optional.Absent,
    val correlationId: String,
    val startDate: Optional<Int?> = Optional.Absent,
    val endDate: Optional<Int?> = Optional.Absent,
    val token: String,
    val eventStatus: Optional<String?> = Optional.Absent,
) : Query<GetEventSchedulesV2Query.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    GetEventSchedulesV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetEventSchedulesV2Query_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field over the schema's Query type with the generated selections, which
   * Apollo walks when it normalizes a response into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.palaistv.type.Query.type
  )
      .selections(GetEventSchedulesV2QuerySelections.__root)
      .build()

  data class Data(
    val scheduleV2: ScheduleV2?,
  ) : Query.Data

  data class ScheduleV2(
    val schedule: List<Schedule?>?,
    val attendeeDetails: List<AttendeeDetail?>?,
  )

  /**
   * startDate and endDate are the only non-null fields here, and they are typed Any, so a null for
   * either in a schedule entry has no value to map to.
   */
  data class Schedule(
    val guides: List<String?>?,
    val eventInternalTitle: String?,
    val eventName: String?,
    val note: String?,
    val room1: String?,
    val room2: String?,
    val bartender: List<String?>?,
    val guideNotes: String?,
    val guideCapacities: Int?,
    val guideProjection: Int?,
    val guideProcedures: String?,
    val tourEventId: String?,
    val bookingTypeId: Int?,
    val startDate: Any,
    val endDate: Any,
    val deleted: Boolean?,
    val eventStatus: String?,
    val totalCapacity: Int?,
    val seatsAvailable: Int?,
    val capacities: Any?,
    val vacancies: Any?,
    val numberOfGuest: Int?,
    val type: eventDefinitionType?,
  )

  /**
   * tourEventId is an Int here but a String in Schedule, so matching attendee totals to a schedule
   * entry needs a conversion.
   */
  data class AttendeeDetail(
    val tourEventId: Int?,
    val totalPax: Int?,
    val totalSeats: Int?,
    val totalSeatsAvailable: Int?,
    val totalScans: Int?,
    val checkinComplete: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "014c1c10055a426a2ba39b42d5a83c9d0eda28c081020c7172c9277ec4e907f9"

    /**
     * Each ${'$'} puts a literal dollar sign into the text. The query fixes excludeNoOrderEvents
     * and skipReduceRouteAvailability to false and withTotalPax to true. It also passes
     * correlationId and propertyId a second time, to attendeeDetails.
     */
    val OPERATION_DOCUMENT: String =
        "query getEventSchedulesV2(${'$'}propertyId: String, ${'$'}correlationId: String!, ${'$'}startDate: Int, ${'$'}endDate: Int, ${'$'}token: String!, ${'$'}eventStatus: String) { scheduleV2(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId, excludeNoOrderEvents: false, skipReduceRouteAvailability: false, token: ${'$'}token, startDate: ${'$'}startDate, endDate: ${'$'}endDate, eventStatus: ${'$'}eventStatus) { schedule { guides eventInternalTitle eventName note room1 room2 bartender guideNotes guideCapacities guideProjection guideProcedures tourEventId bookingTypeId startDate endDate deleted eventStatus totalCapacity seatsAvailable capacities vacancies numberOfGuest type } attendeeDetails(correlationId: ${'$'}correlationId, propertyId: ${'$'}propertyId, withTotalPax: true) { tourEventId totalPax totalSeats totalSeatsAvailable totalScans checkinComplete } } }"

    const val OPERATION_NAME: String = "getEventSchedulesV2"
  }
}
