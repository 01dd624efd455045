/*
 * Shows a guest tour screen for televisions: a looping video on the left half and, on the right, a
 * day picker above a time-ordered list of scheduled tours. The screen watches the view model's
 * header date and, for each new date, asks the view model for the event schedule in a window
 * around it. TourListSection reads the resulting schedule state and picks a loader, the list or
 * nothing. GuestScheduleList then scrolls to and focuses the running or next unfinished tour, and
 * GuestSingleTimedTour draws each tour as a focusable tile with its start time, titles and free
 * spaces. All three composables get UpComingToursViewModel from hiltViewModel, so they share its
 * state when they run under the same ViewModelStoreOwner.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface

import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.data.remote.requests.EventScheduleRequest
import com.velraria.anchortv.data.remote.responses.get_event_schedule.Schedule
import com.velraria.anchortv.extras.fadingEdge
import com.velraria.anchortv.extras.toEpochExt
import com.velraria.anchortv.extras.toStartTime
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.LoaderComposable
import com.velraria.anchortv.ui.components.VideoPlayerScreen
import com.velraria.anchortv.ui.theme.white
import com.velraria.anchortv.ui.view_models.BackgroundViewModel
import com.velraria.anchortv.ui.view_models.UpComingToursViewModel
import com.intuit.sdp.R

import kotlinx.coroutines.launch

/**
 * Root screen; it owns the schedule fetch and the split layout, while the list below only reads
 * what the fetch produces.
 */
@Composable
fun UpComingGuestTours(
    viewModel: BackgroundViewModel = hiltViewModel(),
    vm: UpComingToursViewModel = hiltViewModel()
) {
    // Keyed on vm so the flow is collected again only if a different view model instance is passed
    // in.
    val dateOnHeader by remember(vm) { vm.headerDate }.collectAsState()

    // Clears the view model's refresh flag when the screen leaves composition, so that flag is
    // false once this screen is gone.
    DisposableEffect(Unit) {
        onDispose {
            vm.refresh = false
        }
    }
    // Keyed on the header date, so each new date cancels any earlier run and requests a fresh
    // window. For a header of 12:00 the request covers 08:00 to 20:00, four hours before and eight
    // hours after.
    LaunchedEffect(dateOnHeader) {
        val fromDateTIme = dateOnHeader.minusHours(4)
        val toDateTIme = dateOnHeader.plusHours(8)
        val params = EventScheduleRequest(
            "",
            "jdoe+scanner1-YOUR_SCANNER_ID",
            fromDateTIme.toEpochExt(),
            toDateTIme.toEpochExt(),
            fromDateTIme,
            toDateTIme,
            ""
        )
        // The response lands in vm.eventSchedule, which TourListSection collects; nothing here
        // reads the result directly.
        vm.getEventSchedule(params)
    }

    Row(modifier = Modifier
        .background(Color.DarkGray)
        .fillMaxSize()) {
        // The video path is built under the app's private data directory from the background view
        // model's package name, property id and file extension; both halves get weight 1f, so each
        // takes half the row.
        VideoPlayerScreen(
            url = "/data/data/${viewModel.packageName}/${viewModel.propertyId}/${viewModel.videoFileExtension}",
            modifier = Modifier.weight(1f)
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            // The same dateOnHeader drives the fetch above, so any new date emitted by headerDate,
            // whatever changes it, both relabels this bar and refetches.
            DateChangers(
                modifier = Modifier.fillMaxWidth(),
                date = dateOnHeader,
                reduceDayClicked = { vm.reduceDay() },
                addDayClicked = { vm.addDay() }
            )
            // Takes no arguments; it reaches the schedule through its own hiltViewModel call
            // rather than through a parameter.
            TourListSection()
        }

    }

}


/**
 * Chooses what the right half shows from the schedule state, checked in a fixed order: loading,
 * then result, then error.
 */
