package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.velraria.anchortv.data.remote.responses.ticket_availability_v2_response.TicketsData

/**
 * Renders one ticket row per index of the given list.
 */
class TourDetailsSection2TicketItem(
    private val tickets: List<TicketsData>
): @Composable TvLazyListItemScope.(Int) -> Unit{

    @Composable
    override fun invoke(scope: TvLazyListItemScope, index: Int) {
        // index must be below tickets.size, or the lookup throws.
        val tour = tickets[index]

        // The price is shown as "$", the price's text form, then a literal "0".
        TAPair(
            title = tour.ticketDescription,
            value = "$" + tour.ticketPrice + "0"
        )
    }

}
