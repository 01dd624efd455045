/*
 * Registers the upcoming tours screen as a navigation destination that takes no arguments, and
 * links its route to the composable that draws it.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velraria.anchortv.ui.screens.UpcomingToursScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController

object UpcomingToursScreenDestination : DirectionDestination {

    /**
     * Calling the object returns the same singleton, so call sites can write
     * UpcomingToursScreenDestination() without creating anything.
     */
    operator fun invoke(): UpcomingToursScreenDestination = this

    override val route = "upcoming_tours_screen"

    @Composable
    override fun Content(navController: NavHostController, navBackStackEntry: NavBackStackEntry, dependencyContainer: DestinationDependenciesContainer) {
        // The screen gets a navigator built from this entry's controller and back stack entry, and
        // the dependency container goes unused.
        UpcomingToursScreen(destinationsNavigator = DestinationsNavController(navController, navBackStackEntry))
    }
}
