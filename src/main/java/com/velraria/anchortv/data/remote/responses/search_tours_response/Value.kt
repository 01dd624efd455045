/*
 * An id and value pair, both nullable and empty by default, made Parcelable through kotlinx
 * parcelize.
 */
package com.velraria.anchortv.data.remote.responses.search_tours_response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Value(
    val id: String? = "",
    val value: String? = ""
) : Parcelable
