/*
 * Wraps the list of sales report entries, one per property.
 */
package com.velraria.anchortv.data.remote.responses

data class SalesReportResponse(
    val salesReportAllProperties: List<SalesReportAllProperty>
)
