/*
 * Describes, in Apollo's compiled form, the query that fetches nine string fields of one
 * AppleTvAppBuilder. __root selects getAppleTvAppBuilder with three arguments taken from operation
 * variables and attaches __getAppleTvAppBuilder as its child selections. Because the object's
 * properties initialize in order, that child list has to be declared first.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.palaistv.type.AppleTvAppBuilder
import com.velraria.palaistv.type.GraphQLString

public object GetAppleTvAppBuilderQuerySelections {
  private val __getAppleTvAppBuilder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "secondaryLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tertiaryLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tertiaryColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgoundImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundVideo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startDescription",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The field type is a single nullable object, not wrapped in list. correlationId, propertyId and
   * token all resolve from variables, so each distinct combination of the three gets its own cache
   * field key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAppleTvAppBuilder",
      type = AppleTvAppBuilder.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__getAppleTvAppBuilder)
    .build()
  )
}
