/*
 * Shows one day's event schedule as a table: a date row with arrows, a header row of column
 * titles, then one focusable row per event, sorted by start date. The screen fetches the schedule
 * again whenever the view model's header date changes. The header and body rows read the same
 * column weights and the same optional guide column from the view model, so their cells line up.
 * Once the rows appear, the list scrolls to the running or next event and focuses it.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.data.remote.requests.EventScheduleRequest
import com.velraria.anchortv.data.remote.responses.get_event_schedule.Schedule
import com.velraria.anchortv.extras.toEpochExt
import com.velraria.anchortv.extras.toStartTime
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.LoaderComposable
import com.velraria.anchortv.ui.components.VideoCrystalBackGround
import com.velraria.anchortv.ui.theme.black
import com.velraria.anchortv.ui.theme.white
import com.velraria.anchortv.ui.view_models.UpComingToursViewModel
import com.velraria.palaistv.R
import com.intuit.sdp.R as SdpR
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The staff view of the day's schedule: one table row per start time, with the columns and titles
 * the property's tour configuration gives.
 */
@Composable
fun UpcomingToursScreen(
    destinationsNavigator: DestinationsNavigator,
    vm: UpComingToursViewModel = hiltViewModel()
) {
    // remember(vm) keeps the same flow across recompositions. Each new header date triggers a
    // recomposition and restarts the LaunchedEffect below.
    val dateOnHeader by remember(vm) { vm.headerDate }.collectAsState()

    // Keyed on Unit, so this effect is set up once per entry into composition. Date changes do not
    // tear it down.
    DisposableEffect(Unit) {
        onDispose {
            // Runs when the effect leaves composition, clearing the refresh flag.
            vm.refresh = false
        }
    }
    // Reruns whenever the header date changes: on the day arrows and on the view model's periodic
    // reset to now. The view model widens the request to the whole day of its start.
    LaunchedEffect(dateOnHeader) {
        // The arguments are positional, so their order must match the request's constructor. Both
        // epoch arguments come from the same toEpochExt value, and both date arguments are the
        // same header date.
        val params = EventScheduleRequest(
            "",
            "jdoe+scanner1-YOUR_SCANNER_ID",
            dateOnHeader.toEpochExt(),
            dateOnHeader.toEpochExt(),
            dateOnHeader,
            dateOnHeader,
            ""
        )
        // The flag is raised before getEventSchedule is called, so it is already true when the
        // fetch starts; onDispose lowers it again.
        vm.refresh = true
        vm.getEventSchedule(params)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first, so the Column declared after it is stacked on top of it inside the Box.
        VideoCrystalBackGround()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = SdpR.dimen._10sdp))
        ) {
            // The arrows only call the view model. The new date comes back through headerDate,
            // which recomposes this row and reloads the schedule.
            DateChangers(
                modifier = Modifier.fillMaxWidth(),
                date = dateOnHeader,
                reduceDayClicked = { vm.reduceDay() },
                addDayClicked = { vm.addDay() }
            )
            // ScheduleTitles, ScheduleListSection and SingleTimedTour each call hiltViewModel().
            // Under the same ViewModelStoreOwner, they all get this screen's view model instance
            // and read the same state.
            ScheduleTitles()
            ScheduleListSection()
        }
    }
}

@Composable
private fun ScheduleTitles(vm: UpComingToursViewModel = hiltViewModel()) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(CityExperiencesTvApp.primary)
            .padding(dimensionResource(id = SdpR.dimen._4sdp))
    ) {
        ScheduleCell(stringResource(R.string.tour), vm.getTourWeight(), isBold = true)
        // The guide column is left out when getGuideWeight returns null. SingleTimedTour makes the
        // same check, so header and body rows keep the same number of cells.
        vm.getGuideWeight()?.let { ScheduleCell(vm.getGuideTitle(), it, isBold = true) }
        ScheduleCell(stringResource(R.string.geust_capacity), vm.getGCWeight(), isBold = true)
        // The configured title wins when it is not empty; otherwise the built-in string resource
        // is shown. The room columns below follow the same rule.
        ScheduleCell(vm.getBarTenderTitle().ifEmpty { stringResource(R.string.pilots) }, vm.getBTWeight(), isBold = true)
        ScheduleCell(vm.getRoomTitle().ifEmpty { stringResource(R.string.room) }, vm.getRoomWeight(), isBold = true)
        ScheduleCell(vm.getRoom2Title().ifEmpty { stringResource(R.string.room2) }, vm.getRoom2Weight(), isBold = true)
        ScheduleCell(stringResource(R.string.note), vm.getNoteWeight(), isBold = true)
    }
}

@Composable
private fun ScheduleListSection(vm: UpComingToursViewModel = hiltViewModel()) {
    // The result, the loading state and any error all come from this one state object.
    val eventStates by remember(vm) { vm.eventSchedule }.collectAsState()
    // Loading takes priority over a stale result; an error shows nothing.
    if (eventStates.isLoading) {
        LoaderComposable(isVisible = true)
    } else if (eventStates.result != null) {
        // sortedBy returns a new list, so the view model's own list keeps its order.
        ScheduleList(schedules = (eventStates.result ?: listOf()).sortedBy { it.startDate })
    }
}

