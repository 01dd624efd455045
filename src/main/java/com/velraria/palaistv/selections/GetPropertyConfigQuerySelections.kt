/*
 * Describes the property-configuration query for Apollo. __root fetches one PropertyConfig chosen
 * by the propertyId variable, and __propertyConfig selects its ids plus three lists. settings and
 * features use identical id and value selections, and each templates entry nests its own
 * translations list of the same shape. Leaves are declared before the lists that reference them
 * because the object's properties initialize in order.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.palaistv.type.GraphQLString
import com.velraria.palaistv.type.PropertyConfig
import com.velraria.palaistv.type.PropertyConfigItem
import com.velraria.palaistv.type.PropertyTemplate

public object GetPropertyConfigQuerySelections {
  /**
   * __settings, __features and __translations are separate but equal lists, so editing one changes
   * only the field it is attached to.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __translations: List<CompiledSelection> = listOf(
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
   * Templates add one more level of nesting: each PropertyTemplate holds its translations as
   * PropertyConfigItem entries.
   */
  private val __templates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = PropertyConfigItem.type.list()
    ).selections(__translations)
    .build()
  )

  private val __propertyConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = PropertyConfigItem.type.list()
    ).selections(__settings)
    .build(),
    CompiledField.Builder(
      name = "features",
      type = PropertyConfigItem.type.list()
    ).selections(__features)
    .build(),
    CompiledField.Builder(
      name = "templates",
      type = PropertyTemplate.type.list()
    ).selections(__templates)
    .build()
  )

  /**
   * This selects a single nullable object, not a list as GetPropertiesQuerySelections does, and
   * its cache field key depends on the propertyId variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyConfig",
      type = PropertyConfig.type
    ).arguments(listOf(CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build()))
    .selections(__propertyConfig)
    .build()
  )
}
