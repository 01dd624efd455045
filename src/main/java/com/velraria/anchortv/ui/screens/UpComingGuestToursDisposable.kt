package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import com.velraria.anchortv.ui.view_models.UpComingToursViewModel

class UpComingGuestToursDisposable(
    private val vm: UpComingToursViewModel
): DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change, so refresh is reset.
     */
    override fun dispose() {
        vm.refresh = false
    }
}
