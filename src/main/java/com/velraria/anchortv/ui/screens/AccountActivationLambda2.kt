package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.theme.white
import com.velraria.palaistv.R

/**
 * There is no align modifier, so where this sits depends on the enclosing Box's content alignment.
 * Padding is horizontal only and is set by a dimension resource.
 */
val accountActivationLambda2:@Composable BoxScope.()-> Unit =
    {
        ContentTextCustom(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_20)),
            text = stringResource(id = R.string.cancel),
            textSize = dimensionResource(id = R.dimen.sp_20),
            textColor = white,
            isBold = true
        )
    }
