package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Flips the shared buy-button state on each call.
 */
class TourDetailsBuyToggleFirst(
    private val isBuyButtonClicked: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        // Firing this and the second toggle on one state in the same event cancels out.
        isBuyButtonClicked.value = !isBuyButtonClicked.value
    }
}
