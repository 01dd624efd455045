/*
 * Pairs a string id with a string value as one immutable record.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

data class Value(
    val id: String,
    val value: String
)
