package com.velraria.anchortv

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.gson.JsonNull
import host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import javax.imageio.ImageIO

/**
 * The dashboard, upcoming tours (staff) and upcoming tours for guests, signed in, against the stand-in
 * server, whose "fromNow" events lie around now on every day (server-data.json).
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    private val zone = TimeZone.getDefault()
    private val device = Device()
    private val time = DateTimeFormatter.ofPattern("h:mm a")
    private val marks = listOf("In now", "In progress")

    @After
    fun stop() {
        device.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * Signed in with a code the server confirmed, the TV set to a zone where it is about noon (the events around now
     * fall on today), then Home → DASHBOARD.
     */
    private fun openDashboard() {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        Backend.signIn(device, "schedule-tv")
        device.launch()
        device.await { "DASHBOARD" in device.texts() }
        device.press("up")
        device.press("enter")
        device.await { "Sales report" in device.texts() }
        device.wait(1.0)
    }

    /** Opens the dashboard's item [index] and waits for its first rows. */
    private fun open(index: Int, row: String) {
        openDashboard()
        repeat(index + 1) { device.press("down") }
        device.press("enter")
        device.await { row in device.texts() && "Sales report" !in device.texts() }
        device.wait(1.0)
    }

    /** The texts of the list's rows, each starting with its start time. */
    private fun rows(): List<List<String>> = (device.texts() - "App version 1.0.0").fold(mutableListOf<MutableList<String>>()) { rows, t ->
        if (Regex("\\d{1,2}:\\d\\d [AP]M").matches(t)) rows += mutableListOf(t) else rows.lastOrNull()?.add(t)
        rows
    }

    private fun row(text: String) = rows().single { text in it }

    private fun nodes() = device.nodes()

    private fun focused() = device.focused()

    private fun header(day: LocalDate) = day.format(DateTimeFormatter.ofPattern("EEE MMM d yyyy"))

    /** Up through the list's rows (some may lie above those shown) onto the day arrows, which have no text. */
    private fun upToTheArrows() = repeat(30) { if (focused().isNotEmpty()) device.press("up") }

    /** Presses [keys] on the day arrows; the day before's rows show until [day]'s answer has come and is drawn. */
    private fun changeDay(day: LocalDate, vararg keys: String) {
        val asked = Backend.server.requests("getEventSchedulesV2")
        keys.forEach { device.press(it) }
        device.await { header(day) in device.texts() && Backend.server.requests("getEventSchedulesV2") > asked }
        device.wait(1.0)
        device.await { "MS early" in device.texts() }
    }

    @Test
    fun dashboardShowsItsThreeItemsAndEachOpensItsScreen() {
        openDashboard()
        assertEquals(listOf("Upcoming tours", "Upcoming tours for guests", "Sales report", "App version 1.0.0"), device.texts())
        val expected = listOf("Upcoming tours" to "Guest capacity", "Upcoming tours for guests" to "Available", "Sales report" to "8 hours ago")
        expected.forEachIndexed { i, (item, shown) ->
            repeat(i + 1) { device.press("down") }
            assertEquals(listOf(item), focused())
            device.press("enter")
            device.await { shown in device.texts() && "Upcoming tours for guests" !in device.texts() }
            device.press("back")
            device.await { device.texts().containsAll(expected.map { it.first }) && shown !in device.texts() }
            device.wait(1.0)
        }
    }

    @Test
    fun staffTableShowsTheDaysScheduleMarkedByTheTimeNowAndChangesDay() {
        open(0, "MS early")
        assertEquals(listOf(header(LocalDate.now()), "Tour", "Captain", "Guest capacity", "Bartender", "Deck", "Bar", "Note"),
            device.texts().take(8))
        // Columns from the configuration; the charter's booking type is skipped; the ferry and the tasting start
        // together: one row, the ferry's.
        assertEquals(listOf("IF running", "In progress", "Rosa Lind", "45 / 60", "Ben Ode", "Lower Deck", "Galley"), row("IF running").drop(1))
        assertEquals(listOf("BS now", "In now", "Sam Hart", "12 / 40", "Pier 2", "Wheelchair on board"), row("BS now").drop(1))
        assertEquals(listOf("MS early", "Sam Hart", "30 / 40", "Pier 2"), row("MS early").drop(1))
        assertFalse(device.texts().any { it in listOf("Charter (Globex)", "Charter (Acme Corp)", "PT late") })
        assertTrue(LocalTime.now().until(LocalTime.parse(row("EF late")[0], time), ChronoUnit.MINUTES) in 118..120)
        // Up next: the first row after those running (those before have started: running or finished).
        val rows = rows()
        assertEquals(listOf(rows.indexOfLast { r -> r.any { it in marks } } + 1), rows.indices.filter { "Up next" in rows[it] })
        assertTrue(marks.any { it in focused() })

        // Up to the previous-day arrow: yesterday's events have all finished; then tomorrow's: none has started.
        upToTheArrows()
        changeDay(LocalDate.now().minusDays(1), "enter")
        assertFalse(device.texts().any { it in marks + "Up next" })
        changeDay(LocalDate.now().plusDays(1), "right", "enter", "enter")
        // The list may keep the day before's scroll: down into it (a press may come before its rows take focus), then
        // up through it to its top.
        repeat(5) { if (focused().isEmpty()) device.press("down") }
        upToTheArrows()
        assertTrue("Up next" in rows()[0] && device.texts().none { it in marks })

        // Reloaded every appleTVRefreshInterval (20 s) while shown.
        val requests = Backend.server.requests("getEventSchedulesV2")
        device.await(25.0) { Backend.server.requests("getEventSchedulesV2") > requests }
        device.press("back")
        device.await { "Upcoming tours for guests" in device.texts() }
    }

    @Test
    fun withoutASkipListTheStaffTableListsEveryBookingType() {
        Backend.serve { it.getAsJsonArray("settings")[0].asJsonObject.getAsJsonObject("value").add("skipBookingTypeIds", JsonNull.INSTANCE) }
        try {
            open(0, "MS early")
            assertTrue(device.texts().toString(), device.texts().any { it.startsWith("Charter (") })
        } finally {
            Backend.stop()
        }
    }

    @Test
    fun guestListShowsStartTimesMarksAndSpacesLeftNextToTheVideo() {
        open(1, "Morning Shuttle")
        // capacity less the main vacancies (booked), per tour of the merged row
        assertEquals(listOf("Tour", "Available", "Evening Ferry", "Pier Tasting", "35 spaces", "15 spaces"), row("Evening Ferry").drop(1))
        assertEquals(listOf("In progress", "Tour", "Available", "Island Ferry", "15 spaces"), row("Island Ferry").drop(1))
        assertEquals(listOf("In now", "Tour", "Available", "Bay Shuttle", "28 spaces"), row("Bay Shuttle").drop(1))
        assertFalse("Private Charter" in device.texts())
        val started = LocalTime.parse(row("Island Ferry")[0], time)
        assertTrue(started.until(LocalTime.now(), ChronoUnit.MINUTES) in 40..41)
        assertTrue("In progress" in focused())

        // Finished tours are grey, the others in the primary colour; the video takes the left half.
        fun background(name: String) = ImageIO.read(device.screenshot(File("target/test-screens"), name)).let { shot ->
            nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == name }
                .boundsInWindow.let { shot.getRGB(it.left.toInt() - 3, it.top.toInt() + 2) and 0xffffff }
        }
        assertEquals(0x1B4F72, background("Bay Shuttle"))
        repeat(8) { if ("Morning Shuttle" !in focused()) device.press("up") }
        device.wait(1.0)
        assertEquals(0x888888, background("Morning Shuttle"))
        val video = device.current.window.decorView.let { root ->
            generateSequence(listOf(root)) { views -> views.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                .flatten().filterIsInstance<SurfaceView>().single()
        }
        assertEquals(device.current.window.decorView.width / 2, video.width)
    }
}
