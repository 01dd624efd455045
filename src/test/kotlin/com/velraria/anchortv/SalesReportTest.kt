package com.velraria.anchortv

import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.charts.LineChart
import host.Device
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** The sales report, reached from the dashboard when signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SalesReportTest {
    /** The half-hour slot ends the report covers now: the last one is "now" to the nearest half hour. */
    private fun slotEnds(hours: Int): List<LocalDateTime> {
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val last = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(30L * ((now.minute + 15) / 30))
        return (hours * 2 - 1 downTo 0).map { last.minusMinutes(30L * it) }
    }

    /** The server's total for the window of the slot ending at [end]. */
    private fun serverTotal(end: LocalDateTime): Float {
        fun epoch(t: LocalDateTime) = t.atZone(ZoneId.systemDefault()).toEpochSecond()
        return Backend.gql("salesReportAllProperties", JSONObject().put("propertyIds", JSONArray().put("prop-1001"))
            .put("startDateTime", epoch(end.minusMinutes(30))).put("endDateTime", epoch(end)).put("correlationId", "").put("token", "t"))
            .getJSONArray("salesReportAllProperties").getJSONObject(0).getDouble("totalAmount").toFloat()
    }

    private fun chart(view: View): LineChart? = when (view) {
        is LineChart -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { chart(view.getChildAt(it)) }
        else -> null
    }

    private fun Device.chart(): LineChart? = roots().firstNotNullOfOrNull { chart(it) }

    /** Signed in by a code the server confirmed, then Home → DASHBOARD → the third menu item, until the chart is drawn. */
    private fun openReport(): Pair<Device, List<LocalDateTime>> {
        CityExperiencesTvApp.sales_report_duration = 8
        val device = Device()
        Backend.signIn(device, "report-tv")
        device.launch()
        assertTrue(device.texts().toString(), device.waitUntil { "DASHBOARD" in device.texts() })
        device.press("up")
        device.press("enter")
        assertTrue(device.waitUntil { "Sales report" in device.texts() })
        repeat(3) { device.press("down") }
        val ends = slotEnds(8)
        device.press("enter")
        assertTrue(device.waitUntil { device.chart()?.data?.getDataSetByIndex(0)?.entryCount == 16 })
        if (ends == slotEnds(8)) return device to ends
        // A slot boundary passed while loading: the report covers other slots now, so open it again.
        device.stop()
        return openReport()
    }

    /** The chart shows one point per slot, labelled with the slot's end, valued at the server's total for that slot. */
    private fun assertChartIsTheServers(device: Device, ends: List<LocalDateTime>) {
        val chart = device.chart()!!
        val set = chart.data.getDataSetByIndex(0)
        val fmt = DateTimeFormatter.ofPattern("hh:mm a")
        assertEquals(ends.map { it.format(fmt) }, (0 until set.entryCount).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) })
        assertEquals(ends.map { serverTotal(it) }, (0 until set.entryCount).map { set.getEntryForIndex(it).y })
    }

    @Test
    fun reportChartsTheServersTotalForEachHalfHourOfTheLastEightHours() {
        Backend.server
        val (device, ends) = openReport()
        val texts = device.texts()
        assertTrue(texts.containsAll(listOf("Sales report", "8 hours ago")))
        assertChartIsTheServers(device, ends)
        assertTrue(ends.any { serverTotal(it) > 0f })
        val clock = texts.first()
        assertTrue("the clock ticks", device.waitUntil(5.0) { device.texts().first() != clock })

        // Labels: thousands with two decimals from 1000 up, plain dollars below.
        val chart = device.chart()!!
        for (formatter in listOf(chart.axisLeft.valueFormatter, chart.data.getDataSetByIndex(0).valueFormatter)) {
            assertEquals(listOf("$999.5", "$1.00K", "$1.50K"), listOf(999.5f, 1000f, 1500f).map { formatter.getFormattedValue(it) })
        }
        device.stop()
    }

    @Test
    fun choosingFourHoursReloadsAndBackLeavesTheReportAsItWas() {
        Backend.server
        val device = openReport().first
        // right arrow, then up to the "8 hours ago" chip
        listOf("up", "right", "up", "enter").forEach { device.press(it) }
        assertTrue(device.texts().containsAll(listOf("Set timer", "4 hours ago", "6 hours ago", "8 hours ago", "Cancel")))
        device.press("down")
        device.press("enter")
        assertTrue(device.waitUntil { device.chart()?.data?.getDataSetByIndex(0)?.entryCount == 8 })
        assertTrue("4 hours ago" in device.texts() && "Set timer" !in device.texts())
        val ends = slotEnds(4)
        assertChartIsTheServers(device, ends)

        listOf("right", "right", "up", "enter").forEach { device.press(it) }
        assertTrue("Set timer" in device.texts())
        device.press("back")
        device.wait(1.0)
        assertTrue("4 hours ago" in device.texts() && "Set timer" !in device.texts())
        assertChartIsTheServers(device, ends)
        device.stop()
        // The app-wide choice goes back to its default, so tests after this one see "8 hours ago".
        CityExperiencesTvApp.sales_report_duration = 8
    }
}
