/*
 * Drives the TV app under Robolectric with remote-control key presses and checks what it draws
 * against answers the test fetches itself over GraphQL from the same backend. A shared Device
 * launches the app and reads its texts and focus. The Device and the Apollo client are stopped
 * after every test. openSheet launches and opens the Book now sheet, waiting until the first tour
 * title from tourTitles is drawn, and openTour builds on it to open one tour's details. The tests
 * compare order, focus, downloaded property files, a QR link read back from pixels, the token sent
 * with queries, and the dates stepped through with the server's own data.
 */
package com.velraria.anchortv

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.auth.FirebaseAuth
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.velraria.palaistv.EnabledDatesQuery
import com.velraria.palaistv.GetAppleTvAppBuilderQuery
import com.velraria.palaistv.SearchToursQuery
import com.velraria.palaistv.TicketAvailabilityV2Query
import host.Device
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import javax.imageio.ImageIO

/** Property resources, Home, Book now and Tour details, by remote-control keys against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Points at the backend's GraphQL endpoint, so expected values come from the same data the app
     * reads.
     */
    private val apollo = ApolloClient.Builder().serverUrl(Backend.server.baseUrl() + "/graphql").build()
    private val device = Device()
    /**
     * Used both to parse the date text the screen shows and to format date arguments for queries,
     * so the two compare as equal strings.
     */
    private val mdy = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    @After
    fun stop() {
        device.stop()
        apollo.close()
    }

    /**
     * Titles in server order: per tour, the first localized info's value whose id is "title"; any
     * missing piece throws, so a changed response fails here rather than comparing nulls.
     */
    private fun tourTitles() = runBlocking { apollo.query(SearchToursQuery("prop-1001")).execute() }
        .dataAssertNoErrors.searchTours!!.map { tour -> tour!!.localizedInfo!![0]!!.values!!.first { it!!.id == "title" }!!.value!! }

    private fun nodes() = device.nodes()

    private fun focused() = device.focused()

    /**
     * Top edge of the first semantics node whose Text list holds exactly this text; throws if no
     * node matches.
     */
    private fun top(text: String) = nodes().first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.boundsInWindow.top

    /** Presses [key] until the focused item shows [text]. */
    private fun moveTo(key: String, text: String) {
        // Checks before each press, so nothing is pressed once the target has focus; after eight
        // presses the assert reports what has focus instead.
        repeat(8) { if (text in focused()) return; device.press(key) }
        assertEquals(text, focused().firstOrNull())
    }

    /**
     * Throws if no "Choose a date: " text is on screen.
     */
    private fun date() = device.texts().first { it.startsWith("Choose a date: ") }.removePrefix("Choose a date: ")

    /** The texts between the date and BACK: ticket names and prices. */
    private fun tickets() = device.texts().let { it.subList(it.indexOfFirst { t -> t.startsWith("Choose a date") } + 1, it.indexOf("BACK")) }

    /**
     * Waits up to 10 s for the first server title, since the sheet's tours arrive over the
     * network, then one more second before returning.
     */
    private fun openSheet() {
        device.launch()
        device.await { "BOOK NOW" in device.texts() }
        moveTo("down", "BOOK NOW")
        device.press("enter")
        val first = tourTitles()[0]
        device.await(10.0) { first in device.texts() }
        device.wait(1.0)
    }

    /**
     * index counts right presses from the first tour card, so 0 opens the first tour.
     */
    private fun openTour(index: Int) {
        openSheet()
        repeat(index) { device.press("right") }
        device.press("enter")
        // Until Home has left the screen too: its items take no more focus.
        device.await(10.0) { "BOOK NOW" !in device.texts() && device.texts().any { it.startsWith("Choose a date: ") } && "$" in tickets().joinToString() }
    }

    @Test
    fun homeFetchesThePropertyFilesThenShowsTheServersHeadingColoursAndActivate() {
        // Deleted first so the files compared below must have been downloaded by this launch.
        Backend.propertyDir.deleteRecursively()
        val builder = runBlocking { apollo.query(GetAppleTvAppBuilderQuery(propertyId = "prop-1001")).execute() }
            .dataAssertNoErrors.getAppleTvAppBuilder!!
        device.launch()
        device.await { "ACTIVATE" in device.texts() }

        // Exact order of the first three texts, with the server's start description upper-cased.
        assertEquals(listOf("ACTIVATE", builder.startDescription!!.uppercase(), "BOOK NOW"), device.texts().take(3))
        // The app-wide colour must equal the server's secondaryColor string parsed as an Android
        // colour.
        assertEquals(Color(android.graphics.Color.parseColor(builder.secondaryColor)), CityExperiencesTvApp.secondary)
        // Each downloaded file must match the backend's copy byte for byte.
        for (name in listOf("primary_logo.png", "secondary_logo.png", "tertiary_logo.png", "background_image.png", "background_video.mp4")) {
            assertArrayEquals(name, File("stubs/server/files/prop-1001/$name").readBytes(), File(Backend.propertyDir, name).readBytes())
        }
    }

    @Test
    fun bookNowOpensASheetOfTheServersToursThatBackClosesThenBackEndsTheApp() {
        openSheet()
        val titles = tourTitles()
        assertEquals(titles, device.texts().filter { it in titles })
        // A top edge above the window's height means the first title lies on screen.
        assertTrue("the sheet is open", top(titles[0]) < device.current.window.decorView.height)
        assertEquals(titles[0], focused().first())
        // Right moves focus to the second tour, so the cards run left to right in server order.
        device.press("right")
        assertEquals(titles[1], focused().first())

        // The first back only closes the sheet; the activity keeps running until the second back.
        device.press("back")
        device.await(3.0) { titles[0] !in device.texts() }
        assertFalse(device.current.isFinishing)
        assertTrue("BOOK NOW" in device.texts())
        device.wait(1.0) // the sheet slides down
        device.press("back")
        assertTrue(device.current.isFinishing)
    }

    @Test
    @Config(qualifiers = "+xhdpi") // a 1080p TV's density, which draws the QR code at a size a camera reads
    fun tourDetailsShowTheToursTicketsThenBuyNowShowsItsPurchaseLinkAsAQrCode() {
        openTour(0)
        // Saturday and Sunday have day-of-week values 6 and 7; they use the higher price list,
        // e.g. Adult $45.00 rather than $39.00.
        val weekend = LocalDate.parse(date(), mdy).dayOfWeek.value >= 6
        assertTrue(device.texts().containsAll(listOf("Harbor Sightseeing Cruise", "OVERVIEW", "SCHEDULE")))
        assertEquals(if (weekend) listOf("Adult", "$45.00", "Child (3-12)", "$28.00", "Senior (65+)", "$38.00")
            else listOf("Adult", "$39.00", "Child (3-12)", "$24.00", "Senior (65+)", "$33.00"), tickets())

        device.press("down")
        device.press("right")
        moveTo("down", "BACK")
        moveTo("right", "BUY NOW")
        device.press("enter")
        device.await(5.0) { "Please scan the QR code to buy your tickets" in device.texts() }
        device.wait(1.0)
        // The QR image is the caption's sibling; its drawn pixels are read back as a phone's camera would.
        val image = nodes().first { "Please scan the QR code to buy your tickets" in it.texts() && it.children.isEmpty() }.parent!!
            .children.first { it.config.getOrNull(SemanticsProperties.Text) == null }.boundsInWindow
        // The screenshot is saved under target/test-screens, then cropped to the image node's
        // bounds.
        val shot = ImageIO.read(device.screenshot(File("target/test-screens"), "tour-details-qr"))
            .getSubimage(image.left.toInt(), image.top.toInt(), image.width.toInt(), image.height.toInt())
        // ARGB ints row by row, with the crop's width as the scan stride.
        val pixels = shot.getRGB(0, 0, shot.width, shot.height, null, 0, shot.width)
        val link = Uri.parse(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shot.width, shot.height, pixels))),
            mapOf(DecodeHintType.TRY_HARDER to true)).text)
        assertEquals("101", link.getQueryParameter("bookingTypeId"))
        assertEquals("Harbor Sightseeing Cruise", link.getQueryParameter("tourTitle"))
        assertEquals(date(), link.getQueryParameter("tourDate"))
        assertEquals("https://apps.example.com/ios/harbor-lights", link.getQueryParameter("ios_url"))
        // While the QR code shows, the ticket list is gone.
        assertFalse("Adult" in device.texts())

        // Enter again closes the QR code and brings back the tickets.
        device.press("enter")
        device.await(3.0) { "Adult" in device.texts() }
        assertFalse("Please scan the QR code to buy your tickets" in device.texts())
        moveTo("left", "BACK")
        device.press("enter")
        // BACK returns to Home, with the tour details gone.
        device.await(3.0) { "BOOK NOW" in device.texts() && "OVERVIEW" !in device.texts() }
    }

    @Test
    fun signedInTheDatesAndTicketsAreAskedWithTheUsersToken() {
        // Signed out in finally, so later tests start signed out even if an assertion fails.
        Backend.signIn(device, "tours-tv")
        try {
            openTour(0)
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            for (op in listOf("enabledDatesQuery", "ticketAvailabilityV2")) {
                // The token variable of the latest request of each operation.
                val token = Backend.server.lastVariables(op).get("token").asString
                // An ID token: its claims, the middle part, name the signed-in user.
                val claims = JSONObject(String(Base64.getUrlDecoder().decode(token.split(".")[1])))
                // op is the assertion message, naming which operation sent a wrong user.
                assertEquals(op, uid, claims.getString("sub"))
            }
        } finally {
            FirebaseAuth.getInstance().signOut()
        }
    }

    @Test
    fun datesOfferedAreTheEnabledDatesOfTheMonthFromTodayEachWithItsOwnTickets() {
        val today = LocalDate.now()
        // Dates for booking type 102 from today to one month on, flattened year, month, day in
        // response order, keeping days with availability above 0.
        val expected = runBlocking {
            apollo.query(EnabledDatesQuery("prop-1001", "102", "test", today.format(mdy), today.plusMonths(1).format(mdy))).execute()
        }.dataAssertNoErrors.enabledDates!!.flatMap { year ->
            year!!.months!!.flatMap { month ->
                month!!.availability!!.filter { it!!.availability!! > 0 }.map { LocalDate.of(year.year!!, month.month!!, it!!.day!!).format(mdy) }
            }
        }
        // Each ticket becomes its description then its price with two decimals in US format, e.g.
        // 24 becomes "$24.00", matching how tickets() reads the screen.
        fun prices(date: String) = runBlocking {
            apollo.query(TicketAvailabilityV2Query("prop-1001", "102", date, "test", withTourResources = false,
                withPricelistTemplates = false, withTicketsDataHash = false, withVacancies = false, withAttendeeDetails = false)).execute()
        }.dataAssertNoErrors.ticketAvailabilityV2!!.ticketAvailability!!.first()!!.ticketsData!!
            .flatMap { listOf(it!!.TicketDescription!!, "$" + String.format(Locale.US, "%.2f", it.TicketPrice)) }

        openTour(1)
        assertTrue(device.texts().contains("Sunset Dinner Cruise"))
        // Onto the next-date arrow: from the overview over to the tickets, up to the arrows, right to the last one.
        listOf("down", "right", "up", "up", "up", "right", "right").forEach { device.press(it) }
        val shown = mutableListOf(date())
        assertEquals(prices(shown.last()), tickets())
        // Allows one press more than there are expected dates, so an extra date would show up in
        // the final comparison. If a press does not change the date within 3 s, the last date has
        // been reached and the loop stops.
        while (shown.size <= expected.size) {
            device.press("enter")
            if (!device.waitUntil(3.0) { date() != shown.last() }) break
            shown += date()
            val want = prices(shown.last())
            // Tickets load after the date changes, so the comparison waits up to 3 s.
            device.await(3.0) { tickets() == want }
        }
        assertEquals(expected, shown)
        // Every expected date lies within today through one month from today.
        assertTrue(expected.map { LocalDate.parse(it, mdy) }.all { !it.isBefore(today) && !it.isAfter(today.plusMonths(1)) })
    }
}
