/*
 * One property's sales totals; currency and invoiceAmount are held untyped.
 */
package com.velraria.anchortv.data.remote.responses

data class SalesReportAllProperty(
    val currency: Any,
    val invoiceAmount: Any,
    val propertyId: String,
    val totalAmount: Double
)