@Composable
private fun ScheduleList(schedules: List<Schedule>) {
    val listState = rememberTvLazyListState()
    val focusRequester = remember { FocusRequester() }
    // Focus the running tour, otherwise the first one that has not finished yet; that one is up next.
    val upNext = schedules.firstOrNull { !it.isFinished && !it.inProgress && !it.inNow }
    // indexOf gives -1 when both lookups are null. Example: rows [finished, finished, not started,
    // not started] with nothing running give upNext and selectIndex both 2. If row 3 were inNow
    // instead, selectIndex would be 3 while upNext stayed at 2.
    val selectIndex = schedules.indexOf(schedules.firstOrNull { it.inProgress || it.inNow } ?: upNext)

    TvLazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        items(schedules.size) { index ->
            // index must lie within schedules, or this lookup throws.
            val schedule = schedules[index]
            // Only the selected row carries the focus requester, so requestFocus lands on that row alone.
            val modifier = if(index == selectIndex) Modifier.focusRequester(focusRequester) else Modifier

            // isUpNext is true only for the upNext row. A running row gets its mark from inNow or
            // inProgress inside SingleTimedTour instead.
            SingleTimedTour(modifier = modifier , schedule = schedule, isUpNext = schedule == upNext)
        }
    }

    // selectIndex is -1 when the list is empty or every tour is finished.
    LaunchedEffect(Unit) {
        // ScheduleListSection drops this list while loading, so this effect runs again after each
        // reload. A new list that arrived without a loading phase would not move the focus.
        if (selectIndex >= 0) {
            // Scroll first so the selected row is composed and its requester attached.
            listState.animateScrollToItem(selectIndex)
            // animateScrollToItem suspends until the scroll finishes, so focus is requested only
            // after the row is laid out.
            focusRequester.requestFocus()
        }
    }
}

/**
 * One row of the table. Finished tours are drawn gray.
 */
@Composable
fun SingleTimedTour(
    modifier: Modifier,
    schedule: Schedule,
    isUpNext: Boolean = false,
    viewModel: UpComingToursViewModel = hiltViewModel()
) {
    // The no-op onClick keeps the row focusable, so the D-pad can move through the table.
    Surface(
        onClick = { },
        modifier = modifier
            .padding(vertical = dimensionResource(id = SdpR.dimen._1sdp))
            .fillMaxWidth(),
        color = ClickableSurfaceDefaults.color(if (schedule.isFinished) Color.Gray else black.copy(alpha = 0.6f)),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.02f),
        shape = ClickableSurfaceDefaults.shape(RectangleShape, focusedShape = RectangleShape),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(dimensionResource(id = SdpR.dimen._2sdp), CityExperiencesTvApp.primary),
                shape = RectangleShape
            )
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = SdpR.dimen._4sdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This weight matches the header's tour cell, so the time, title and mark stack in the
            // tour column.
            Column(
                modifier = Modifier
                    .weight(viewModel.getTourWeight())
                    .padding(horizontal = dimensionResource(id = SdpR.dimen._2sdp))
            ) {
                HeaderTextWidgetCustom(
                    text = schedule.startDate.toStartTime(),
                    textSize = dimensionResource(id = SdpR.dimen._8sdp),
                    color = CityExperiencesTvApp.primary
                )
                ContentTextCustom(
                    text = schedule.eventInternalTitle,
                    maxLines = 2,
                    textSize = dimensionResource(id = SdpR.dimen._6sdp),
                    color = white
                )
                // When several flags are set, inNow wins over inProgress, and both win over up
                // next. A row with inNow and inProgress both true shows only the in-now label.
                val mark = when {
                    schedule.inNow -> R.string.in_now
                    schedule.inProgress -> R.string.in_progress
                    isUpNext -> R.string.up_next
                    else -> null
                }
                // Rows with no mark get no third line.
                mark?.let {
                    HeaderTextWidgetCustom(
                        text = stringResource(it),
                        textSize = dimensionResource(id = SdpR.dimen._5sdp),
                        color = CityExperiencesTvApp.primary
                    )
                }
            }
            viewModel.getGuideWeight()?.let { ScheduleCell(schedule.guides?.joinToString(", ") ?: "", it) }
            // Example: 12 guests and a capacity of 20 show "12 / 20".
            ScheduleCell("${schedule.numberOfGuest} / ${schedule.totalCapacity}", viewModel.getGCWeight())
            // A null list gives an empty cell; several names are joined with ", ".
            ScheduleCell(schedule.bartender?.joinToString(", ") ?: "", viewModel.getBTWeight())
            ScheduleCell(schedule.room1?.toString() ?: "", viewModel.getRoomWeight())
            ScheduleCell(schedule.room2?.toString() ?: "", viewModel.getRoom2Weight())
            ScheduleCell(schedule.note?.toString() ?: "", viewModel.getNoteWeight())
        }
    }
}

// One cell of the table, as wide as its column's weight.
@Composable
private fun RowScope.ScheduleCell(text: String, weight: Float, isBold: Boolean = false) {
    // Declared on RowScope so that weight() is available. Long text wraps to at most three lines.
    ContentTextCustom(
        isBold = isBold,
        maxLines = 3,
        text = text,
        modifier = Modifier
            .weight(weight)
            .padding(horizontal = dimensionResource(id = SdpR.dimen._2sdp)),
        textSize = dimensionResource(id = SdpR.dimen._6sdp),
        color = white
    )
}
