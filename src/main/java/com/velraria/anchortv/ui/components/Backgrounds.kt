/*
 * Composables that draw full-screen backgrounds, either a video read from a local file path or an
 * image loaded by Coil. The video variant blurs a whole player, while the image variants either
 * blur a stretched image or fill the top half with a cropped image and the bottom half with black.
 * The video path is built from fields of the Hilt-provided BackgroundViewModel.
 */
package com.velraria.anchortv.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.velraria.anchortv.ui.theme.Black
import com.velraria.anchortv.ui.view_models.BackgroundViewModel

@Composable
fun VideoCrystalBackGround() {
    // The blur sits on the parent Box, so it softens everything drawn inside it, including the
    // video player.
    Box(modifier = Modifier
        .fillMaxSize()
        .blur(106.dp)) {
        VideoBackground(modifier = Modifier.fillMaxSize())
    }
}

@Composable
fun VideoBackground(modifier: Modifier = Modifier, model: BackgroundViewModel = hiltViewModel()) {
    // The caller's modifier goes to the player, not to this Box, so sizing applies to the video
    // itself.
    Box {
        // The background video is stored in the app's private data directory
        VideoPlayerScreen(
            url = "/data/data/" + model.packageName + "/" + model.propertyId + "/" + model.videoFileExtension,
            modifier = modifier,
        )
    }
}

@Composable
fun ImageBackground(imageUrl: Any) {
    Box(modifier = Modifier.fillMaxSize()) {
        // FillBounds stretches the image to the box and ignores its aspect ratio.
        AsyncImage(
            model = imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .blur(106.dp), contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun HalfImageBackground(imageUrl: Any) {
    Column(modifier = Modifier.fillMaxSize()) {
        // With equal weights of 1f, the image and the Spacer each take half the column height.
        AsyncImage(
            modifier = Modifier.weight(1f),
            model = imageUrl,
            contentDescription = "",
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier
            .weight(1f)
            .background(Black)
            .fillMaxWidth())
    }
}
