/*
 * Connects the sales_report_screen route to SalesReportScreen, which is composed whenever the host
 * draws that route.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velraria.anchortv.ui.screens.SalesReportScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController

object SalesReportScreenDestination : DirectionDestination {
    operator fun invoke() = this

    override val route = "sales_report_screen"

    @Composable
    override fun Content(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependencyContainer: DestinationDependenciesContainer
    ) {
        // A new navigator is built from the host controller and this route's back stack entry on
        // each composition, and it is the only argument the screen gets.
        SalesReportScreen(DestinationsNavController(navController, navBackStackEntry))
    }


}
