/*
 * Provides two TV focusable surface wrappers built on the TV Material Surface, sizing dimensions
 * through sdp dimension resources and defaulting colors to the app's primary color and the theme's
 * black and white. Both scale to 1.05 when focused and add a focused glow and a focused border,
 * and both forward the click callback unchanged. BorderedFocusableItem sets the surface color and
 * content color from the same three per-state colors. ContentItem also keeps its own focus flag
 * and passes it to its content, so callers can restyle children on focus.
 */
package com.velraria.anchortv.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Glow
import androidx.tv.material3.ShapeDefaults
import androidx.tv.material3.Surface
import com.intuit.sdp.R

import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.ui.theme.black
import com.velraria.anchortv.ui.theme.white

/**
 * Each state uses one color for both the surface and its content: unfocused, focused and pressed
 * map to contentUnfocusedColor, contentFocusedColor and clickColor. The focused border is 2sdp
 * wide in clickColor, and the focused glow is 2sdp of the theme surface color at half alpha. The
 * modifier gets wrapContentSize appended, so the surface sizes to its content unless the caller's
 * modifier fixes a size earlier in the chain.
 */
@Composable
fun BorderedFocusableItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentFocusedColor: Color = black,
    contentUnfocusedColor : Color = white,
    clickColor : Color = CityExperiencesTvApp.primary,
    content: @Composable BoxScope.() -> Unit,
){
    Surface(
        modifier = modifier.wrapContentSize(),
        onClick = onClick,
        color = ClickableSurfaceDefaults.color(
            color = contentUnfocusedColor,
            focusedColor = contentFocusedColor,
            pressedColor = clickColor,
        ),
        contentColor = ClickableSurfaceDefaults.contentColor(
            color = contentUnfocusedColor,
            focusedColor = contentFocusedColor,
            pressedColor = clickColor,
        ),
        shape = ClickableSurfaceDefaults.shape(
            shape = ShapeDefaults.Small
        ),
        scale = ClickableSurfaceDefaults.scale(
            focusedScale = 1.05f
        ),
        glow = ClickableSurfaceDefaults.glow(
            focusedGlow = Glow(
                elevationColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                elevation = dimensionResource(R.dimen._2sdp)
            )
        ),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(
                    width = dimensionResource(R.dimen._2sdp),
                    color = clickColor
                )
            )
        ),
        content = {
            content()
        }
    )
}

/**
 * The padding in the default modifier (7sdp start, 4sdp bottom) applies only when no modifier is
 * passed. Any caller-supplied modifier replaces it, so that padding must be added back if still
 * wanted.
 */
@Composable
fun ContentItem(
    focusedColor: Color = CityExperiencesTvApp.primary,
    unfocusedColor: Color = black.copy(alpha = 0.5f),
    shape: Shape = RectangleShape,
    focusedShape: Shape = RectangleShape,
    isBoundary:Boolean = true,
    boundaryColor: Color = CityExperiencesTvApp.primary,
    borderShape: Shape = ShapeDefaults.Medium,
    modifier: Modifier = Modifier
        .padding(start = dimensionResource(R.dimen._7sdp), bottom=dimensionResource(R.dimen._4sdp)),
    onClick: () -> Unit,
    content: @Composable BoxScope.(isFocused: Boolean) -> Unit,
    ) {
    // The flag survives recomposition. It stays false until the first focus event, so content sees
    // an unfocused value on first composition.
    var isFocused by remember { mutableStateOf<Boolean>(false) }
    // onFocusChanged sits before wrapContentSize in the chain. Each focus change writes the flag,
    // which recomposes this item and hands the current value to content.
    Surface(
        onClick = onClick,
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .wrapContentSize(),
        scale = ClickableSurfaceDefaults.scale(
            focusedScale = 1.05f
        ),
        color = ClickableSurfaceDefaults.contentColor(
            color = unfocusedColor,
            focusedColor = focusedColor,
            pressedColor = CityExperiencesTvApp.primary
        ),
        glow= ClickableSurfaceDefaults.glow(
            focusedGlow = Glow(
                elevation = dimensionResource(R.dimen._3sdp),
                elevationColor = Color.Black
            )
        ),
        shape = ClickableSurfaceDefaults.shape(
            shape = shape,
            focusedShape = focusedShape
        ),
        border = if (isBoundary) {
            // When isBoundary is true, the focused border is a 4sdp stroke in boundaryColor, drawn
            // with borderShape (Medium by default) rather than the surface shape.
            ClickableSurfaceDefaults.border(
                focusedBorder = Border(
                    border = BorderStroke(
                        width = dimensionResource(R.dimen._4sdp),
                        color = boundaryColor
                    ),
                    shape = borderShape
                )
            )
        } else {
            // When isBoundary is false, the focused border is a thinner 2sdp stroke in
            // focusedColor, and no border shape is given.
            ClickableSurfaceDefaults.border(
                focusedBorder = Border(
                    border = BorderStroke(
                        width = dimensionResource(R.dimen._2sdp),
                        color = focusedColor
                    )
                )
            )
        },
        content = {
            content(isFocused)
        }
    )
}
