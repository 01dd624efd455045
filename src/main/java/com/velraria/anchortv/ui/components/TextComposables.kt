/*
 * Styles text for headers and body copy. HeaderTextWidgetCustom forwards to ContentTextCustom with
 * bold turned on, and ContentTextCustom picks a bold display font or a regular body font, with an
 * optional shadow and an optional outline stroke. HtmlTextView renders HTML with its headings
 * flattened, and HeaderWithElevation draws white text with a shadow. Sizes arrive as Dp and are
 * reused by numeric value as sp.
 */
package com.velraria.anchortv.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.velraria.anchortv.ui.theme.Black
import com.velraria.anchortv.ui.theme.White
import com.velraria.palaistv.R
import com.ireward.htmlcompose.HtmlText

@Composable
fun HeaderTextWidgetCustom(
    withShadow: Boolean = false,
    withDrawStyle: Boolean = false,
    text: String,
    maxLines: Int = 1,
    modifier: Modifier = Modifier,
    textSize: Dp = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp),
    color: Color = Color.Black,
    textAlign: TextAlign = TextAlign.Start
) {
    // Arguments go by position, so they must match ContentTextCustom's parameter order; the three
    // leading Booleans would silently swap if that order changed.
    ContentTextCustom(
        withShadow,withDrawStyle,true,maxLines,text,
        modifier,textSize,color,textAlign
    )
}

/**
 * A Dp size is reused by number, so 8 dp becomes 8 sp, and line height equals font size so wrapped
 * lines sit tight.
 */
@Composable
fun ContentTextCustom(
    withShadow: Boolean = false,
    withDrawStyle: Boolean = false,
    isBold:Boolean = false,
    maxLines: Int = 1,
    text: String,
    modifier: Modifier = Modifier,
    textSize: Dp = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp),
    color: Color = Color.Black,
    textAlign: TextAlign = TextAlign.Start
) {

    // withShadow only applies in the bold branch. withDrawStyle forces White and draws a 0.5 px
    // outline instead of filled glyphs.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
        style = if (isBold) MaterialTheme.typography.bodyLarge.copy(
            color = if (withDrawStyle) White else color, fontSize = textSize.value.sp,
            fontFamily = FontFamily(Font(R.font.big_noodle_titling)), shadow = if (withShadow) {
                Shadow(color = Black, offset = Offset(4.0f, 4.0f), blurRadius = 8f)
            } else null,
            drawStyle = if (withDrawStyle) Stroke(width = 0.5f, join = StrokeJoin.Round) else null,
            lineHeight = textSize.value.sp
        ) else MaterialTheme.typography.bodySmall.copy(
            color = if (withDrawStyle) White else color, fontSize = textSize.value.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            drawStyle = if (withDrawStyle) Stroke(width = 0.5f, join = StrokeJoin.Round) else null,
            lineHeight = textSize.value.sp
        )
    )
}


/**
 * Font size is fixed at 42 sp whatever the markup says, and at most maxLines lines show, three by
 * default.
 */
@Composable
fun HtmlTextView(content: String, color: Color = Black,maxLines:Int = 3) {
    // All heading levels are rendered as h6
    HtmlText(
        text = content.replace("h1","h6")
            .replace("h2","h6")
            .replace("h3","h6")
            .replace("h4","h6")
            .replace("h5","h6")
        ,
        style = TextStyle(color = color,fontFamily = FontFamily(Font(R.font.roboto_light))),
        maxLines = maxLines,
        fontSize = 42.sp
    )
}


@Composable
fun HeaderWithElevation(text:String,modifier: Modifier = Modifier,textSize:Dp = dimensionResource(id = R.dimen.sp_32)) {
    // Always white with the same shadow as bold ContentTextCustom; the default size reads a
    // dimension resource as Dp and reuses its value as sp.
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = White, fontSize = textSize.value.sp,
            shadow = Shadow(color = Black, offset = Offset(4.0f, 4.0f), blurRadius = 8f),
            textAlign = TextAlign.Start
        )
    )
}
