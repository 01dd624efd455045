/*
 * Models one ticket record with price, tax, capacity, availability and sort fields, nesting lists
 * of ProductTypeX and TaxeX entries.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

/**
 * The four fields typed Any carry no declared shape, so callers must check their runtime type
 * before use.
 */
data class TicketsDataX(
    val AffectsCapacity: Int,
    val AvailableOnline: Boolean,
    val IsTaxInclusive: Boolean,
    val ProductTypes: List<ProductTypeX>,
    val SortOrder: Int,
    val TaxPercentage: Double,
    val Taxes: List<TaxeX>,
    val TicketDescription: String,
    val TicketId: Int,
    val TicketPrice: Double,
    val TourProductClass: String,
    val TourProductSubclass: String,
    val __typename: String,
    val advertisedPrice: Any,
    val availability: Int,
    val availabilityPool: String,
    val defaultCostRatePrice: Any,
    val packageInfo: Any,
    val ticketPriceWithTax: Any
)
