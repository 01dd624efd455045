/*
 * Stand-in for compose-destinations' DestinationsNavHost (com.ramcosta.composedestinations, the 1.1.x API this code
 * is written against), which no registry here serves at that API. Hands on to navigation-compose: a NavHost whose
 * graph has one composable route per destination of the NavGraphSpec (with its NavType arguments) and a nested
 * navigation graph per nested NavGraphSpec; each entry shows the destination's Content.
 */
package com.ramcosta.composedestinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.spec.NavGraphSpec

@Composable
fun DestinationsNavHost(navGraph: NavGraphSpec, modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = navGraph.startDestination.route,
        modifier = modifier,
        route = navGraph.route
    ) {
        addNavGraphDestinations(navGraph, navController)
    }
}

private fun NavGraphBuilder.addNavGraphDestinations(navGraph: NavGraphSpec, navController: NavHostController) {
    navGraph.destinationsByRoute.values.forEach { destination ->
        composable(destination.route, destination.arguments) { navBackStackEntry ->
            destination.Content(navController, navBackStackEntry, remember { DestinationDependenciesContainer() })
        }
    }
    navGraph.nestedNavGraphs.forEach { nestedGraph ->
        navigation(startDestination = nestedGraph.startDestination.route, route = nestedGraph.route) {
            addNavGraphDestinations(nestedGraph, navController)
        }
    }
}
