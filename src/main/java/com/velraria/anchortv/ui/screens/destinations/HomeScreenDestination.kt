/*
 * Binds the route "home_screen" to HomeScreen, which Content renders with a navigator wrapping the
 * current controller and back-stack entry. No arguments are read.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velraria.anchortv.ui.screens.HomeScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController

object HomeScreenDestination: DirectionDestination {
    override val route: String
        get() = "home_screen"
    @Composable
    override fun Content( navController: NavHostController, navBackStackEntry: NavBackStackEntry, dependencyContainer: DestinationDependenciesContainer) {
       HomeScreen(navigator = DestinationsNavController(navController, navBackStackEntry))
    }
    /**
     * Returns the singleton, so HomeScreenDestination() reads like building a direction with no
     * arguments.
     */
    operator fun invoke() = this
}
