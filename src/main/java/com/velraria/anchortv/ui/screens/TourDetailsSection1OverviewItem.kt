package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.ui.view_models.ToursViewModel
import com.velraria.palaistv.R

/**
 * Lazy-list slot showing the tour description under the overview label.
 */
class TourDetailsSection1OverviewItem(
    private val viewModel: ToursViewModel,
    private val tour: SearchTour
): @Composable TvLazyListItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: TvLazyListItemScope) {
        // The "description" key is resolved by checkStrings, not read from tour directly.
        val desc = viewModel.checkStrings(tour,"description")

        // The label always shows; the body is empty when the lookup yields null.
        TitleDescPair(
            title = stringResource(id = R.string.overview),
            desc = (desc ?: "")
        )
    }

}
