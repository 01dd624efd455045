@file:JvmName("TicketsDataKt")

package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

/**
 * Returns a shallow copy with only AvailableOnline replaced, leaving the receiver unchanged;
 * ProductTypes and Taxes lists stay shared.
 */
fun TicketsData.updateAvailableOnline(availableOnline: Boolean): TicketsData {
    return this.copy(AvailableOnline = availableOnline)
}
