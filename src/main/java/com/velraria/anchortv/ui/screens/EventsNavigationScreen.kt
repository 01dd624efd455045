/*
 * A composable screen that takes a destinations navigator and a view model, which Hilt supplies by
 * default; its body emits no UI.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.velraria.anchortv.ui.view_models.EventsNavigationViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun EventsNavigationScreen(
    navigator: DestinationsNavigator,
    model: EventsNavigationViewModel = hiltViewModel()
) {

}
