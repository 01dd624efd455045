/*
 * Declares the navigation destination for the tour details screen, whose one route argument
 * carries a whole tour. invoke builds a Direction by appending the tour, serialized by
 * searchTourNavType, to the route prefix. On arrival the same nav type reads the tour back from
 * the entry's arguments. Content then passes it to TourDetailsScreen with a navigator made from
 * the controller and entry, and draws nothing when the tour is null.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.velraria.anchortv.data.remote.responses.search_tours_response.SearchTour
import com.velraria.anchortv.ui.screens.TourDetailsScreen
import com.velraria.anchortv.ui.screens.navtype.searchTourNavType
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import com.ramcosta.composedestinations.spec.Direction

object TourDetailsScreenDestination : TypedDestination<SearchTour?> {

    /**
     * The tour travels in the route, serialized by searchTourNavType.
     */
    operator fun invoke(tour: SearchTour): Direction {
        return object : Direction {
            override val route = "tour_details_screen/" + searchTourNavType.serializeValue(tour)
        }
    }

    /**
     * The {tour} placeholder must match the navArgument name and the key read by both argsFrom
     * overloads.
     */
    override val route = "tour_details_screen/{tour}"

    override val arguments = listOf(
        navArgument("tour") { type = searchTourNavType }
    )

    @Composable
    override fun Content(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependencyContainer: DestinationDependenciesContainer
    ) {
        // The argument is mandatory in the route, so it is only missing if the entry was built by hand.
        argsFrom(navBackStackEntry)?.let {
            TourDetailsScreen(navigator = DestinationsNavController(navController, navBackStackEntry), tour = it)
        }
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): SearchTour? {
        // Throws NullPointerException when the entry has no arguments bundle.
        return searchTourNavType.get(navBackStackEntry.arguments!!, "tour")
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SearchTour? {
        return savedStateHandle.get("tour")
    }
}
