/*
 * Stand-in for compose-destinations' DestinationsNavController (1.1.x API): a DestinationsNavigator that hands on to
 * navigation-compose's NavController, for the screen of [navBackStackEntry].
 */
package com.ramcosta.composedestinations.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction

class DestinationsNavController(
    private val navController: NavController,
    private val navBackStackEntry: NavBackStackEntry
) : DestinationsNavigator {

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        // A screen that is leaving (or not yet shown) does not navigate again, e.g. when it recomposes meanwhile.
        if (onlyIfResumed && navBackStackEntry.lifecycle.currentState != Lifecycle.State.RESUMED) return
        navController.navigate(direction.route, builder)
    }

    override fun popBackStack() = navController.popBackStack()
}
