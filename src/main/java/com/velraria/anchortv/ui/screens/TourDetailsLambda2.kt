package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.intuit.sdp.R

/**
 * A fixed-height empty list item whose _45sdp height scales with screen size rather than staying
 * at a fixed dp.
 */
val tourDetailsLambda2: @Composable TvLazyListItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._45sdp)))
}
