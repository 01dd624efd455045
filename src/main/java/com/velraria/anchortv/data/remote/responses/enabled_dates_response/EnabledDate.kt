/*
 * Pairs a year number with the list of months reported for it.
 */
package com.velraria.anchortv.data.remote.responses.enabled_dates_response

data class EnabledDate(
    val months: List<Month>,
    val year: Int
)
