/*
 * Carries device fields for a GraphQL input; Optional.Absent defaults keep unset fields distinct
 * from explicit nulls.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.Optional

data class DeviceInput(
  val id: Optional<String?> = Optional.Absent,
  val deviceToken: Optional<String?> = Optional.Absent,
  val deviceInfo: Optional<List<IdValueInput?>?> = Optional.Absent
)
