/*
 * Holds the same tax fields as Taxe, plus a __typename string.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

data class TaxeX(
    val TaxIncluded: Boolean,
    val TaxName: String,
    val TaxPercentage: Double,
    val __typename: String
)
