/*
 * Tests the data layer against Backend and the date helpers. repository() assembles a
 * RemoteDataRepository from AppModule's provider functions for any AppConfig, so a test can point
 * it at another URL or property. DataTest covers property resource download and theme colours, a
 * builder missing a colour, repository results and failures becoming null, and log posting.
 * DateExtrasTest covers epoch conversion across a daylight-saving change and rounding to half
 * hours. Theme colours and the default time zone are process-wide, so the tests that change them
 * restore them in finally.
 */
package com.velraria.anchortv

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.velraria.anchortv.data.remote.requests.EnabledDatesRequest
import com.velraria.anchortv.data.remote.requests.EventScheduleRequest
import com.velraria.anchortv.data.remote.requests.SalesReportRequest
import com.velraria.anchortv.data.remote.requests.TicketAvailabilityV2Request
import com.velraria.anchortv.data.repositories.RETRY_COUNT
import com.velraria.anchortv.di.AppModule
import com.velraria.anchortv.domain.bloc.AppBuilderManager
import com.velraria.anchortv.domain.bloc.file_downloader.ConfigService
import com.velraria.anchortv.domain.models.AppConfig
import com.velraria.anchortv.domain.models.LogDataObject
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import com.velraria.anchortv.extras.getCurrentTimeNearestInterval
import com.velraria.anchortv.extras.toDateTime
import com.velraria.anchortv.extras.toEpochExt
import com.velraria.anchortv.ui.view_models.ToursViewModel
import host.Device
import host.TvSecureSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

/** The RemoteDataRepository as AppModule's provider functions join it, for [config]. */
fun repository(app: CityExperiencesTvApp, config: AppConfig = app.appConfig): RemoteDataRepository {
    // One HTTP client serves both the Retrofit client and the GraphQL client.
    val http = AppModule.providesHttpClient(AppModule.provideInterceptor())
    val retrofit = AppModule.providesRetrofitClient(config, http)
    return AppModule.provideRemoteDataRepository(
        AppModule.provideGraphqlClient(http, config), AppModule.providesRemoteConfigurationManager(),
        AppModule.providesDownloader(app), AppModule.providesDownLoadApi(retrofit), AppModule.providesDataDogApi(retrofit),
        AppModule.providesLogUtils(app), config
    )
}

/** The LogDataObject inside a line the log intake received. */
fun logObject(line: String): LogDataObject = Gson().fromJson(
    Gson().fromJson(line, String::class.java).substringAfter("payload=").substringBefore(" . timestamp:"),
    LogDataObject::class.java
)

