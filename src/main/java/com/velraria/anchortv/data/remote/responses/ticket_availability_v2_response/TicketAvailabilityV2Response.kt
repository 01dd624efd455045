/*
 * Wraps a single ticketAvailabilityV2 payload as the response object.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

data class TicketAvailabilityV2Response(
    val ticketAvailabilityV2: TicketAvailabilityV2
)
