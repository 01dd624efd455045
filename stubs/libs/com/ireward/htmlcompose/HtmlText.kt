// Stands in for com.ireward.htmlcompose.HtmlText (compose-html): HTML shown as Compose text, through
// Compose's own HTML to AnnotatedString conversion.
package com.ireward.htmlcompose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.TextUnit

@Composable
fun HtmlText(text: String, style: TextStyle, maxLines: Int, fontSize: TextUnit) {
    Text(text = AnnotatedString.fromHtml(text), style = style, maxLines = maxLines, fontSize = fontSize)
}
