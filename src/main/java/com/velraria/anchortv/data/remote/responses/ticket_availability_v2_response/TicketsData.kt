/*
 * Holds one ticket's price, tax, capacity, product and availability fields, and provides a helper
 * that toggles online availability by copying. Every property has a default, so an instance can be
 * built with no arguments.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

import com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response.ProductType
import com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response.Taxe

/**
 * AvailableOnline is the only var property; every other field is read-only after construction.
 */
data class TicketsData(
    val AffectsCapacity: Int = 0,
    var AvailableOnline: Boolean = false,
    val IsTaxInclusive: Boolean = false,
    val ProductTypes: List<ProductType> = listOf(),
    val SortOrder: Int = 0,
    val TaxPercentage: Double = 0.0,
    val Taxes: List<Taxe> = listOf(),
    val TicketDescription: String = "",
    val TicketId: Int = 0,
    val TicketPrice: Double = 0.0,
    val TourProductClass: String = "",
    val TourProductSubclass: String = "",
    val availability: Int = 0,
    val availabilityPool: String = "",
    val TourProductCategory: String = "",
    val timedTicketTypeId: Int = 0
)

/**
 * Returns a new copy with only AvailableOnline replaced; the receiver itself is left unchanged.
 */
fun TicketsData.updateAvailableOnline(availableOnline: Boolean): TicketsData {
    return this.copy(AvailableOnline = availableOnline)
}