/**
 * Every test that launches the device stops it at its end.
 */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val device = Device()

    // The Activity's application is the app object that holds appConfig.
    private fun launch(): CityExperiencesTvApp = device.launch().application as CityExperiencesTvApp

    @Test
    fun propertyResourcesComeFromTheServerAndAnUnknownPropertyLeavesNothing() {
        Backend.server
        // Deleting the folder first means every file found afterwards was fetched during this
        // test.
        Backend.propertyDir.deleteRecursively()
        val app = launch()
        // single() fails unless exactly one service is running, and that service must be a
        // ConfigService.
        val pcm = (device.services.single().get() as ConfigService).pcm
        // runBlocking returns only after the download and parsing have finished.
        runBlocking { pcm.updatePropertyResources() }

        val files = listOf("primary_logo.png", "secondary_logo.png", "background_image.png", "background_video.mp4", "tertiary_logo.png")
        // Sorting both lists compares file names regardless of order, so the folder holds exactly
        // these five.
        assertEquals(files.sorted(), Backend.propertyDir.list()!!.sorted())
        assertTrue(files.all { File(Backend.propertyDir, it).length() > 0 })
        // These colours come from the server data's app builder and are set on static fields of
        // the app.
        assertEquals(Color(0xFF1B4F72), CityExperiencesTvApp.primary)
        assertEquals(Color(0xFFF39C12), CityExperiencesTvApp.secondary)
        assertEquals(Color(0xFFFDFEFE), CityExperiencesTvApp.tertiary)
        val tours = ViewModelProvider(device.current)[ToursViewModel::class.java]
        assertEquals("Sail the harbor with us: pick a tour to see dates and prices", tours.heading)
        assertEquals(listOf(190), pcm.appTourConfig.skipBookingTypeIds)
        assertEquals("Captain", pcm.appTourConfig.guideTitle)
        assertEquals(20L, pcm.appTourConfig.appleTVRefreshInterval)

        // A config that differs only in its property ID, for a property the server does not know.
        val unknown = app.appConfig.copy(propertyId = "prop-9999")
        val abm = AppBuilderManager()
        // A fresh AppBuilderManager means the start description checked below reflects only this
        // manager.
        val other = AppModule.providesPropertyConfigManager(app, repository(app, unknown), AppModule.providesRemoteConfigurationManager(), abm, unknown)
        runBlocking { other.updatePropertyResources() }
        // An unknown property creates no folder, an empty description and a null guide title.
        assertFalse(File("/data/data/com.velraria.palaistv/prop-9999").exists())
        assertEquals("", abm.getStartDescription())
        assertNull(other.appTourConfig.guideTitle)
        device.stop()
    }

    @Test
    fun aBuilderWithoutAColourKeepsThatColourAndTakesTheRest() {
        // Starts a separate server on a free port, where the first property's app builder lacks
        // primaryColor.
        val noPrimary = Backend.variant { it.getAsJsonArray("properties")[0].asJsonObject.getAsJsonObject("appBuilder").remove("primaryColor") }
        val colours = CityExperiencesTvApp.primary to CityExperiencesTvApp.secondary
        try {
            val app = device.app as CityExperiencesTvApp
            // Only the GraphQL URL points at the variant server, and the rest of the config is the
            // app's own.
            val config = app.appConfig.copy(remoteGraphUrl = noPrimary.baseUrl() + "/graphql")
            // Red works as a marker: primary staying Red proves it was left alone, while secondary
            // must be replaced.
            CityExperiencesTvApp.primary = Color.Red
            CityExperiencesTvApp.secondary = Color.Red
            val pcm = AppModule.providesPropertyConfigManager(app, repository(app, config), AppModule.providesRemoteConfigurationManager(), AppBuilderManager(), config)
            runBlocking { pcm.updatePropertyResources() }
            assertEquals(Color.Red, CityExperiencesTvApp.primary)
            assertEquals(Color(0xFFF39C12), CityExperiencesTvApp.secondary)
            assertEquals("Captain", pcm.appTourConfig.guideTitle)
        } finally {
            noPrimary.stop()
            // The colours are app-wide: the tests after this one start from those before it
            CityExperiencesTvApp.primary = colours.first
            CityExperiencesTvApp.secondary = colours.second
        }
    }

    @Test
    fun repositoryMapsTheServersAnswersAndGivesNullWhenItFails() = runBlocking {
        Backend.server
        val app = launch()
        val rdr = repository(app)
        // Day boundaries are computed in this zone so the window matches whole local days.
        val zone = ZoneId.of("America/New_York")

        assertEquals(listOf(101, 102, 103), rdr.searchTours("prop-1001")!!.searchTours.map { it.bookingTypeId })

        // The window runs from the start of today to one second before the start of the day after
        // tomorrow. plusDays on a ZonedDateTime keeps the local time, so a daylight-saving change
        // inside the window is handled.
        val dayStart = LocalDate.now(zone).atStartOfDay(zone)
        val from = dayStart.toEpochSecond().toInt()
        val to = dayStart.plusDays(2).toEpochSecond().toInt() - 1
        val schedule = rdr.getEventSchedules(EventScheduleRequest("prop-1001", "test", from, to,
            dayStart.toLocalDateTime(), dayStart.plusDays(2).toLocalDateTime(), "token"))!!.scheduleV2.schedule
        // Every event must start within from..to inclusive and have a name.
        assertTrue(schedule.isNotEmpty() && schedule.all { it.startDate in from..to && it.eventName.isNotEmpty() })

        val mdy = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val tomorrow = LocalDate.now(zone).plusDays(1)
        // The range runs from tomorrow to one month later, and the month is two digits; for
        // example, March gives "03".
        val enabled = rdr.enabledDates(EnabledDatesRequest(101, "test", tomorrow.plusMonths(1).format(mdy), "prop-1001",
            "tv", tomorrow.format(mdy), "", "%02d".format(tomorrow.monthValue)))!!.enabledDates
        // The first available date is the first day entry of the first month of the first year
        // returned.
        val first = enabled.first().let { y -> y.months.first().let { m -> LocalDate.of(y.year, m.month, m.availability.first().day) } }
        assertTrue(!first.isBefore(tomorrow) && enabled.first().months.first().availability.first().availability > 0)

        // Asks for tickets on that first available date, so it is expected to have some.
        val tickets = rdr.ticketAvailabilityV2(TicketAvailabilityV2Request(101, "prop-1001", "test", first.format(mdy)))!!
            .ticketAvailabilityV2
        assertTrue(tickets.ticketAvailability.isNotEmpty())
        assertTrue(tickets.ticketAvailability.all { it.BookingTypeId == 101 && it.StartDate == first.format(mdy) })
        assertTrue(tickets.ticketAvailability.first().ticketsData!!.any { it.TicketPrice > 0 })

        val now = (System.currentTimeMillis() / 1000).toInt()
        // The sales window is the last seven days: 7 × 86400 = 604800 seconds.
        val sales = rdr.getSalesReport(SalesReportRequest("prop-1001", now - 7 * 86400, now, "test", "token"))!!
            .salesReportAllProperties.single()
        assertTrue(sales.propertyId == "prop-1001" && sales.totalAmount > 0)

        val code = rdr.getRequestLoginWithActivation("test", "fcm-token", "tv-1")!!.requestLoginWithActivationCode
        assertFalse(code.error)
        // Before confirmation, login with the code answers with error set.
        assertTrue(rdr.loginWithActivationCode(code.id, "issuer", "test")!!.loginWithActivationCode.error)
        (URL(Backend.server.baseUrl() + "/activate/" + code.id).openConnection() as HttpURLConnection)
            .run { requestMethod = "POST"; assertEquals(200, responseCode) }
        // After confirmation, the token joins the code and the device ID passed in ("tv-1").
        assertEquals("standin-token-${code.id}-tv-1", rdr.loginWithActivationCode(code.id, "issuer", "test")!!.loginWithActivationCode.id)

        // An error answer is asked again RETRY_COUNT times; a server that is down gives null too
        val asked = Backend.server.requests("searchTours")
        // An unknown property gets an error answer, and the counter shows exactly RETRY_COUNT
        // further requests.
        assertNull(rdr.searchTours("prop-9999"))
        assertEquals(asked + RETRY_COUNT, Backend.server.requests("searchTours"))
        // Binding port 0 and closing the socket at once gives a port nobody listens on, so
        // connections are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val down = repository(app, app.appConfig.copy(remoteGraphUrl = "http://127.0.0.1:$closedPort/graphql"))
        assertNull(down.searchTours("prop-1001"))
        assertNull(down.getEventSchedules(EventScheduleRequest("prop-1001", "test", from, to,
            dayStart.toLocalDateTime(), dayStart.toLocalDateTime(), "token")))
        device.stop()
    }

    @Test
    fun logDataPostsOneLineToTheLogIntake() = runBlocking {
        Backend.server
        val app = launch()
        // Only lines added after this count are checked.
        val before = Backend.server.logLines().size
        repository(app).logData("testAction", "something went wrong", "jdoe")
        val lines = Backend.server.logLines().drop(before)
        assertEquals(1, lines.size)
        assertEquals(TvSecureSettings.ANDROID_ID, app.appConfig.deviceId)
        // The line must carry the property's tv log tag.
        assertTrue(lines.single().contains("prop-1001_tv_Log"))
        // The payload is unwrapped and parsed back into the fields that were sent.
        val log = logObject(lines.single())
        assertEquals(listOf("testAction", "something went wrong", "jdoe", "prop-1001", app.appConfig.deviceId.orEmpty()),
            listOf(log.intent, log.response, log.user_id, log.propertyId, log.device_id))
        device.stop()
    }
}

