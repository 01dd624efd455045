/*
 * Holds two required integer counts, total and public, with no defaults.
 */
package com.velraria.anchortv.data.remote.responses.get_event_schedule

data class Values(
    val total: Int,
    val public: Int
)
