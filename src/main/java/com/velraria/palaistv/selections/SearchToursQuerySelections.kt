/*
 * Field tree for the searchTours query: one root list of tours for a propertyId variable. Each
 * tour has ids, a privacy flag, a name, a permalink, a media list and per-locale text. Child lists
 * are declared above their parents because object properties initialize in order.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.palaistv.type.GraphQLBoolean
import com.velraria.palaistv.type.GraphQLInt
import com.velraria.palaistv.type.GraphQLString
import com.velraria.palaistv.type.Tour
import com.velraria.palaistv.type.TourLocalizedInfo
import com.velraria.palaistv.type.TourLocalizedInfoValues
import com.velraria.palaistv.type.TourMedia

object SearchToursQuerySelections {
  /**
   * type and url are notNull, so every media entry carries both. caption and sortOrder may be
   * null, so sorting by sortOrder has to handle missing values.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "caption", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "sortOrder",
      type = GraphQLInt.type).build()
  )

  /**
   * One entry of localized text: id is required, and value may be null.
   */
  private val __values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build()
  )

  /**
   * Each element groups its values under a required locale string, so text is found by locale
   * first and then by value id.
   */
  private val __localizedInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = TourLocalizedInfoValues.type.list()
    ).selections(__values).build()
  )

  /**
   * tourId and bookingTypeId are the only required tour fields, and every other field may be
   * absent.
   */
  private val __searchTours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tourId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(name = "privateEvent", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "tourName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "permalink", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "media",
      type = TourMedia.type.list()
    ).selections(__media).build(),
    CompiledField.Builder(
      name = "localizedInfo",
      type = TourLocalizedInfo.type.list()
    ).selections(__localizedInfo).build()
  )

  /**
   * Only propertyId is passed. Unlike the tour attendees query, no token or correlationId argument
   * is sent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchTours",
      type = Tour.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
    )).selections(__searchTours).build()
  )
}
