/*
 * Stand-in for androidx.tv:tv-material's clickable Surface (androidx.tv.material3, the 1.0.0-alpha07..09 API with
 * ClickableSurfaceDefaults.color / contentColor / shape / scale / border / glow, Border, Glow), which no registry here
 * serves. Built on Compose foundation: the surface takes focus (in touch mode too, as tv-material's does), clicks on
 * Enter / D-pad center (press on key down, click on key up), on a tap and on the semantics click action, and takes the
 * colour, content colour (material3's LocalContentColor), shape, scale, border and glow that its parameters give for
 * its state: pressed, else focused, else resting.
 */
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A border drawn around the surface: the stroke and the shape it follows. */
class Border(val border: BorderStroke, val shape: Shape = ShapeDefaults.ExtraSmall) {
    companion object {
        val None = Border(BorderStroke(0.dp, Color.Transparent), RectangleShape)
    }
}

/** A glow (a coloured shadow) of the given elevation around the surface. */
class Glow(val elevationColor: Color, val elevation: Dp) {
    companion object {
        val None = Glow(Color.Transparent, 0.dp)
    }
}

/**
 * Holds only the resting, focused and pressed colours; tv-material's ClickableSurfaceColor also
 * has disabled and focused-disabled colours, which this stub leaves out.
 */
class ClickableSurfaceColor internal constructor(
    private val color: Color, private val focusedColor: Color, private val pressedColor: Color
) {
    internal fun of(focused: Boolean, pressed: Boolean) = if (pressed) pressedColor else if (focused) focusedColor else color
}

class ClickableSurfaceShape internal constructor(
    private val shape: Shape, private val focusedShape: Shape, private val pressedShape: Shape
) {
    internal fun of(focused: Boolean, pressed: Boolean) = if (pressed) pressedShape else if (focused) focusedShape else shape
}

class ClickableSurfaceScale internal constructor(
    private val scale: Float, private val focusedScale: Float, private val pressedScale: Float
) {
    internal fun of(focused: Boolean, pressed: Boolean) = if (pressed) pressedScale else if (focused) focusedScale else scale
}

class ClickableSurfaceBorder internal constructor(
    private val border: Border, private val focusedBorder: Border, private val pressedBorder: Border
) {
    internal fun of(focused: Boolean, pressed: Boolean) = if (pressed) pressedBorder else if (focused) focusedBorder else border
}

class ClickableSurfaceGlow internal constructor(
    private val glow: Glow, private val focusedGlow: Glow, private val pressedGlow: Glow
) {
    internal fun of(focused: Boolean, pressed: Boolean) = if (pressed) pressedGlow else if (focused) focusedGlow else glow
}

/** tv-material's defaults: colours from the tv MaterialTheme's scheme, a 1.1 focused scale, no border, no glow. */
object ClickableSurfaceDefaults {
    @ReadOnlyComposable
    @Composable
    fun color(
        color: Color = LocalColorScheme.current.surface,
        focusedColor: Color = LocalColorScheme.current.inverseSurface,
        pressedColor: Color = LocalColorScheme.current.inverseSurface
    ) = ClickableSurfaceColor(color, focusedColor, pressedColor)

    @ReadOnlyComposable
    @Composable
    fun contentColor(
        color: Color = LocalColorScheme.current.onSurface,
        focusedColor: Color = LocalColorScheme.current.inverseOnSurface,
        pressedColor: Color = LocalColorScheme.current.inverseOnSurface
    ) = ClickableSurfaceColor(color, focusedColor, pressedColor)

    fun shape(shape: Shape = ShapeDefaults.Medium, focusedShape: Shape = shape, pressedShape: Shape = shape) =
        ClickableSurfaceShape(shape, focusedShape, pressedShape)

    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f, pressedScale: Float = scale) =
        ClickableSurfaceScale(scale, focusedScale, pressedScale)

    fun border(border: Border = Border.None, focusedBorder: Border = border, pressedBorder: Border = focusedBorder) =
        ClickableSurfaceBorder(border, focusedBorder, pressedBorder)

    fun glow(glow: Glow = Glow.None, focusedGlow: Glow = glow, pressedGlow: Glow = glow) =
        ClickableSurfaceGlow(glow, focusedGlow, pressedGlow)
}

/**
 * Unlike tv-material's Surface, this one has no enabled parameter and takes no interaction source
 * from its caller. It can never be disabled, and its focus and press state stay inside it.
 */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    color: ClickableSurfaceColor = ClickableSurfaceDefaults.color(),
    contentColor: ClickableSurfaceColor = ClickableSurfaceDefaults.contentColor(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    glow: ClickableSurfaceGlow = ClickableSurfaceDefaults.glow(),
    content: @Composable BoxScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    val currentOnClick by rememberUpdatedState(onClick)
    // The press of the Enter / D-pad center key now down; a key up without it (the key went down elsewhere) clicks nothing.
    val keyPress = remember { mutableStateOf<PressInteraction.Press?>(null) }

    val surfaceShape = shape.of(focused, pressed)
    val surfaceScale = scale.of(focused, pressed)
    val surfaceBorder = border.of(focused, pressed)
    val surfaceGlow = glow.of(focused, pressed)
    Box(
        modifier = modifier
            .graphicsLayer { scaleX = surfaceScale; scaleY = surfaceScale }
            .shadow(surfaceGlow.elevation, surfaceShape, clip = false,
                ambientColor = surfaceGlow.elevationColor, spotColor = surfaceGlow.elevationColor)
            .border(surfaceBorder.border, surfaceBorder.shape)
            .background(color.of(focused, pressed), surfaceShape)
            .clip(surfaceShape)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                onClick { currentOnClick(); true }
            }
            .onKeyEvent { event ->
                if (event.key != Key.DirectionCenter && event.key != Key.Enter && event.key != Key.NumPadEnter) {
                    return@onKeyEvent false
                }
                when (event.type) {
                    KeyEventType.KeyDown -> {
                        if (keyPress.value == null) {
                            keyPress.value = PressInteraction.Press(Offset.Zero).also { interactionSource.tryEmit(it) }
                        }
                        true
                    }
                    KeyEventType.KeyUp -> {
                        keyPress.value?.let {
                            interactionSource.tryEmit(PressInteraction.Release(it))
                            keyPress.value = null
                            currentOnClick()
                        }
                        true
                    }
                    else -> false
                }
            }
            .focusable(interactionSource = interactionSource)
            .pointerInput(Unit) { detectTapGestures(onTap = { currentOnClick() }) },
        propagateMinConstraints = true
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor.of(focused, pressed)) {
            content()
        }
    }
}
