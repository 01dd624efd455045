package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.DisposableEffectResult

import com.velraria.anchortv.ui.view_models.UpComingToursViewModel

class UpcomingToursDisposable(private val viewModel: UpComingToursViewModel):DisposableEffectResult
{
    // Runs when the effect leaves composition, clearing the refresh flag.
    override fun dispose() {
       viewModel.refresh = false
    }
}
