/*
 * Pairs a hash identifier with its list of TicketsDataX entries, plus a __typename string.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

import com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response.TicketsDataX

data class TicketDataHashesItem(
    val __typename: String,
    val hashId: String,
    val ticketsData: List<TicketsDataX>
)
