/*
 * Implements the navigation library's graph spec as a data class whose route lookup map is derived
 * from its own destination list.
 */
package com.velraria.anchortv.ui.screens

import com.velraria.anchortv.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec

data class NavGraph(
    override val route: String,
    override val startDestination: TypedDestination<*>,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * Built once at construction, so the map does not follow later changes to a mutable list
     * passed in as destinations.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        this.destinations.associateBy { it.route }
}
