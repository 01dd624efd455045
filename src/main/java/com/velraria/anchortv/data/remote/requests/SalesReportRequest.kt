/*
 * Holds the fields for a sales report query, with an Int date range and a token.
 */
package com.velraria.anchortv.data.remote.requests

data class SalesReportRequest(
    val propertyId: String,
    val startDate: Int,
    val endDate: Int,
    val correlationId: String,
    val token: String
)
