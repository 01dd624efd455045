/*
 * Stand-in for compose-destinations' DestinationsNavigator (1.1.x API): navigation by Direction.
 */
package com.ramcosta.composedestinations.navigation

import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction

interface DestinationsNavigator {
    /** Navigates to [direction]'s route; with [onlyIfResumed], only while the calling entry is resumed. */
    fun navigate(direction: Direction, onlyIfResumed: Boolean = true, builder: NavOptionsBuilder.() -> Unit = {})

    fun popBackStack(): Boolean
}
