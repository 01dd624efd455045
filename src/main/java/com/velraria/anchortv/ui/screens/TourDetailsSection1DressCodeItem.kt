package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.ui.view_models.ToursViewModel
import com.velraria.palaistv.R

/**
 * Lazy-list slot showing the dress code text under its label.
 */
class TourDetailsSection1DressCodeItem(
    private val viewModel: ToursViewModel,
    private val tour: SearchTour
): @Composable TvLazyListItemScope.() -> Unit{
    @Composable
    override fun invoke(scope: TvLazyListItemScope) {
        // The "dressCode" key is case-sensitive as passed to checkStrings.
        val dress = viewModel.checkStrings(tour,"dressCode")

        // The label stays visible even when no dress code text is found.
        TitleDescPair(
            title = stringResource(id = R.string.dress_code),
            desc = (dress ?: "")
        )
    }

}
