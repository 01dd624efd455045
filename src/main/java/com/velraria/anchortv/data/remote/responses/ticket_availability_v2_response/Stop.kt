package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

/**
 * A stop of a tour's route, as the ticket availability answer lists it.
 */
data class Stop(
    val id: Int? = 0,
    val name: String? = "",
    val stopNumber: Int? = 0
)
