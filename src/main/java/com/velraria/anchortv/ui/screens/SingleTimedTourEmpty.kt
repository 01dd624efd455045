package com.velraria.anchortv.ui.screens

/**
 * Shared no-op callback; invoking it does nothing at all.
 */
internal object SingleTimedTourEmpty:()->Unit
{
    override fun invoke() {
    }
}
