/*
 * Renders a card describing an error: ErrorWidget asks processError for the ErrorData matching the
 * given ErrorClasses value. It then loads that data's drawable as a tinted image and its string as
 * header text. Because the when in processError is used as an expression, each new ErrorClasses
 * value needs its own branch there.
 */
package com.velraria.anchortv.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.domain.ErrorClasses
import com.velraria.anchortv.ui.theme.white
import com.velraria.palaistv.R

@Composable
fun ErrorWidget(
    modifier: Modifier = Modifier,
    error: ErrorClasses,
) {
    // The 40dp horizontal padding is chained onto the caller's modifier before it reaches the
    // Card, so it insets the rounded, elevated surface from its parent.
    Card(
        modifier = modifier.padding(horizontal = 40.dp),
        shape = RoundedCornerShape(10.dp), elevation = 10.dp
    ) {
        // White at 0.7 alpha fills the card's content area, so whatever lies behind the card
        // partly shows through.
        Box(
            modifier = Modifier.background(white.copy(alpha = 0.7f)), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .wrapContentHeight()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The result depends only on error, so passing a different value gives a new image
                // and text on the next recomposition.
                val data = processError(error)

                val painter = painterResource(
                    id = data.painterId
                )
                // The 200x150dp box with ContentScale.Fit keeps the drawable's aspect ratio inside
                // it. The tint recolours every drawable with the secondary colour, so all of them
                // render in one colour.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .height(200.dp)
                        .width(150.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(CityExperiencesTvApp.secondary)
                )
                // Uses the same secondary colour as the image tint, and takes its size from the
                // sp_15 dimension resource.
                HeaderTextWidgetCustom(
                    text = stringResource(id = data.messageId),
                    textSize = dimensionResource(
                        R.dimen.sp_15
                    ),
                    color = CityExperiencesTvApp.secondary,
                )
            }
        }
    }
}

// Maps an error class to the message and image shown for it.
@Composable
private fun processError(error: ErrorClasses): ErrorData {
    // Each branch passes both ids explicitly, so the ErrorData defaults are never used from here.
    return when (error) {
        // TICKET_NOT_FOUND and SOLD_OUT yield identical ErrorData, so both show the same sold-out
        // message and image.
        ErrorClasses.TICKET_NOT_FOUND -> ErrorData(
            R.string.tickets_have_been_sold_out, R.drawable.sold_out_img
        )
        ErrorClasses.UNKNOWN_USER -> ErrorData(
            R.string.user_unknown, R.drawable.user_unknown_img
        )
        ErrorClasses.UNKNOWN_ERROR -> ErrorData(
            R.string.an_unknown_error_occured, R.drawable.unknown_error_img
        )
        ErrorClasses.SOLD_OUT -> ErrorData(
            R.string.tickets_have_been_sold_out, R.drawable.sold_out_img
        )
        // Has its own message but reuses the sold-out drawable.
        ErrorClasses.NOT_FOUND -> ErrorData(
            R.string.no_items_found, R.drawable.sold_out_img
        )
        ErrorClasses.UNVERIFIED_USER -> ErrorData(
            R.string.unverified_user, R.drawable.unknown_user
        )
        ErrorClasses.CASH_REFUND_UNAVAILABLE -> ErrorData(
            R.string.cash_refund_unavailable, R.drawable.cash_refund_unavailable
        )
        ErrorClasses.INVALID_PAYMENT_LOCATION -> ErrorData(
            R.string.invalid_payment_location, R.drawable.wrong_location_img
        )
        // This branch and PROPERTIES_NOT_FOUND both use error_img, the same image ErrorData uses
        // by default.
        ErrorClasses.NODE_NOT_FOUND -> ErrorData(
            R.string.nodes_not_found,
            R.drawable.error_img
        )
        ErrorClasses.PROPERTIES_NOT_FOUND -> ErrorData(
            R.string.properties_unknown,
            R.drawable.error_img
        )
        ErrorClasses.PAYMENT_FAILED -> ErrorData(
            R.string.payment_failed,
            R.drawable.payment_failed
        )
    }
}
