package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.ui.components.HeaderWithElevation
import com.velraria.anchortv.ui.view_models.ToursViewModel

/**
 * Renders the tour title as an elevated header for one lazy-list slot.
 */
class TourDetailsSection1TitleItem(
    private val viewModel: ToursViewModel,
    private val tour: SearchTour
): @Composable TvLazyListItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: TvLazyListItemScope) {
        // checkStrings looks the field up by name, so this key must match what it expects.
        val title = viewModel.checkStrings(tour,"title")

        // A null lookup shows an empty header rather than skipping the item.
        HeaderWithElevation(title = (title ?: ""))
    }

}
