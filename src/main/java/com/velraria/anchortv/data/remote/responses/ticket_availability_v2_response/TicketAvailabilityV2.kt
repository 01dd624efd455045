/*
 * Groups a response's product info, stops, availability entries and ticket data hashes, all
 * non-null lists.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

data class TicketAvailabilityV2(
    val productInfo: List<ProductInfo>,
    val stops: List<Stop>,
    val ticketAvailability: List<TicketAvailability>,
    val ticketsDataHashes: List<TicketDataHashesItem>
)
