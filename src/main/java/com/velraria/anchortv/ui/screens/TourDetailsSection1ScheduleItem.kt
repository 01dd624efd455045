package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.ui.view_models.ToursViewModel
import com.velraria.palaistv.R

/**
 * Lazy-list slot showing the tour's schedules text under the schedule label.
 */
class TourDetailsSection1ScheduleItem(
    private val viewModel: ToursViewModel,
    private val tour: SearchTour
): @Composable TvLazyListItemScope.() -> Unit{
    @Composable
    override fun invoke(scope: TvLazyListItemScope) {
        // Uses the plural key "schedules"; any other spelling goes through checkStrings unchanged.
        val schedule = viewModel.checkStrings(tour,"schedules")

        // A null lookup keeps the label but leaves the text empty.
        TitleDescPair(
            title = stringResource(id = R.string.shedule),
            desc = (schedule ?: "")
        )
    }
}
