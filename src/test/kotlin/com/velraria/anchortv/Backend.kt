package com.velraria.anchortv

import standin.StandInServer
import java.io.File

/** The stand-in backend on 127.0.0.1:8091, where the app's config points, started when first used. */
object Backend {
    private var running: StandInServer? = null
    val server: StandInServer get() = running ?: StandInServer.start(StandInServer.DEFAULT_PORT).also { running = it }

    /** Stops the server, as when it can't be reached; the next use of [server] starts it again. */
    fun stop() { running?.stop(); running = null }

    /** The property's files as the app stores them; tests that watch them being fetched delete them first. */
    val propertyDir = File("/data/data/com.velraria.palaistv/prop-1001")
}
