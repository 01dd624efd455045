package com.velraria.anchortv.ui.components

import android.view.SurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

// ----- Compose-friendly Video Player Composable -----

@Composable
fun VideoPlayerScreen(
    url: String,
    modifier: Modifier
) {
    val context = LocalContext.current
    var playWhenReady by remember { mutableStateOf(true) }
    // Keyed on url: a new url builds a new player, and the one before is released below.
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            // Loops the single item forever.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = playWhenReady
            prepare()
            play()
        }
    }

    // The view is made anew for each player, so its surface feeds the player built for this url.
    key(player) {
        AndroidView(
            factory = {
                SurfaceView(context).apply {
                    // Attach ExoPlayer to surface
                    this.holder.addCallback(object : android.view.SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: android.view.SurfaceHolder) {
                            // Video renders only while the surface exists, and it is re-attached
                            // whenever it is recreated.
                            player.setVideoSurface(holder.surface)
                        }

                        override fun surfaceChanged(holder: android.view.SurfaceHolder, format: Int, width: Int, height: Int) {}

                        override fun surfaceDestroyed(holder: android.view.SurfaceHolder) {
                            // Detaches before the surface goes away, so the player never draws into a
                            // released surface.
                            player.setVideoSurface(null)
                        }
                    })
                }
            },
            modifier = modifier
        )
    }

    // Keyed on the player, so it is released when a new url replaces it or when the composable
    // leaves the composition. After release, the player cannot be used.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }

    LaunchedEffect(playWhenReady) {
        if (!playWhenReady) {
            player.play()
        }
    }
}
