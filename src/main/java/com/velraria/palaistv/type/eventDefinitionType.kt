/*
 * Maps raw enum strings to Kotlin constants, falling back to UNKNOWN__ for any unrecognized value.
 */
package com.velraria.palaistv.type

import com.apollographql.apollo3.api.EnumType

enum class eventDefinitionType(val rawValue: String) {
  publicEvent("publicEvent"),
  charterEvent("charterEvent"),
  charterPricelist("charterPricelist"),
  pricelist("pricelist"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The EnumType names only the four real values; UNKNOWN__ is left out of it.
     */
    val type = EnumType("eventDefinitionType", listOf("publicEvent", "charterEvent", "charterPricelist", "pricelist"))

    /**
     * Scans every constant for a matching rawValue, e.g. "pricelist" gives pricelist and "other"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): eventDefinitionType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Returns the four real constants, leaving out UNKNOWN__.
     */
    fun knownValues() = arrayOf(
        publicEvent,
        charterEvent,
        charterPricelist,
        pricelist
    )
  }
}
