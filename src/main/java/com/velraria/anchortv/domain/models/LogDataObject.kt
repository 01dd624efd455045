/*
 * Carries one immutable log record that combines memory and CPU readings, a timestamp, device,
 * user and property identifiers, an intent with its response, an error flag and the app version.
 */
package com.velraria.anchortv.domain.models

/**
 * No field has a default, so each of the nineteen values must be supplied at construction.
 */
data class LogDataObject(
    val ActiveMemory: Double,
    val CPUUsage: Double,
    val FreeMemory: Double,
    val InactiveMemory: Double,
    val Timestamp: Double,
    val TotalMemory: Double,
    val UsedMemory: Double,
    val cachedPropertyId: String,
    val device_id: String,
    val error: Boolean,
    val intent: String,
    val node_id: Int,
    val propertyId: String,
    val response: String,
    val secondsFromGMT: Int,
    val timezone: String,
    val user_id: String,
    val version_name: String,
    val version_code: Int
)
