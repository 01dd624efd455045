/*
 * Drives the app's activation flow on a Robolectric Device with key presses and checks it against
 * Backend.server. Each test launches Home, presses up then enter on ACTIVATE, and waits until the
 * screen shows either a six-digit code or Retry. The server's request counters check polling and
 * retries, and a POST to /activate/{code} confirms a code. After each test, stop() signs out of
 * FirebaseAuth and stops the device, so every test starts signed out.
 */
package com.velraria.anchortv

import com.google.firebase.auth.FirebaseAuth
import host.Device
import host.TvSecureSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** Account activation from Home's ACTIVATE, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ActivationTest {
    private val device = Device()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        device.stop()
    }

    /**
     * Gives the first visible text that is exactly six digits, or null while no code is shown, as
     * on the Retry screen.
     */
    private fun code() = device.texts().firstOrNull { it.matches(Regex("\\d{6}")) }

    /** Until [condition] holds and Home has left the screen (its items take no more focus). */
    private fun awaitOnActivation(condition: () -> Boolean) = device.await(10.0) { condition() && "ACTIVATE" !in device.texts() }

    /** Home, then `enter` on ACTIVATE (an arrow key first gives the screen its default focus). */
    private fun activate() {
        device.launch()
        device.await { "ACTIVATE" in device.texts() }
        device.press("up")
        device.press("enter")
    }

    /**
     * Returns the HTTP status of the confirming POST, and the first test expects 200.
     */
    private fun confirm(code: String): Int = (URL(Backend.server.baseUrl() + "/activate/$code").openConnection() as HttpURLConnection)
        .run { requestMethod = "POST"; responseCode }

    @Test
    fun theCodeShownIsConfirmedOnTheServerThenHomeShowsDashboardAlsoAfterARestart() {
        // Reading Backend.server starts the server if it is not running, before the app sends
        // anything.
        Backend.server
        val polls = { Backend.server.requests("LoginWithActivationCode") }
        activate()
        awaitOnActivation { code() != null }
        val code = code()!!
        assertTrue(device.texts().containsAll(listOf("Activate your account", "Cancel", "https://activate.example/activate")))
        val before = polls()
        // Polling once a second gives about three requests in three seconds, and the range 2..4
        // absorbs timing jitter.
        device.wait(3.0)
        assertTrue("polled once a second: ${polls() - before}", polls() - before in 2..4)
        // Polling must keep the same code on screen rather than issuing a new one.
        assertEquals(code, code())

        assertEquals(200, confirm(code))
        device.await(5.0) { "DASHBOARD" in device.texts() && code !in device.texts() }
        // Signed in with the token the server made for this code and this device's UUID
        val uuid = UUID.nameUUIDFromBytes(TvSecureSettings.ANDROID_ID.toByteArray())
        assertEquals("standin-token-$code-$uuid", FirebaseAuth.getInstance().currentUser!!.uid)

        // After a restart, DASHBOARD appears without activating again, which shows the sign-in
        // outlived the process.
        device.stop()
        device.launch()
        device.await { "DASHBOARD" in device.texts() }
    }

    @Test
    fun aFailedCodeRequestShowsRetryWhichGetsACodeAndCancelGoesBackHome() {
        Backend.server
        activate()
        awaitOnActivation { code() != null }
        device.press("up")
        device.press("enter") // Cancel
        device.await(5.0) { "ACTIVATE" in device.texts() && "Cancel" !in device.texts() }

        // With the server down, the code request fails, so the screen shows Retry instead of a
        // code.
        Backend.stop()
        device.press("up")
        device.press("enter")
        awaitOnActivation { "Retry" in device.texts() }
        assertEquals(null, code())

        // Reading the counter goes through Backend.server, which starts a new server that never
        // saw the failed request. That is why it reads 0, and why the single Retry press must make
        // it 1.
        val requests = { Backend.server.requests("requestLoginWithActivationCode") }
        assertEquals(0, requests())
        device.press("up")
        device.press("enter")
        device.await(10.0) { code() != null }
        assertEquals(1, requests())
        assertFalse("Retry" in device.texts())
    }
}
