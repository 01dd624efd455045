/*
 * Shows one tour's details and lets the viewer browse its ticket prices by date and fetch a
 * purchase QR code. Data arrives in two steps: a one-time effect asks the view model for the dates
 * with tickets, and a second effect asks for the tickets of the date shown. The second effect is
 * keyed on that list and the local dateIndex, so tickets never load before dates arrive. The
 * arrows only move dateIndex, and BUY NOW toggles isBuyButtonClicked, which swaps the ticket list
 * for the link's QR code. TitleDescPair and TAPair are the focusable rows of the two lists.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.foundation.lazy.list.TvLazyColumn
import coil.compose.AsyncImage
import com.velraria.anchortv.data.remote.requests.TicketAvailabilityV2Request
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.extras.toQRBitMap
import com.velraria.anchortv.ui.components.ContentItem
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.components.HalfImageBackground
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.HeaderWithElevation
import com.velraria.anchortv.ui.components.HtmlTextView
import com.velraria.anchortv.ui.components.LoaderComposable
import com.velraria.anchortv.ui.theme.white
import com.velraria.anchortv.ui.view_models.ToursViewModel
import com.velraria.palaistv.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Details of the tour chosen on a tile: its texts on the left, on the right the tickets of a date
 * with tickets, BACK and BUY NOW, which shows the purchase link as a QR code.
 */
