/*
 * Pairs two Values counts, one held as web and one as main.
 */
package com.velraria.anchortv.data.remote.responses.get_event_schedule

data class Vacancies(
    val web: Values,
    val main: Values
)
