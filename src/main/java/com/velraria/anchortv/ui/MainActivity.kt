/*
 * Entry activity for the TV app: it applies the theme, starts the ConfigService foreground service
 * and hands the screen to Compose. The UI shows a splash loader for three seconds, then the
 * NavGraphs.root destination host with a version label laid over its bottom start corner. The
 * loading flag lives only in remember, so the splash shows again whenever the activity is
 * recreated.
 */
package com.velraria.anchortv.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import com.velraria.anchortv.domain.bloc.file_downloader.ConfigService
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.SplashScreenLoader
import com.velraria.anchortv.ui.screens.NavGraphs
import com.velraria.anchortv.ui.theme.CityExperiencesTheme
import com.velraria.anchortv.ui.theme.black
import com.velraria.palaistv.R
import com.ramcosta.composedestinations.DestinationsNavHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * Hilt injects through the Hilt_MainActivity base class, which extends ComponentActivity as named
 * in the annotation.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the window and any views are
        // created.
        setTheme(R.style.Theme_CityExperiencesTv)
        super.onCreate(savedInstanceState)
        // On Android 8 and later this calls startForegroundService, and the service must then call
        // startForeground soon or the system stops the app.
        ContextCompat.startForegroundService(
            this,
            Intent(this, ConfigService::class.java)
        )


        setContent {
            CityExperiencesTheme {
                Surface(
                    color = black
                ) {
                    var isLoading by remember { mutableStateOf(true) }

                    // Show the splash loader for three seconds before the navigation host
                    LaunchedEffect(Unit) {
                        delay(3_000L)
                        isLoading = false
                    }
                    if (isLoading) {
                        SplashScreenLoader()
                    } else {
                        DestinationsNavHost(navGraph = NavGraphs.root)
                        // Surface places its children in a Box, so this Column is drawn over the
                        // navigation host; the weighted Spacer takes all spare height and pushes
                        // the label to the bottom.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            Spacer(
                                modifier = Modifier.weight(1f)
                            )
                            // The label is the app_version string with 1.0.0 appended as fixed
                            // text.
                            HeaderTextWidgetCustom(
                                textSize = dimensionResource(id = com.intuit.sdp.R.dimen._5sdp),
                                color = Color.White,
                                textAlign = TextAlign.Start,
                                text = stringResource(
                                    id = R.string.app_version
                                ) + " 1.0.0"
                            )
                        }
                    }
                }
            }
        }
    }
}
