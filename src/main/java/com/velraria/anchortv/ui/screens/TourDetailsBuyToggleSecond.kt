package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Flips the same kind of state as the first toggle.
 */
class TourDetailsBuyToggleSecond(
    private val isBuyButtonClicked: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        isBuyButtonClicked.value = !isBuyButtonClicked.value
    }
}
