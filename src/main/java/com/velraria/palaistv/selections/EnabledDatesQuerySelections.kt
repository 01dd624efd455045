/*
 * Describes the enabled-dates query's selection tree as Apollo compiled selections, which the
 * normalized cache walks to read and write response records. __root holds the single top-level
 * field with its eight arguments. Each nested list hangs under the field that selects it, in the
 * chain __root, __enabledDates, __months, __availability. The object's properties initialize top
 * to bottom, so a child list must be declared above the parent that passes it to selections.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.palaistv.type.DayAvailability
import com.velraria.palaistv.type.EnabledMonth
import com.velraria.palaistv.type.EnabledYear
import com.velraria.palaistv.type.GraphQLFloat
import com.velraria.palaistv.type.GraphQLInt

public object EnabledDatesQuerySelections {
  /**
   * Leaf selection for each DayAvailability entry. All four fields are scalars with no
   * sub-selections, and each is nullable because none is wrapped in notNull.
   */
  private val __availability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availability",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "channelAvailability",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "day",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Each month carries both a plain days list of Ints and an availability list of DayAvailability
   * objects. Only availability gets sub-selections, because a list of scalars needs none.
   */
  private val __months: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "days",
      type = GraphQLInt.type.list()
    ).build(),
    CompiledField.Builder(
      name = "availability",
      type = DayAvailability.type.list()
    ).selections(__availability)
    .build()
  )

  /**
   * Top-level entries are grouped by year, and each holds a list of months, so the data nests
   * year, month and day under __root.
   */
  private val __enabledDates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "months",
      type = EnabledMonth.type.list()
    ).selections(__months)
    .build()
  )

  /**
   * Every argument is a CompiledVariable, so its value is looked up by name in the operation's
   * variables at run time. The cache folds these resolved values into the field key, so two calls
   * that differ in any one of the eight variables are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabledDates",
      type = EnabledYear.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "bookingType",
        value = CompiledVariable("bookingType")
      ).build(),
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "endDate",
        value = CompiledVariable("endDate")
      ).build(),
      CompiledArgument.Builder(
        name = "firstMonth",
        value = CompiledVariable("firstMonth")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "source",
        value = CompiledVariable("source")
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
    .selections(__enabledDates)
    .build()
  )
}
