/*
 * Describes the properties query for Apollo, which takes no arguments. __root selects a list of
 * PropertyConfig entries through __properties, and each entry carries a settings list of id and
 * value pairs through __settings.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.velraria.palaistv.type.GraphQLBoolean
import com.velraria.palaistv.type.GraphQLString
import com.velraria.palaistv.type.PropertyConfig
import com.velraria.palaistv.type.PropertyConfigItem

public object GetPropertiesQuerySelections {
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

  /**
   * Each property entry exposes both propertyId and id as separate strings, alongside isActive,
   * name and the nested settings list.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = PropertyConfigItem.type.list()
    ).selections(__settings)
    .build()
  )

  /**
   * With no arguments, the field key is only the field name, so every run of this query reads and
   * writes the same cache entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "properties",
      type = PropertyConfig.type.list()
    ).selections(__properties)
    .build()
  )
}
