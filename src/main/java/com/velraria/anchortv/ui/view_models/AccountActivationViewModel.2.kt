package com.velraria.anchortv.ui.view_models

/**
 * 100 * 60 = 6000 repetitions.
 */
const val LOGIN_REPEATITIONS = 100 * 60
/**
 * 1 * 1000 = 1000; paired with LOGIN_REPEATITIONS this gives 6000 steps of this length.
 */
const val LOGIN_INTERVAL: Long = 1 * 1000