/** The date extras the schedule and sales windows rest on. */
class DateExtrasTest {
    @Test
    fun epochSecondsBothWaysInOneZoneAndTheNearestHalfHour() {
        // The default zone is global, so it is saved and restored even if an assertion fails.
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            // 10 March 2024: clocks go forward at 02:00, so the day is 23 hours long
            val midnight = LocalDateTime.of(2024, 3, 10, 0, 0)
            // Midnight in EST (UTC−5) is 05:00 UTC, which is 1710046800. Noon in EDT (UTC−4) is
            // 16:00 UTC, which is 1710086400. The two are only 11 hours apart, because of the
            // skipped hour.
            assertEquals(1710046800, midnight.toEpochExt())
            assertEquals(1710086400, LocalDateTime.of(2024, 3, 10, 12, 0).toEpochExt())
            // The next midnight is in EDT, so the day lasts 23 × 3600 = 82800 seconds.
            assertEquals(23 * 3600, midnight.plusDays(1).toEpochExt() - midnight.toEpochExt())
            assertEquals(LocalDateTime.of(2024, 3, 10, 12, 0), toDateTime(1710086400))
            assertEquals(midnight, toDateTime(midnight.toEpochExt()))
        } finally {
            TimeZone.setDefault(saved)
        }
        // Runs outside the try, so rounding is checked on local times alone, without zone changes.
        fun nearest(h: Int, m: Int, s: Int = 0) = LocalDateTime.of(2024, 3, 10, h, m, s).getCurrentTimeNearestInterval()
        // Up to :14:59 rounds down to :00, :15 through :44:59 gives :30, and :45 onward goes up to
        // the next hour.
        assertEquals(LocalDateTime.of(2024, 3, 10, 12, 0), nearest(12, 14, 59))
        assertEquals(LocalDateTime.of(2024, 3, 10, 12, 30), nearest(12, 15))
        assertEquals(LocalDateTime.of(2024, 3, 10, 12, 30), nearest(12, 44, 59))
        assertEquals(LocalDateTime.of(2024, 3, 10, 13, 0), nearest(12, 45))
        // 23:50 rounds up past midnight into the next day.
        assertEquals(LocalDateTime.of(2024, 3, 11, 0, 0), nearest(23, 50))
    }
}
