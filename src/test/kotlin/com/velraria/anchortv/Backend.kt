package com.velraria.anchortv

import standin.StandInServer
import java.io.File

/** The stand-in backend on 127.0.0.1:8091, where the app's config points, started once for the test run. */
object Backend {
    val server: StandInServer by lazy { StandInServer.start(StandInServer.DEFAULT_PORT) }

    /** The property's files as the app stores them; tests that watch them being fetched delete them first. */
    val propertyDir = File("/data/data/com.velraria.palaistv/prop-1001")
}
