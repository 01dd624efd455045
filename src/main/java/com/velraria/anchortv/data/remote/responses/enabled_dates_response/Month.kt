/*
 * Holds a month number, its day numbers and availability records that each carry a day.
 */
package com.velraria.anchortv.data.remote.responses.enabled_dates_response

data class Month(
    val availability: List<Availability>,
    val days: List<Int>,
    val month: Int
)