@Composable
fun TourDetailsScreen(
    navigator: DestinationsNavigator,
    tour: SearchTour,
    viewModel: ToursViewModel = hiltViewModel()
) {
    // This state is local to the screen and starts false each time the screen enters composition.
    // True puts the QR panel in place of the ticket list, and both BUY NOW and a click on the QR
    // code flip it.
    val isBuyButtonClicked = remember { mutableStateOf(false) }
    // remember(viewModel) keeps the same flow object across recompositions, so collectAsState
    // keeps a single subscription; each of the three states carries a result and an isLoading flag
    // that the layout below reads.
    val dates by remember(viewModel) { viewModel.dates }.collectAsState()
    val ticketAvailability by remember(viewModel) { viewModel.ticketAvailability }.collectAsState()
    val purchaseLink by remember(viewModel) { viewModel.purchase_link }.collectAsState()
    // This is the index into dateList and starts at the first date. Only the arrows change it, and
    // their guards keep it between 0 and size - 1 once dates exist.
    var dateIndex by remember { mutableStateOf(0) }
    // A null result, before the dates arrive or when none came, counts as an empty list, so
    // getOrNull and size below need no null checks.
    val dateList = dates.result ?: emptyList()

    // The dates with tickets are asked for once, from today on.
    LaunchedEffect(Unit) {
        // A null bookingTypeId is sent as 0, and today's date goes as two-digit month, two-digit
        // day and four-digit year separated by slashes; the correlationId is left empty.
        viewModel.getEnabledDates(
            TicketAvailabilityV2Request(
                bookingType = tour.bookingTypeId ?: 0,
                correlationId = "",
                date = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            )
        )
    }
    // Each date shown loads its tickets.
    LaunchedEffect(dateList, dateIndex) {
        // The effect reruns whenever the list or the index changes, and the new run cancels the
        // previous one. For example, with three dates, pressing right twice asks for the third
        // date's tickets. The date string is sent as the server gave it, and nothing is requested
        // while the index falls outside dateList.
        dateList.getOrNull(dateIndex)?.let {
            viewModel.getTicketAvailability(
                TicketAvailabilityV2Request(bookingType = tour.bookingTypeId ?: 0, correlationId = "", date = it)
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The first media entry's url is appended to imageBaseUrl; with no media or no url, the
        // background gets an empty string.
        HalfImageBackground(tour.media?.firstOrNull()?.url?.let { viewModel.imageBaseUrl + it } ?: "")
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(id = com.intuit.sdp.R.dimen._15sdp))
        ) {
            // Section 1: title, overview, schedule and dress code.
            TvLazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                item {
                    // A null from checkStrings shows an empty header instead of failing; the three
                    // items below treat their fields the same way.
                    val title = viewModel.checkStrings(tour,"title")

                    HeaderWithElevation(text = (title ?: ""))
                }
                item {
                    val desc = viewModel.checkStrings(tour,"description")

                    TitleDescPair(
                        title = stringResource(id = R.string.overview),
                        desc = (desc ?: "")
                    )
                }
                item {
                    val schedule = viewModel.checkStrings(tour,"schedules")

                    TitleDescPair(
                        title = stringResource(id = R.string.shedule),
                        desc = (schedule ?: "")
                    )
                }
                item {
                    val dress = viewModel.checkStrings(tour,"dressCode")

                    TitleDescPair(
                        title = stringResource(id = R.string.dress_code),
                        desc = (dress ?: "")
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(dimensionResource(com.intuit.sdp.R.dimen._45sdp)))
                }
            }
            Spacer(modifier = Modifier.width(dimensionResource(id = com.intuit.sdp.R.dimen._15sdp)))
            // Section 2: the date, its tickets or the QR code, and the two buttons.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .padding(dimensionResource(id = com.intuit.sdp.R.dimen._7sdp))
            ) {
                HeaderTextWidgetCustom(
                    text = stringResource(id = R.string.our_tickets),
                    textSize = dimensionResource(id = com.intuit.sdp.R.dimen._12sdp),
                    color = white
                )
                // With no date at dateIndex, the whole arrow row is left out, so an empty date
                // list shows only the header above the ticket area.
                dateList.getOrNull(dateIndex)?.let { date ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The left arrow stops at the first date and the right one at the last;
                        // with three dates, for example, the index stays within 0 to 2. Each move
                        // reloads tickets through the keyed effect above.
                        NavigationArrows(resourceId = R.drawable.left_arrow, onClick = {
                            if (dateIndex > 0) dateIndex--
                        })
                        ContentTextCustom(
                            text = stringResource(id = R.string.choose_date) + ": " + date,
                            modifier = Modifier.weight(1f),
                            textSize = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp),
                            color = white,
                            textAlign = TextAlign.Center
                        )
                        NavigationArrows(resourceId = R.drawable.right_arrow, onClick = {
                            if (dateIndex < dateList.size - 1) dateIndex++
                        })
                    }
                }
                // weight(1f) gives this box the height left over after the header, the date row
                // and the buttons. It shows exactly one of three things: the QR panel, the loader
                // or the tickets.
                Box(modifier = Modifier.weight(1f)) {
                    // The QR panel takes precedence, so it stays up even while dates or tickets
                    // are still loading.
                    if (isBuyButtonClicked.value) {
                        // Clicking the QR code closes it again.
                        ContentItem(
                            modifier = Modifier.align(Alignment.Center),
                            onClick = { isBuyButtonClicked.value = !isBuyButtonClicked.value }
                        ) {
                            Column(
                                modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._7sdp)),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The loader shows while the link request runs; until a result
                                // exists, no image is drawn and only the scan hint appears.
                                LoaderComposable(isVisible = purchaseLink.isLoading)
                                purchaseLink.result?.let {
                                    // toQRBitMap turns the link string into the image, which is
                                    // drawn on a white padded background inside a box _110sdp
                                    // wide. ContentScale.Inside shrinks it to fit but never crops
                                    // or enlarges it.
                                    AsyncImage(
                                        model = it.toQRBitMap(),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .background(white)
                                            .width(dimensionResource(id = com.intuit.sdp.R.dimen._110sdp))
                                            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._7sdp)),
                                        contentScale = ContentScale.Inside
                                    )
                                }
                                ContentTextCustom(
                                    text = stringResource(id = R.string.please_scan_qr),
                                    textSize = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp),
                                    color = white,
                                    maxLines = 2,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    } else if (dates.isLoading || ticketAvailability.isLoading) {
                        // If either flow reports isLoading, the loader shows in place of the
                        // tickets.
                        LoaderComposable(isVisible = true)
                    } else {
                        // A missing result or missing ticketsData gives an empty list: the
                        // unavailable message is drawn and the column below then has no rows.
                        val tickets = ticketAvailability.result?.ticketsData ?: emptyList()
                        if (tickets.isEmpty()) {
                            ContentTextCustom(
                                text = stringResource(id = R.string.tickets_unavailable),
                                textSize = dimensionResource(id = com.intuit.sdp.R.dimen._10sdp),
                                color = white
                            )
                        }
                        TvLazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Rows follow the server's order. Locale.US keeps the decimal
                            // separator a dot whatever the device's locale, so a price of 5.5
                            // prints as $5.50 rather than $5,50.
                            items(tickets.size) { index ->
                                val ticket = tickets[index]

                                // The price is shown as "$" and two decimals, e.g. "$19.99".
                                TAPair(
                                    title = ticket.TicketDescription,
                                    value = "$" + String.format(Locale.US, "%.2f", ticket.TicketPrice)
                                )
                            }
                        }
                    }
                }
                // Section 3: BACK and BUY NOW.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // BACK leaves the screen through the navigator whether or not the QR panel is
                    // open.
                    ContentItem(
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp)),
                        onClick = { navigator.popBackStack() }
                    ) {
                        HeaderTextWidgetCustom(
                            text = stringResource(id = R.string.back).uppercase(),
                            textSize = dimensionResource(id = com.intuit.sdp.R.dimen._10sdp),
                            color = Color.White,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))
                                .align(Alignment.Center),
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Each opening calls getAppLink again with the tour's title, or with an empty
                    // string when checkStrings gives null; closing the panel asks for nothing.
                    ContentItem(
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp)),
                        onClick = {
                            // Flips the shared buy-button state on each call; opening it asks for the link.
                            isBuyButtonClicked.value = !isBuyButtonClicked.value
                            if (isBuyButtonClicked.value) viewModel.getAppLink(viewModel.checkStrings(tour, "title") ?: "")
                        }
                    ) {
                        // This matches the back label's layout so both labels line up.
                        HeaderTextWidgetCustom(
                            text = stringResource(id = R.string.buy_now).uppercase(),
                            textSize = dimensionResource(id = com.intuit.sdp.R.dimen._10sdp),
                            color = Color.White,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))
                                .align(Alignment.Center),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A label over an HTML body. The no-op click makes it focusable, so the D-pad scrolls the list
 * through it.
 */
