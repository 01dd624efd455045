/*
 * Two Robolectric tests against the backend. The first times ConfigService's repeated app-builder
 * fetch by counting the backend's getAppleTvAppBuilder requests. It then checks that destroying
 * the service stops the fetching. The second builds UpComingToursViewModel by hand, with schedules
 * read from a second server whose data lacks a field, and checks that the resulting failure lands
 * as exactly one line in the backend's log.
 */
package com.velraria.anchortv

import android.app.NotificationManager
import androidx.compose.ui.graphics.Color
import com.google.firebase.auth.FirebaseAuth
import com.velraria.anchortv.data.remote.requests.EventScheduleRequest
import com.velraria.anchortv.di.AppModule
import com.velraria.anchortv.domain.ErrorClasses
import com.velraria.anchortv.domain.bloc.file_downloader.ConfigService
import com.velraria.anchortv.ui.view_models.UpComingToursViewModel
import host.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class RefreshAndLogTest {
    private val device = Device()

    @Test
    fun configServiceRefreshesAtOnceAndEvery8SecondsUntilDestroyed() {
        fun runs() = Backend.server.requests("getAppleTvAppBuilder")
        // A baseline, so requests from earlier tests do not affect the counts.
        val before = runs()
        val app = device.launch().application
        // The only started service must be the ConfigService, running in the foreground with an
        // icon and its notification channel registered.
        val service = device.services.single().get() as ConfigService
        assertNotNull(shadowOf(service).lastForegroundNotification.smallIcon)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("ConfigService_Channel"))
        // At 7.5 s only the immediate run has happened, and it has already downloaded the tertiary
        // logo; the second follows within 1.5 s.
        device.wait(7.5)
        assertEquals(before + 1, runs())
        assertTrue(File(Backend.propertyDir, "tertiary_logo.png").exists())
        assertTrue(device.waitUntil(1.5) { runs() == before + 2 })

        // A colour changed on the device is set back from the server's app builder by the next run
        CityExperiencesTvApp.primary = Color.Red
        device.wait(7.0)
        assertTrue(device.waitUntil(2.0) { CityExperiencesTvApp.primary == Color(0xFF1B4F72) })
        assertEquals(before + 3, runs())

        // After destroy, 17 s would span two more intervals, yet the count stays at three.
        device.services.removeAt(0).destroy()
        device.wait(17.0)
        assertEquals(before + 3, runs())
        device.stop()
    }

    @Test
    fun aFailureInAViewModelReachesTheLogIntake() {
        Backend.server
        // A server whose schedules lack the internal title that the schedule rows are built with
        val other = Backend.variant { data ->
            data.getAsJsonArray("properties").forEach { p ->
                p.asJsonObject.getAsJsonArray("schedules").forEach { it.asJsonObject.remove("eventInternalTitle") }
            }
        }
        // finally stops the second server even when an assertion fails.
        try {
            val app = device.launch().application as CityExperiencesTvApp
            FirebaseAuth.getInstance().signInWithCustomToken("standin-token-000000-tv-1")
            val pcm = (device.services.single().get() as ConfigService).pcm
            val ddr = AppModule.providesDerivedDataRepository(AppModule.provideFirebaseConnectionManager(
                AppModule.providesFirebaseAuth(), AppModule.providesFirebaseMessaging()))
            // Only remoteGraphUrl differs from the app's config, so schedule requests go to the
            // second server while logs still reach Backend.server.
            val rdr = repository(app, app.appConfig.copy(remoteGraphUrl = other.baseUrl() + "/graphql"))
            val vm = UpComingToursViewModel(ddr, rdr, AppModule.providesRemoteConfigurationManager(), pcm)
            // Counts existing log lines, so only lines written by this call are checked.
            val before = Backend.server.logLines().size

            val now = LocalDateTime.now()
            vm.getEventSchedule(EventScheduleRequest("", "test", 0, 0, now, now, ""))
            // Waits up to 10 s for the failure to appear in the view model's state.
            assertTrue(device.waitUntil(10.0) { vm.eventSchedule.value.error != null })
            assertEquals(ErrorClasses.UNKNOWN_ERROR, vm.eventSchedule.value.error)
            // Shows the request did reach the second server, so the error comes from its response.
            assertTrue(other.requests("getEventSchedulesV2") > 0)
            val lines = Backend.server.logLines().drop(before)
            assertEquals(1, lines.size)
            val log = logObject(lines.single())
            // A null deviceId is compared as an empty string.
            assertEquals(listOf("getEventSchedule", "prop-1001", app.appConfig.deviceId.orEmpty()),
                listOf(log.intent, log.propertyId, log.device_id))
            assertTrue(log.response.startsWith("java.lang.NullPointerException"))
            FirebaseAuth.getInstance().signOut()
            device.stop()
        } finally {
            other.stop()
        }
    }
}
