/*
 * Stand-in for androidx.tv:tv-material's theme (androidx.tv.material3: MaterialTheme, darkColorScheme, Typography,
 * ShapeDefaults, ExperimentalTvMaterial3Api), which no registry here serves. The colour scheme and typography are
 * Compose material3's; as in tv-material, the theme holds them in its own composition locals (read by this
 * package's Surface), not in material3's MaterialTheme.
 */
package androidx.tv.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@RequiresOptIn(message = "This tv-material API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTvMaterial3Api

typealias Typography = androidx.compose.material3.Typography

fun darkColorScheme(secondary: Color, tertiary: Color, background: Color): ColorScheme =
    androidx.compose.material3.darkColorScheme(secondary = secondary, tertiary = tertiary, background = background)

internal val LocalColorScheme = staticCompositionLocalOf { androidx.compose.material3.darkColorScheme() }
internal val LocalTypography = staticCompositionLocalOf { Typography() }

@Composable
fun MaterialTheme(colorScheme: ColorScheme, typography: Typography, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalTypography provides typography,
        content = content
    )
}

/** tv-material's shape scale (ExtraSmall is the default shape of a Border). */
object ShapeDefaults {
    val ExtraSmall = RoundedCornerShape(4.dp)
    val Small = RoundedCornerShape(8.dp)
    val Medium = RoundedCornerShape(12.dp)
}
