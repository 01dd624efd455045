/*
 * Presents a focusable full-screen popup that asks how many hours back a report should start, and
 * reports the answer as an Int through onSelected. DurationDialog owns one showDialog flag. Each
 * of the four DurationItem rows clears that flag and then calls onSelected with 4, 6, 8 or 0,
 * which drops the popup on the next recomposition. A DisposableEffect also reports 0 when
 * DurationDialog leaves composition, so a caller can receive two calls: for example 6 from a row,
 * then 0 on removal.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.velraria.anchortv.ui.components.ContentItem
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.theme.black
import com.velraria.anchortv.ui.theme.white
import com.velraria.palaistv.R

@Composable
fun DurationDialog(onSelected: (Int) -> Unit) {
    // Remembered without a key, so once it is false the popup stays hidden for as long as
    // DurationDialog remains composed, and nothing in this file sets it back to true.
    var showDialog by remember { mutableStateOf(true) }

    // Keyed on Unit, so the effect is set up once on entry, and its onDispose runs only when
    // DurationDialog leaves composition, never on an ordinary recomposition.
    DisposableEffect(Unit) {
        onDispose {
            onSelected(0) // Default dismiss
        }
    }

    if (showDialog) {
        // Dismissing by back press or outside tap hides the popup and reports 0, like Cancel.
        Popup(
            onDismissRequest = { showDialog = false; onSelected(0) },
            properties = PopupProperties(focusable = true)
        ) {
            // Covers the whole popup with black at 50% alpha, dimming whatever is drawn behind it
            // while the choices are shown.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Black.copy(alpha = 0.5f)
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This spacer and the matching one after Cancel have equal weight, so they
                    // split the leftover height and keep the header, text and rows between equal
                    // gaps.
                    Spacer(modifier = Modifier.weight(1f))
                    HeaderTextWidgetCustom(
                        text = stringResource(R.string.set_timer),
                        modifier = Modifier.fillMaxWidth(),
                        textSize = dimensionResource(id = com.intuit.sdp.R.dimen._20sdp),
                        color = white,
                        textAlign = TextAlign.Center
                    )
                    ContentTextCustom(
                        text = stringResource(R.string.set_start_time_to_load_the_report),
                        modifier = Modifier.fillMaxWidth(),
                        textSize = dimensionResource(id = com.intuit.sdp.R.dimen._15sdp),
                        color = white,
                        textAlign = TextAlign.Center
                    )
                    // Each row clears showDialog before calling onSelected, so the popup
                    // disappears on the next recomposition whatever the caller does with the
                    // value; choosing this row reports 4.
                    DurationItem(stringResource(R.string.hours_ago_4)) {
                        showDialog = false
                        onSelected(4)
                    }
                    DurationItem(stringResource(R.string.hours_ago_6)) {
                        showDialog = false
                        onSelected(6)
                    }
                    DurationItem(stringResource(R.string.hours_ago_8)) {
                        showDialog = false
                        onSelected(8)
                    }
                    // Cancel reports 0, the same value as a dismiss request and as disposal, so a
                    // caller receiving 0 cannot tell these three cases apart.
                    DurationItem(stringResource(R.string.cancel)) {
                        showDialog = false
                        onSelected(0)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Builds one full-width, rounded, clickable row from ContentItem, passing onClick through
 * unchanged; inside, the content lambda's Boolean picks black text when true and white text
 * otherwise, with bold 20sdp centred text padded 25sdp sideways and 3sdp vertically.
 */
@Composable
fun DurationItem(text: String, onClick: () -> Unit) {
    // Clip, shape and focusedShape use the same 5sdp radius so the click area and background match
    // the rounded outline.
    ContentItem(
        modifier = Modifier
            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._5sdp))
            .clip(
                RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._5sdp))
            )
            .fillMaxWidth(),
        onClick = onClick,
        focusedColor = white,
        unfocusedColor = white.copy(alpha = 0.5f),
        shape = RoundedCornerShape(
            dimensionResource(id = com.intuit.sdp.R.dimen._5sdp)
        ),
        focusedShape = RoundedCornerShape(
            dimensionResource(id = com.intuit.sdp.R.dimen._5sdp)
        ),
        content = {
            ContentTextCustom(
                isBold = true,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._25sdp),
                        vertical = dimensionResource(id = com.intuit.sdp.R.dimen._3sdp)
                    ),
                text = text,
                textSize = dimensionResource(id = com.intuit.sdp.R.dimen._20sdp),
                color = if (it) black else white,
                textAlign = TextAlign.Center
            )
        }
    )
}

@Preview
@Composable
private fun MainPreview() {

}
