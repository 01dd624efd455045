package com.velraria.anchortv.data.repositories

/**
 * Compile-time constant, so callers inline 3 and need recompiling after a change.
 */
const val RETRY_COUNT = 3
