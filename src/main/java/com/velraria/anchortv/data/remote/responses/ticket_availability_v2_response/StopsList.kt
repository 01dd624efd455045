/*
 * Wraps a list of Stop entries under a single stops field.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

data class StopsList(
    val stops: List<Stop>
)