@Composable
fun TitleDescPair(title: String, desc: String) {
    ContentItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._4sdp)),
        isBoundary = false,
        onClick = { }
    ) {
        Column(modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._7sdp))) {
            // The heading is uppercased here whatever the case of the string passed in.
            HeaderTextWidgetCustom(
                text = title.uppercase(),
                textSize = dimensionResource(id = com.intuit.sdp.R.dimen._10sdp),
                color = white
            )
            // Descriptions are rendered by HtmlTextView, limited to 10 lines by maxLines.
            HtmlTextView(content = desc, color = white, maxLines = 10)
        }
    }
}

/**
 * One ticket row: its name and its price. The no-op click makes it focusable like TitleDescPair.
 */
@Composable
fun TAPair(title: String, value: String) {
    ContentItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = com.intuit.sdp.R.dimen._2sdp)),
        isBoundary = false,
        onClick = { }
    ) {
        Row(modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._5sdp))) {
            // weight(1f) gives the name all the width the price leaves, which keeps the price at
            // the right end of the row.
            ContentTextCustom(
                text = title,
                modifier = Modifier.weight(1f),
                textSize = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp),
                color = white
            )
            ContentTextCustom(
                isBold = true,
                text = value,
                textSize = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp),
                color = white
            )
        }
    }
}
