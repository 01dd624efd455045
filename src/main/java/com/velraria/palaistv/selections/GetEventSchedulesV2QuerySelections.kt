/*
 * Describes the schedule query's selection tree for Apollo. It selects a scheduleV2 object whose
 * schedule list carries per-event fields and whose attendeeDetails list carries attendance counts.
 * Selections run from __root to __scheduleV2 and then to __schedule and __attendeeDetails, and the
 * leaves are declared first because Kotlin initializes the object's properties top to bottom.
 * Arguments mix operation variables with fixed literals, and both kinds take part in the field
 * keys the cache uses.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.palaistv.type.AWSJSON
import com.velraria.palaistv.type.AWSTimestamp
import com.velraria.palaistv.type.GraphQLBoolean
import com.velraria.palaistv.type.GraphQLInt
import com.velraria.palaistv.type.GraphQLString
import com.velraria.palaistv.type.ScheduleResponse
import com.velraria.palaistv.type.ScheduleV2Response
import com.velraria.palaistv.type.TicketAvailabilityAttendeeDetails
import com.velraria.palaistv.type.eventDefinitionType

/**
 * Only __root is public, so the nested lists are reached solely through it.
 */
public object GetEventSchedulesV2QuerySelections {
  /**
   * Fields of each ScheduleResponse entry. Only startDate and endDate are wrapped in notNull, so
   * they are the only fields here that a valid response cannot leave null. guides and bartender
   * are lists of strings. capacities and vacancies are AWSJSON scalars, taken whole and not
   * selected into.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guides",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "eventInternalTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "room1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "room2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bartender",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "guideNotes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "guideCapacities",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "guideProjection",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "guideProcedures",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourEventId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = AWSTimestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = AWSTimestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eventStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalCapacity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "seatsAvailable",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "capacities",
      type = AWSJSON.type
    ).build(),
    CompiledField.Builder(
      name = "vacancies",
      type = AWSJSON.type
    ).build(),
    CompiledField.Builder(
      name = "numberOfGuest",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = eventDefinitionType.type
    ).build()
  )

  /**
   * Counts for each attendee-details entry. All six fields are nullable scalars, so code reading
   * them must handle any of them being null.
   */
  private val __attendeeDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourEventId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalPax",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalSeats",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalSeatsAvailable",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalScans",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "checkinComplete",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * attendeeDetails is a sibling of schedule, not nested inside it, so the response structure
   * alone does not pair its entries with schedule entries. tourEventId is a string in __schedule
   * but an Int here. Its correlationId and propertyId reuse the operation variables of the same
   * names. withTotalPax is the literal true, fixed into every request and every cache key for this
   * field.
   */
  private val __scheduleV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedule",
      type = ScheduleResponse.type.list()
    ).selections(__schedule)
    .build(),
    CompiledField.Builder(
      name = "attendeeDetails",
      type = TicketAvailabilityAttendeeDetails.type.list()
    ).arguments(listOf(CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "withTotalPax",
        value = true
      ).build()))
    .selections(__attendeeDetails)
    .build()
  )

  /**
   * excludeNoOrderEvents and skipReduceRouteAvailability are literal false, so callers cannot
   * change them. The other six arguments resolve from variables. For example, the same propertyId
   * and dates with a different eventStatus produce a different scheduleV2 field key, and so a
   * separate cache entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scheduleV2",
      type = ScheduleV2Response.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "endDate",
        value = CompiledVariable("endDate")
      ).build(),
      CompiledArgument.Builder(
        name = "eventStatus",
        value = CompiledVariable("eventStatus")
      ).build(),
      CompiledArgument.Builder(
        name = "excludeNoOrderEvents",
        value = false
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "skipReduceRouteAvailability",
        value = false
      ).build(),
      CompiledArgument.Builder(
        name = "startDate",
        value = CompiledVariable("startDate")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__scheduleV2)
    .build()
  )
}
