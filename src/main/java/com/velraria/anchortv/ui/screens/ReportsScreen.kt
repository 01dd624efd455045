/*
 * The @Destination annotation marks this reports screen as a navigation destination; it takes a
 * navigator and a Hilt-provided view model, and its body emits no UI.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.velraria.anchortv.ui.view_models.ReportsViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination
@Composable
fun ReportsScreen(
    navigator: DestinationsNavigator,
    model: ReportsViewModel= hiltViewModel()
) {
}
