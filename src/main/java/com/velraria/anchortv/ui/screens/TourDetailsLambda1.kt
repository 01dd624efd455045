package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.palaistv.R

/**
 * The Boolean argument has no effect on this label. Because fillMaxWidth spans the box,
 * align(Center) only places the label vertically, and TextAlign.Center centres it horizontally.
 */
val tourDetailsLambda1: @Composable BoxScope.(Boolean) -> Unit =
    {
        HeaderTextWidgetCustom(
            text = stringResource(id = R.string.back).toUpperCase(),
            textSize = dimensionResource(id = com.intuit.sdp.R.dimen._10sdp),
            textColor = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
        )
    }
