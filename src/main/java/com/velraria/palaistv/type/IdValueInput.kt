/*
 * Pairs a required id with an optional value that stays Absent unless set.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.Optional

data class IdValueInput(
  val id: String,
  val `value`: Optional<String?> = Optional.Absent
)
