/*
 * Registers the events navigation screen under the route "events_navigation_screen". Content
 * builds a navigator from the supplied controller and back-stack entry and renders
 * EventsNavigationScreen with it.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velraria.anchortv.ui.screens.EventsNavigationScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController

object EventsNavigationScreenDestination: DirectionDestination {
    override val route: String
        get() = "events_navigation_screen"
    @Composable
    override fun Content( navController: NavHostController, navBackStackEntry: NavBackStackEntry, dependencyContainer: DestinationDependenciesContainer) {
       EventsNavigationScreen(navigator = DestinationsNavController(navController, navBackStackEntry))
    }
    /**
     * Calling the object yields the singleton, so navigation code can pass
     * EventsNavigationScreenDestination() as its direction.
     */
    operator fun invoke() = this
}
