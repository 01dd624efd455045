/*
 * Holds a product type as a pair of an id string and a value string.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

data class ProductType(
    val id: String,
    val value: String
)