@Composable
private fun TourListSection(
    vm: UpComingToursViewModel = hiltViewModel()
) {
    val eventStates by remember(vm) { vm.eventSchedule }.collectAsState()
    // Loading is checked first, so a result from an earlier date stays hidden while a new request
    // runs; if no flag or value is set, nothing is drawn.
    if (eventStates.isLoading) {
        LoaderComposable(
            isVisible = true,
            indicator = "BallPulseSyncIndicator"
        )
    } else if (eventStates.result != null) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Sorting by startDate gives the list its time order, which the focus choice in
            // GuestScheduleList relies on to find the earliest matching tour.
            val schedules = (eventStates.result ?: listOf()).sortedBy { it.startDate }

            GuestScheduleList(
                modifier = Modifier.weight(1f),
                schedules = schedules,
            )
        }
        LoaderComposable(
            isVisible = false
        )
    } else if (eventStates.error != null) {
        LoaderComposable(
            isVisible = false
        )


    }
}

/**
 * Lists the tours in a fixed-height column and moves focus to the tour most relevant now.
 */
@Composable
fun GuestScheduleList(
    modifier: Modifier,
    schedules: List<Schedule>
) {
    val tourListState = rememberTvLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Colour stops: full red from the top to 70% of the height, then fading to transparent at the
    // bottom; fadingEdge receives this brush.
    val brush = Brush.verticalGradient(
        0.3f to Color.Red,
        0.7f to Color.Red,
        1.0f to Color.Transparent
    )

    // Focus the running tour, otherwise the first one that has not finished yet
    val firstInProgress = schedules.firstOrNull { it.inProgress }
    val firstInNotFinished = schedules.firstOrNull { !it.isFinished }
    val actualFirst = firstInProgress ?: firstInNotFinished
    // Gives -1 when no tour is running or unfinished, for example when all are finished. For
    // [finished, unfinished, inProgress] the running tour at index 2 wins over index 1.
    val selectIndex = schedules.indexOf(actualFirst)
    // Remembered so the same requester survives recomposition and stays attached to the selected
    // row.
    val focusRequester = remember { FocusRequester() }


    TvLazyColumn(
        modifier = modifier
            .fadingEdge(brush)
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen._300sdp)),
        state = tourListState
    ) {
        // Rows are emitted by index so the index can be compared with selectIndex.
        items(schedules.size) { index ->
            val schedule = schedules[index]

            // Only the selected row is attached to the focus requester.
            GuestSingleTimedTour(
                modifier = if(index == selectIndex){
                    Modifier.focusRequester(focusRequester)
                } else {
                    Modifier
                },
                schedule = schedule
            )
        }
    }

    // Keyed on Unit, so this runs once each time the list enters composition; a later change to
    // selectIndex while the list stays on screen does not move focus again.
    LaunchedEffect(Unit) {
        if (selectIndex >= 0) {
            coroutineScope.launch {
                // Scrolling first lets the lazy column compose the selected row, so its
                // focusRequester is attached before requestFocus is called.
                tourListState.scrollToItem(selectIndex)
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * One focusable tile per tour: a black time column on the left and a coloured detail box with
 * titles and free spaces on the right.
 */
@Composable
fun GuestSingleTimedTour(
    modifier: Modifier,
    schedule: Schedule,
    viewModel: UpComingToursViewModel = hiltViewModel()
) {
    // The empty onClick still makes the Surface focusable, which gives the focus border and the
    // 1.05 scale for the focused row.
    Surface(
        onClick = { },
        modifier = modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen._18sdp),
                vertical = dimensionResource(id = R.dimen._4sdp),
            )
            .wrapContentHeight()
            .fillMaxWidth(),
        color = ClickableSurfaceDefaults.color(Color.Transparent),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.05f),
        shape = ClickableSurfaceDefaults.shape(RectangleShape, focusedShape = RectangleShape),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(dimensionResource(id = R.dimen._2sdp), CityExperiencesTvApp.primary),
                shape = RectangleShape
            )
        )
    ) {
        // IntrinsicSize.Max sizes the row to its tallest child, so both sides can use
        // fillMaxHeight and match heights.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {

            Column(
                modifier = Modifier
                    .background(Color.Black)
                    .width(dimensionResource(id = R.dimen._60sdp))
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
            ) {
                // This spacer and the one at the end take equal weight, centring the time and
                // status labels vertically in the black column.
                Spacer(modifier = Modifier.weight(1f))

                HeaderTextWidgetCustom(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = schedule.startDate.toStartTime(),
                    textSize = dimensionResource(id = R.dimen._8sdp),
                    color = CityExperiencesTvApp.primary,
                    textAlign = TextAlign.Center,
                )

                // inProgress and inNow are checked separately, so a tour with both flags shows
                // both labels.
                if (schedule.inProgress){
                    ContentTextCustom(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically),
                        text = stringResource(id = com.velraria.palaistv.R.string.in_progress),
                        textSize = dimensionResource(id = R.dimen._5sdp),
                        color = CityExperiencesTvApp.primary,
                        textAlign = TextAlign.Center,

                        )
                }
                if (schedule.inNow){
                    ContentTextCustom(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically),
                        text = stringResource(id = com.velraria.palaistv.R.string.in_now),
                        textSize = dimensionResource(id = R.dimen._8sdp),
                        color = CityExperiencesTvApp.primary,
                        textAlign = TextAlign.Center,

                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }


            // Finished tours get a gray box; all others use the app's primary colour.
            Box(
                modifier = Modifier
                    .background(if(schedule.isFinished) Color.Gray else CityExperiencesTvApp.primary )
                    .padding(dimensionResource(id = R.dimen._7sdp))
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        // R here is the sdp library's resource class, so string resources come by
                        // full name from the app's R class.
                        HeaderTextWidgetCustom(
                            modifier = Modifier.wrapContentHeight(),
                            text = stringResource(com.velraria.palaistv.R.string.tour),
                            textSize = dimensionResource(id = R.dimen._5sdp),
                            color = white,
                        )

                        // The weighted spacer pushes the second label to the right edge, lining it
                        // up above the availability column.
                        Spacer(modifier = Modifier.weight(1f))

                        HeaderTextWidgetCustom(
                            modifier = Modifier.wrapContentHeight(),
                            text = stringResource(com.velraria.palaistv.R.string.avialable),
                            textSize = dimensionResource(id = R.dimen._5sdp),
                            color = white,
                        )
                    }

                    Row(modifier = Modifier.fillMaxWidth()) {

                        // Titles are capped at 200sdp in height, like the availability column
                        // beside them.
                        Column(
                            modifier = Modifier.heightIn(max = dimensionResource(id = R.dimen._200sdp))
                        ) {
                            // One line per title; a null list draws nothing, and each line uses
                            // the same padding and size as the availability lines, so the nth
                            // title sits beside the nth count.
                            schedule.eventInternalTitles?.forEachIndexed { index, element ->
                                HeaderTextWidgetCustom(
                                    modifier = Modifier
                                        .padding(vertical = dimensionResource(id = R.dimen._1sdp))
                                        .wrapContentHeight(),
                                    text = schedule.eventInternalTitles?.get(index) ?: "",
                                    textSize = dimensionResource(id = R.dimen._7sdp),
                                    color = white,
                                )
                            }

                        }

                        Spacer(modifier = Modifier.weight(1f))



                        Column(
                            modifier = Modifier.heightIn(max = dimensionResource(id = R.dimen._200sdp))
                        ) {
                            // The shown count is the entry with the same index from getTotalAvailable,
                            // the capacity less the main vacancies. getTotalAvailable must return at
                            // least as many entries as totalCapacities.
                            schedule.totalCapacities?.forEachIndexed { index, element ->
                                HeaderTextWidgetCustom(
                                    modifier = Modifier
                                        .padding(vertical = dimensionResource(id = R.dimen._1sdp))
                                        .wrapContentHeight(),
                                    text = viewModel.getTotalAvailable(schedule)[index].toString() + stringResource(
                                        com.velraria.palaistv.R.string.spaces
                                    ),
                                    textSize = dimensionResource(id = R.dimen._7sdp),
                                    color = white,
                                )
                            }

                        }
                    }

                }

            }

        }

    }
}
