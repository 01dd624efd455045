/*
 * Maps the main_menu_screen route to MainMenuScreen. When the navigation host draws that route,
 * Content builds a navigator from the host controller and the current back stack entry and passes
 * it to the screen.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velraria.anchortv.ui.screens.MainMenuScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController

object MainMenuScreenDestination : DirectionDestination {
    /**
     * Calling the object returns the object itself, so MainMenuScreenDestination() can be passed
     * as a direction that takes no arguments.
     */
    operator fun invoke() = this

    override val route = "main_menu_screen"

    @Composable
    override fun Content(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependencyContainer: DestinationDependenciesContainer
    ) {
        MainMenuScreen(
            DestinationsNavController(navController, navBackStackEntry)
        )
    }

}
