/*
 * Wraps the whole reply as a list of per-year entries holding months.
 */
package com.velraria.anchortv.data.remote.responses.enabled_dates_response

data class EnabledDatesResponse(
    val enabledDates: List<EnabledDate>
)
