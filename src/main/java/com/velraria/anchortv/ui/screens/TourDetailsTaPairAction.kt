package com.velraria.anchortv.ui.screens

// No-op click handler.
object TourDetailsTaPairAction : () -> Unit{
    /**
     * Does nothing; one shared instance serves every caller.
     */
    override fun invoke() {

    }

}
