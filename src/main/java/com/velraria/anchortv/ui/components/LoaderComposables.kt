/*
 * Two full-screen loading visuals. LoaderComposable embeds a View-based AVLoadingIndicatorView
 * through AndroidView, built once and tinted with the app's primary color, only while isVisible is
 * true. SplashScreenLoader centers the banner image.
 */
package com.velraria.anchortv.ui.components

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.palaistv.R
import com.wang.avi.AVLoadingIndicatorView

/**
 * Composable function to show a loading indicator.
 *
 * @param isVisible This defines the visibility of the loader
 *
 * @param indicator This defines the type of loader
 */
@Composable
fun LoaderComposable(isVisible: Boolean, indicator: String = "BallTrianglePathIndicator") {
    // When isVisible turns false nothing is emitted, so the AndroidView leaves composition and its
    // views are dropped.
    if (isVisible) {
        // The factory runs only when the view is first created, so later changes to indicator are
        // not passed to an existing view.
        AndroidView(factory = { context ->
            val linearLayout = LinearLayout(context).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val avLoadingIndicatorView = AVLoadingIndicatorView(context).apply {
                // These are raw pixels, not dp, so the spinner's on-screen size depends on display
                // density.
                val width = 200
                val height = 200
                this.setIndicator(indicator)
                this.layoutParams = ViewGroup.LayoutParams(width, height)
                this.show()
                // The Compose color is converted to an ARGB int because the View API takes ints.
                setIndicatorColor(CityExperiencesTvApp.primary.toArgb())
            }
            linearLayout.addView(avLoadingIndicatorView)
            linearLayout
        }, modifier = Modifier.fillMaxSize())
    }
}

/**
 * Composable function to show the Splash Screen.
 */
@Composable
fun SplashScreenLoader() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Image(
            painter = rememberAsyncImagePainter( R.mipmap.ic_banner,),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            contentScale = ContentScale.None
        )
    }
}
