/*
 * Describes what the tourAttendees query asks for as a fixed tree of field selections, which
 * Apollo Kotlin's runtime can walk field by field. Each private list holds the fields of one
 * object level. Each list is attached to its parent field through selections(), so the tree is
 * built from the bottom up and handed to __root with the query arguments.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.palaistv.type.AWSTimestamp
import com.velraria.palaistv.type.Attendee
import com.velraria.palaistv.type.AttendeesItem
import com.velraria.palaistv.type.GraphQLInt
import com.velraria.palaistv.type.GraphQLString
import com.velraria.palaistv.type.Guides
import com.velraria.palaistv.type.OrderBilling
import com.velraria.palaistv.type.ProductAttendees
import com.velraria.palaistv.type.PurchasedProducts
import com.velraria.palaistv.type.TourAttendees
import com.velraria.palaistv.type.TourInfo

/**
 * Only __root is public, and every other list is reached through it. Each child list is declared
 * above the list that nests it because object properties initialize from top to bottom. If a child
 * moved below its parent, the parent would read it before it is set.
 */
object GetTourAttendeesQuerySelections {
  /**
   * Fields for each element of tourInfo.guides. All three are nullable strings, so a guide with
   * missing details still parses.
   */
  private val __guides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guideId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(name = "phoneNumber", type = GraphQLString.type).build()
  )

  /**
   * Holds the same three fields as __guides, but is a separate list used only by confirmedGuides.
   */
  private val __confirmedGuides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guideId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(name = "phoneNumber", type = GraphQLString.type).build()
  )

  /**
   * Separate copy for requestedGuides, so a field added here appears only under requestedGuides.
   */
  private val __requestedGuides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guideId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(name = "phoneNumber", type = GraphQLString.type).build()
  )

  /**
   * Per-event details for each tourInfo element. Every field is nullable, including the ids and
   * seat counts. The three guide lists nest one level down as lists of Guides.
   */
  private val __tourInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "tourName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "endDate", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "type", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "startDate", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tourEventId",
      type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "bookingTypeId",
      type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "startTime", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "endTime", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "eventStatus", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "seatsAvailability",
      type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "seatsScannedIn",
      type = GraphQLInt.type).build(),
    CompiledField.Builder(
      name = "guides",
      type = Guides.type.list()
    ).selections(__guides).build(),
    CompiledField.Builder(
      name = "confirmedGuides",
      type = Guides.type.list()
    ).selections(__confirmedGuides).build(),
    CompiledField.Builder(
      name = "requestedGuides",
      type = Guides.type.list()
    ).selections(__requestedGuides).build(),
    CompiledField.Builder(name = "guideNotes", type = GraphQLString.type).build()
  )

  /**
   * Name pair for each billing entry. billing is typed as a list, so one booking can carry several
   * pairs or none.
   */
  private val __billing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * First products selection under an attendee: a ticket id, a name and three separate quantity
   * counts, all nullable.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticketId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "productName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "qty",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "itemsQty",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "affectsCapacityQty",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * First and last name of each person inside an AttendeesItem, which is the deepest level of the
   * tree.
   */
  private val __productAttendees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each AttendeesItem contributes only its productAttendees list, which is built from
   * __productAttendees.
   */
  private val __attendees1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productAttendees",
      type = ProductAttendees.type.list()
    ).selections(__productAttendees).build()
  )

  /**
   * Second products selection under an attendee, with the same fields as __products.
   */
  private val __products1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticketId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "productName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "qty",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "itemsQty",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "affectsCapacityQty",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * bookingId is the only field marked notNull here, so it is the one attendee value the server
   * must send. products appears twice under one response name, with identical fields and no
   * arguments, so GraphQL merges the two into one value.
   */
  private val __attendees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loggedInUsername",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tableNumbers",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "numberOfGuests",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalBarcodesScanned",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "billing",
      type = OrderBilling.type.list()
    ).selections(__billing).build(),
    CompiledField.Builder(
      name = "nameOfOrganization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "serverName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "creationTime",
      type = AWSTimestamp.type
    ).build(),
    CompiledField.Builder(
      name = "tourEventId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "products",
      type = PurchasedProducts.type.list()
    ).selections(__products).build(),
    CompiledField.Builder(
      name = "attendees",
      type = AttendeesItem.type.list()
    ).selections(__attendees1).build(),
    CompiledField.Builder(
      name = "products",
      type = PurchasedProducts.type.list()
    ).selections(__products1).build()
  )

  /**
   * tourInfo and attendees are sibling lists. The only shared field between them is tourEventId,
   * which both select.
   */
  private val __tourAttendees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourInfo",
      type = TourInfo.type.list()
    ).selections(__tourInfo).build(),
    CompiledField.Builder(
      name = "attendees",
      type = Attendee.type.list()
    ).selections(__attendees).build()
  )

  /**
   * correlationId, propertyId and token come from variables. locale is fixed to "en-US" and
   * withCancelledOrders is fixed to false, so callers cannot change either. The tourEventId
   * argument reads the variable named tourEventIds.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourAttendees",
      type = TourAttendees.type
    ).arguments(listOf(
      CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
      CompiledArgument.Builder("locale", "en-US").build(),
      CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build(),
      CompiledArgument.Builder("token", CompiledVariable("token")).build(),
      CompiledArgument.Builder("tourEventId", CompiledVariable("tourEventIds")).build(),
      CompiledArgument.Builder("withCancelledOrders", false).build()
    )).selections(__tourAttendees).build()
  )
}
