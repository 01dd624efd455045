/*
 * Shows a sales report on TV: a background image, left and right arrows that page the graph
 * through the view model, and a header row with the date, a title and a button for choosing how
 * many hours back to report. The chosen duration is held in Compose state and copied into the
 * app-wide CityExperiencesTvApp.sales_report_duration. Each change of duration reloads the report.
 * The view model's salesReportState decides whether the loader or the native chart (hosted through
 * AndroidView) is shown, and the duration dialog takes over that area while it is open.
 * reloadSchedule is set true before each load and set false when the screen leaves composition.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.ui.components.ContentItem
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.ImageBackground
import com.velraria.anchortv.ui.components.LoaderComposable
import com.velraria.anchortv.ui.theme.white
import com.velraria.anchortv.ui.view_models.SaleReportViewModel
import com.velraria.palaistv.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Registered as a destination in the root graph, but not as its start screen.
 */
@RootNavGraph(start = false)
@Destination
@Composable
fun SalesReportScreen(
    navigator: DestinationsNavigator, model: SaleReportViewModel = hiltViewModel(),
) {
    // Seeded from the app-wide value, so a duration picked earlier is shown again when the screen
    // is reopened in the same process.
    var duration by remember {
        mutableStateOf(CityExperiencesTvApp.sales_report_duration)
    }

    // Runs on every recomposition, not just on change, so the app-wide value always matches the
    // state here.
    CityExperiencesTvApp.sales_report_duration = duration

    // Keyed on duration, so it runs once on entry and again after each accepted pick, cancelling
    // any run still active. The flag is set before the request so the view model sees it as on.
    LaunchedEffect(duration) {
        model.reloadSchedule = true
        model.getSalesReport()
    }

    // With a Unit key the effect starts once per visit, and onDispose stops reloadSchedule from
    // staying true after the screen is gone.
    DisposableEffect(key1 = Unit) {
        // This block of code is invoked when the Composable enters the composition (appears)

        onDispose {
            // This block of code is invoked when the Composable is removed from the composition (disappears)
            model.reloadSchedule = false
        }
    }
    val salesReportState by model.salesReportState.collectAsState()
    // A null result becomes an empty map so the graph calls always receive a map, though the chart
    // is only built when the result is non-null.
    val saleEntries = salesReportState.result ?: emptyMap()

    // While true, DurationDialog replaces the loader and chart area.
    var showDuration by remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so the arrows, header and chart are layered over it.
        ImageBackground(model.BGUrl)

        // Fills the screen and centres vertically; the weighted Spacer pushes the two arrows to
        // opposite edges.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(Alignment.CenterVertically)
                .background(Color.Transparent),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            NavigationArrows(resourceId = R.drawable.left_arrow, onClick = {
                model.moveGraphToPrev()
            })
            Spacer(Modifier.weight(1f))

            NavigationArrows(resourceId = R.drawable.right_arrow, onClick = {
                model.moveGraphToNext()
            })
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Three cells of equal weight hold the date, the title and the duration button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(com.intuit.sdp.R.dimen._10sdp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                DateWidget(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    HeaderTextWidgetCustom(
                        false,
                        false,
                        stringResource(R.string.sales_report),
                        1,
                        Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.Center),
                        dimensionResource(com.intuit.sdp.R.dimen._10sdp),
                        white
                    )
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.Center)
                            .clip(CircleShape),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A click only opens the dialog; the value changes when the dialog reports
                        // a pick.
                        ContentItem(
                            modifier = Modifier.wrapContentSize(Alignment.Center),
                            onClick = {
                                showDuration = true
                            }
                        ) {
                            // With duration 24 this reads "24 " followed by the hours_ago string.
                            ContentTextCustom(
                                false,
                                false,
                                true,
                                1,
                                duration.toString() + " " + stringResource(R.string.hours_ago),
                                modifier = Modifier.padding(
                                    horizontal = dimensionResource(com.intuit.sdp.R.dimen._15sdp)
                                ),
                                textSize = dimensionResource(R.dimen.sp_20),
                                color = white
                            )
                        }
                    }
                }
            }

        }


        if (showDuration) {
            // Only a positive value that differs from the current one is kept. Picking 0 or the
            // same value just closes the dialog without a reload. A new value updates duration,
            // which rewrites the app-wide value and restarts the LaunchedEffect.
            DurationDialog(onSelected = {

                if (duration != it && it > 0)
                    duration = it
                showDuration = false
            })
        } else {
            // Checks run in this order: loading wins, then error. With no error and a null result,
            // nothing is drawn.
            if (salesReportState.isLoading) LoaderComposable(true)
            else if (salesReportState.error == null) {
                if (salesReportState.result != null) {
                    LoaderComposable(false)
                    // The factory builds the chart view from initGraph, and !! throws if that
                    // returns null. Update runs after the factory and on later recompositions with
                    // the current entries. Because this view leaves composition while loading or
                    // while the dialog is open, the factory runs again each time it returns.
                    AndroidView(factory = {
                        model.initGraph(
                            saleEntries
                        )!!
                    }, modifier = Modifier
                        .padding(dimensionResource(com.intuit.sdp.R.dimen._10sdp))
                        .fillMaxSize(), update = {
                        model.refreshGraph(saleEntries)
                    })
                }
            } else
                LoaderComposable(false)
        }
    }
}

/**
 * Shows the latest headerDate value and redraws on each emission from that flow.
 */
@Composable
fun DateWidget(modifier: Modifier, model: SaleReportViewModel = hiltViewModel()) {
    val date = model.headerDate.collectAsState().value

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        HeaderTextWidgetCustom(
            false,
            false,
            date,
            1,
            Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center),
            dimensionResource(com.intuit.sdp.R.dimen._10sdp),
            white
        )
    }
}

/**
 * Draws a round, white-bordered arrow button. The same onClick is given to ContentItem and the
 * inner IconButton, so either click path runs it.
 */
@Composable
fun NavigationArrows(modifier: Modifier = Modifier, resourceId: Int, onClick: () -> Unit) {

    Box(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .padding(dimensionResource(com.intuit.sdp.R.dimen._10sdp))
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        ContentItem(
            modifier = modifier.wrapContentSize(Alignment.Center),
            shape = CircleShape, focusedShape = CircleShape, isBoundary = true, boundaryColor = white,
            onClick = onClick
        ) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.wrapContentSize(Alignment.Center),
            ) {
                // The drawable id is loaded through Coil's painter, tinted white, sized 20sdp
                // square and given no content description.
                Icon(
                    painter = rememberAsyncImagePainter(resourceId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(
                            dimensionResource(com.intuit.sdp.R.dimen._20sdp)
                        )
                        .height(dimensionResource(com.intuit.sdp.R.dimen._20sdp)),
                    tint = white
                )
            }
        }
    }
}
