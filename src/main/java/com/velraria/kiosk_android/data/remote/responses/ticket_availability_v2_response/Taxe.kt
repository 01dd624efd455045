/*
 * Describes one tax by its name, its percentage as a Double, and whether the tax is included.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

data class Taxe(
    val TaxIncluded: Boolean,
    val TaxName: String,
    val TaxPercentage: Double
)
