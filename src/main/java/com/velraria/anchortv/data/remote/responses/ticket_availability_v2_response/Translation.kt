/*
 * Groups a list of Value entries under a single string id.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

import com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response.Value

data class Translation(
    val id: String,
    val values: List<Value>
)
