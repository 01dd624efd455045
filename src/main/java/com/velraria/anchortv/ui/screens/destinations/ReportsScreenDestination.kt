/*
 * Binds the reports_screen route to ReportsScreen. When the host shows that route, Content wraps
 * the host controller and the entry being drawn in a DestinationsNavController and hands it to the
 * screen.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velraria.anchortv.ui.screens.ReportsScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController

object ReportsScreenDestination : DirectionDestination {
    operator fun invoke() = this

    /**
     * The host matches this exact string, so renaming it changes which screen every navigation to
     * this route opens.
     */
    override val route = "reports_screen"

    @Composable
    override fun Content(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependencyContainer: DestinationDependenciesContainer
    ) {
        ReportsScreen(
            DestinationsNavController(navController, navBackStackEntry)
        )
    }
}
