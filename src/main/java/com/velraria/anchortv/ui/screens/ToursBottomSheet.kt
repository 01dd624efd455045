/*
 * Shows a list of tours as a horizontal TV row of focusable cards, each with the first media
 * image, a title and an HTML description. Clicking a card stores the tour in the view model and
 * navigates to its details screen with the tour as the argument. The row holds one FocusRequester
 * and asks for focus once, when the first tile composes. Each tile gets its view model from
 * hiltViewModel, so tiles under the same ViewModelStoreOwner share one instance.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import coil.compose.AsyncImage
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.ui.components.BorderedFocusableItem
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.HtmlTextView
import com.velraria.anchortv.ui.screens.destinations.TourDetailsScreenDestination
import com.velraria.anchortv.ui.view_models.ToursViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun ToursBottomSheet(navigator: DestinationsNavigator, tours: List<SearchTour>) {

    // Remembered scroll state, so the row keeps its position across recompositions.
    val listState = rememberTvLazyListState()
    // Remembered so the same requester stays attached to the row's modifier; a new one on each
    // recomposition would lose that link.
    val focusRequester = remember {
        FocusRequester()
    }
    Surface(
        modifier = Modifier.background(color = Color.Transparent),
        color = Color.Transparent,
        elevation = 0.dp,
    ) {
        // The larger end padding lets the last tile scroll clear of the row's right edge.
        TvLazyRow(
            modifier = Modifier.focusRequester(focusRequester),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp,
                end = 100.dp, top = 8.dp, bottom = 8.dp)
        ) {

            // Tiles are keyed by index only; an empty list composes no tile, so the focus request
            // below never runs.
            items(tours.size) {
                TourTile(navigator = navigator, tour = tours[it])
                // The row composes its tiles when it is laid out, so the focus is asked for when
                // the first tile has composed. Keyed on Unit, this runs when that tile enters
                // composition, so the row takes focus on entry but not on later recompositions.
                if (it == 0) LaunchedEffect(key1 = Unit) {
                    focusRequester.requestFocus()
                }
            }
        }
    }

}

@Composable
fun TourTile(
    navigator: DestinationsNavigator,
    tour: SearchTour,
    model: ToursViewModel = hiltViewModel()
) {

    // The tour is both saved in the view model and passed as the destination argument, in that
    // order.
    BorderedFocusableItem(
        onClick = {
                  model.setSelectedTour(tour)
                  navigator.navigate(direction = TourDetailsScreenDestination(tour))
        },
        modifier = Modifier.padding(dimensionResource(com.intuit.sdp.R.dimen._4sdp)))
    {

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(id = com.velraria.palaistv.R.dimen.dp_300)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Null when media is null or empty or the first URL is null, so the image loads
            // nothing. Otherwise the base URL and path are joined as they stand, with no separator
            // added.
            AsyncImage(
                model = tour.media?.firstOrNull()?.url?.let { model.imageBaseUrl + it },
                contentDescription = "",
                modifier = Modifier
                    .height(dimensionResource(id = com.velraria.palaistv.R.dimen.dp_250))
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )

            // The weight gives this text area whatever height the full-height column has left
            // after the fixed-height image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(color = com.velraria.anchortv.ui.theme.white)
                    .fillMaxWidth()
                    .padding(dimensionResource(id = com.velraria.palaistv.R.dimen.dp_20)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // A null result from checkStrings becomes an empty title rather than failing.
                HeaderTextWidgetCustom(
                    text = model.checkStrings(tour, "title")?: "",
                )

                HtmlTextView(
                    content = model.checkStrings(tour, "description") ?: ""
                )
            }

        }

    }
}
