package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.palaistv.R

/**
 * Text centred in the box. Padding comes before width, so the text area is 250dp wide and the
 * whole element is 250dp plus two _20sdp paddings.
 */
val accountActivationLambda1:@Composable BoxScope.()-> Unit =
    {
        HeaderTextWidgetCustom(
            text = stringResource(id = R.string.retry),
            textSize = dimensionResource(id = com.intuit.sdp.R.dimen._20sdp),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(id = com.intuit.sdp.R.dimen._20sdp))
                .width(250.dp),
        )

    }
