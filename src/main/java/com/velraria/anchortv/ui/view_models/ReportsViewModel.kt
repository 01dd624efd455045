/*
 * Declares an empty Hilt view model that holds no dependencies, state or behaviour.
 */
package com.velraria.anchortv.ui.view_models

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ReportsViewModel @Inject constructor(): ViewModel()
