/*
 * Defines the text styles that the TV MaterialTheme gives to the app.
 */
package com.velraria.anchortv.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Typography
import com.velraria.palaistv.R

/**
 * Both styles use 15sp and start alignment and differ only in font, bold versus light, while the
 * other Typography slots keep library defaults.
 */
val Typography: Typography = Typography(
    bodyLarge = TextStyle(
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        textAlign = TextAlign.Start,
    ),

    bodySmall = TextStyle(
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.roboto_light)),
        textAlign = TextAlign.Start,
    )
)
