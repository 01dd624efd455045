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
 * This matches the back label's layout so both labels line up. Full width means align(Center)
 * places it only vertically, and TextAlign centres the uppercased text.
 */
val tourDetailsLambda3: @Composable BoxScope.(Boolean) -> Unit =
    {
        HeaderTextWidgetCustom(
            text = stringResource(id = R.string.buy_now).toUpperCase(),
            textSize = dimensionResource(id = com.intuit.sdp.R.dimen._10sdp),
            textColor = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
        )
    }
