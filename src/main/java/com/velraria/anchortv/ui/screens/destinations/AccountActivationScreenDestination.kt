/*
 * Maps the fixed route "account_activation_screen" to AccountActivationScreen and hands that
 * screen a navigator wrapping this destination's controller and back-stack entry. The screen takes
 * no arguments.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velraria.anchortv.ui.screens.AccountActivationScreen
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavController

object AccountActivationScreenDestination:DirectionDestination {
    override val route: String
        get() = "account_activation_screen"

    @Composable
    override fun Content( navController:NavHostController, navBackStackEntry: NavBackStackEntry, dependencyContainer: DestinationDependenciesContainer) {
        AccountActivationScreen( DestinationsNavController(navController, navBackStackEntry))
    }

    /**
     * Invoking the object returns the singleton itself, so callers can write it like a direction
     * constructor.
     */
    operator fun invoke() = this
}
