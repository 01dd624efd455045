/*
 * Stand-in for compose-destinations' DestinationSpec (1.1.x API): a destination's route pattern, its navigation-compose
 * arguments, its Content and the reading of its typed arguments. DestinationsNavHost registers each as a composable.
 */
package com.ramcosta.composedestinations.spec

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer

interface DestinationSpec<T> {
    val route: String

    val arguments: List<NamedNavArgument> get() = emptyList()

    @Composable
    fun Content(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
        dependencyContainer: DestinationDependenciesContainer
    )

    fun argsFrom(navBackStackEntry: NavBackStackEntry): T

    fun argsFrom(savedStateHandle: SavedStateHandle): T
}
