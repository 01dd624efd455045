/*
 * Base for argument-free destinations: both argsFrom overloads ignore the saved state or
 * back-stack entry they receive and return Unit.
 */
package com.velraria.anchortv.ui.screens.destinations

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.spec.Direction

interface DirectionDestination: Direction, TypedDestination<Unit> {
    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
    override fun argsFrom(navBackStackEntry: NavBackStackEntry)  = Unit
}
