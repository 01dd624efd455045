/*
 * Stand-in for compose-destinations' utils.findDestination (1.1.x API).
 */
package com.ramcosta.composedestinations.utils

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The destination of this graph or of a nested graph whose route is [route], or null. */
fun NavGraphSpec.findDestination(route: String): DestinationSpec<*>? =
    destinationsByRoute[route] ?: nestedNavGraphs.firstNotNullOfOrNull { it.findDestination(route) }
