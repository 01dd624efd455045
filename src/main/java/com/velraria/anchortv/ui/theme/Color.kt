package com.velraria.anchortv.ui.theme

import androidx.compose.ui.graphics.Color

// Values of the Android TV template's dark scheme, used by Theme.kt.
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)
val Neutral10 = Color(0xFF1C1B1F)

val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)

// The capitalised names are the same colours; their getters are renamed so they don't clash on the JVM with black/white.
@get:JvmName("getBlackColor")
val Black = black
@get:JvmName("getWhiteColor")
val White = white

// Fill of the activation screen's Cancel button.
val btn_primary = Color(0xFF122332)
