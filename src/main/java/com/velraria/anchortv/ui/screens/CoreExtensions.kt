package com.velraria.anchortv.ui.screens

import androidx.navigation.NavBackStackEntry
import com.velraria.anchortv.ui.screens.destinations.TypedDestination
import com.ramcosta.composedestinations.utils.findDestination

/**
 * This always looks the route up in NavGraphs.root.
 */
val NavBackStackEntry.navDestination: TypedDestination<*>?
    get() {
        return navDestination()
    }

fun NavBackStackEntry.navDestination(
    navGraph: NavGraph = NavGraphs.root,
): TypedDestination<*>? {
    // An entry whose destination has no route, or a route the graph does not hold, gives null.
    val route = destination.route ?: return null
    return navGraph.findDestination(route) as TypedDestination<*>?
}
