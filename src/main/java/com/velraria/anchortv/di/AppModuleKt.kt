package com.velraria.anchortv.di

/**
 * A Long literal, so it passes where a Long is expected without conversion.
 */
const val FETCH_TIME = 3000L
