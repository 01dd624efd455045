package com.velraria.anchortv.ui.screens

// No-op click handler.
object GuestSingleTimedTourAction : () -> Unit{
    override fun invoke() {

    }
}
