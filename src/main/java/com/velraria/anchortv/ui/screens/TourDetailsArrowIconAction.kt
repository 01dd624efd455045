package com.velraria.anchortv.ui.screens

// No-op click handler for the arrow icon.
object TourDetailsArrowIconAction : () -> Unit{
    /**
     * Does nothing. As an object it has a single instance, so every caller gets the same
     * reference.
     */
    override fun invoke(){

    }
}
