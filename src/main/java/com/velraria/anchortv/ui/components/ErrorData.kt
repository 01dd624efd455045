/*
 * Pairs a string and a drawable resource id; by default these are the unknown-error message and
 * error_img.
 */
package com.velraria.anchortv.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velraria.palaistv.R

data class ErrorData(
    @StringRes
    val messageId: Int = R.string.an_unknown_error_occured,
    @DrawableRes
    val painterId: Int = R.drawable.error_img
)
