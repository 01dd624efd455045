/*
 * Gathers the nine screen destinations into one NavGraph, so that a route string resolves to its
 * destination through the map NavGraph builds from this list. The start destination is also in the
 * list, so a lookup by its route finds it too.
 */
package com.velraria.anchortv.ui.screens

import com.velraria.anchortv.ui.screens.destinations.AccountActivationScreenDestination
import com.velraria.anchortv.ui.screens.destinations.EventsNavigationScreenDestination
import com.velraria.anchortv.ui.screens.destinations.HomeScreenDestination
import com.velraria.anchortv.ui.screens.destinations.MainMenuScreenDestination
import com.velraria.anchortv.ui.screens.destinations.ReportsScreenDestination
import com.velraria.anchortv.ui.screens.destinations.SalesReportScreenDestination
import com.velraria.anchortv.ui.screens.destinations.TourDetailsScreenDestination
import com.velraria.anchortv.ui.screens.destinations.UpComingGuestToursDestination
import com.velraria.anchortv.ui.screens.destinations.UpcomingToursScreenDestination

/**
 * As a Kotlin object, this is initialised on first access, so root is built once and the same
 * graph value is shared by every caller.
 */
object NavGraphs {
    /**
     * This graph is named "root", opens on HomeScreenDestination and has no nested graphs. Every
     * route here must be unique, or destinationsByRoute keeps only the last entry.
     */
    val root = NavGraph(
        route = "root", startDestination = HomeScreenDestination,
        destinations = listOf(
            AccountActivationScreenDestination,
            EventsNavigationScreenDestination,
            HomeScreenDestination,
            MainMenuScreenDestination,
            ReportsScreenDestination,
            SalesReportScreenDestination,
            TourDetailsScreenDestination,
            UpComingGuestToursDestination,
            UpcomingToursScreenDestination
        )
    )
}
