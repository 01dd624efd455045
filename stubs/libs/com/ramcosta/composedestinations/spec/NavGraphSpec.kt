/*
 * Stand-in for compose-destinations' NavGraphSpec (1.1.x API): a graph's route, start destination, destinations by
 * route and nested graphs, from which DestinationsNavHost builds the navigation-compose graph.
 */
package com.ramcosta.composedestinations.spec

interface NavGraphSpec : Direction {
    override val route: String

    val startDestination: DestinationSpec<*>

    val destinationsByRoute: Map<String, DestinationSpec<*>>

    val nestedNavGraphs: List<NavGraphSpec> get() = emptyList()
}
