/*
 * Lays out one row: a left arrow, the formatted date and a right arrow, all vertically centred.
 * The composable keeps no state of its own. The caller owns the date and changes it in the two
 * callbacks; UpcomingToursScreen passes its view model's reduceDay and addDay and reads the new
 * date back from headerDate.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.theme.white
import com.velraria.palaistv.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The day shown by the upcoming-tour screens between a "previous day" and a "next day" arrow.
 */
@Composable
fun DateChangers(
    modifier: Modifier,
    date: LocalDateTime,
    reduceDayClicked: () -> Unit,
    addDayClicked: () -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Each arrow forwards every click to its callback unchanged.
        NavigationArrows(resourceId = R.drawable.left_arrow, onClick = { reduceDayClicked() })
        // The pattern gives a weekday and month abbreviation, the day without a leading zero and a
        // four-digit year, in the default locale. weight(1f) gives the text all the width the
        // arrows leave.
        HeaderTextWidgetCustom(
            text = date.format(DateTimeFormatter.ofPattern("EEE MMM d yyyy")),
            modifier = Modifier.weight(1f),
            textSize = dimensionResource(id = com.intuit.sdp.R.dimen._10sdp),
            color = white,
            textAlign = TextAlign.Center
        )
        NavigationArrows(resourceId = R.drawable.right_arrow, onClick = { addDayClicked() })
    }
}
