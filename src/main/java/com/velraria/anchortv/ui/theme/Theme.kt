/*
 * Wraps Compose TV content in a MaterialTheme that joins the app's dark colors with the Typography
 * defined in Type.kt.
 */
package com.velraria.anchortv.ui.theme

import android.os.Build
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.darkColorScheme

/**
 * Only secondary, tertiary and background are set here, so every other color role keeps the TV
 * material3 dark defaults.
 */
private val DarkColorScheme = darkColorScheme(
    secondary = PurpleGrey80,
    tertiary = Pink80,
    background = Neutral10
)

/**
 * Both flags default to true and affect only the branch below, and the content lambda is drawn
 * inside the theme.
 */
@Composable
fun CityExperiencesTheme(
    darkTheme: Boolean = true,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Computed but not applied: the theme always uses the dark scheme below
    val colorScheme = when {
        (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        else -> DarkColorScheme
    }

    // Typography here is the top-level value in this package, so the bodyLarge and bodySmall
    // styles come from Type.kt.
    MaterialTheme(
        colorScheme = DarkColorScheme,
        typography = Typography,
        content = content
    )
}
