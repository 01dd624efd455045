/*
 * Launches the app from its launcher intent and follows its start: ConfigService is the only
 * started service, the splash holds through 2.5 seconds of device time, then the home screen
 * appears and the fetched logo is in the property folder.
 */
package com.velraria.anchortv

import com.velraria.anchortv.domain.bloc.file_downloader.ConfigService
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsSplashThenHomeWhileConfigServiceFetchesTheFiles() {
        Backend.server
        // Emptied first, so the logo found at the end must have been written during this run.
        Backend.propertyDir.deleteRecursively()
        val device = Device()
        val app = device.launch().application as CityExperiencesTvApp
        assertEquals("prop-1001", app.appConfig.propertyId)
        assertTrue(device.services.single().get() is ConfigService)

        device.wait(2.5)
        assertFalse("ACTIVATE" in device.texts())
        assertTrue(device.waitUntil { "ACTIVATE" in device.texts() })
        assertTrue("App version 1.0.0" in device.texts())
        assertTrue("BOOK NOW" in device.texts())
        assertTrue(File(Backend.propertyDir, "tertiary_logo.png").exists())
        device.stop()
    }
}
