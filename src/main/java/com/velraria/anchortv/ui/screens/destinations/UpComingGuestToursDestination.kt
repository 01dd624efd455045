/*
 * Registers the up_coming_guest_tours route and composes UpComingGuestTours for it when the host
 * draws that route.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velraria.anchortv.ui.screens.UpComingGuestTours
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer

object UpComingGuestToursDestination : DirectionDestination {
    operator fun invoke() = this

    override val route = "up_coming_guest_tours"

    @Composable
    override fun Content(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependencyContainer: DestinationDependenciesContainer
    ) {
        // Unlike the other destinations, this screen is called with no arguments, so it gets no
        // navigator built from the host controller or back stack entry.
        UpComingGuestTours()
    }
}
