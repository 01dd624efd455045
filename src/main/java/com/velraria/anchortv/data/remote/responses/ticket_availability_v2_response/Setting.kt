/*
 * One setting, held as a non-null id and string value pair.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

data class Setting(
    val id: String,
    val value: String
)
