/*
 * One product's record: settings, translations, untyped media, tracking label and deletion flag,
 * with every field non-null and required.
 */
package com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response

data class ProductInfo(
    val id: String,
    val isDeleted: Boolean,
    val media: List<Any>,
    val productId: Int,
    val settings: List<Setting>,
    val trackingLabel: String,
    val translations: List<Translation>
)
