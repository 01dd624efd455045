/*
 * Holds the same id and value strings as ProductType, plus a __typename string.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

data class ProductTypeX(
    val __typename: String,
    val id: String,
    val value: String
)
