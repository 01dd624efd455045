/*
 * Runs under Robolectric with a plain Application class and checks that strings, a dimension and
 * an XML file resolve to the expected values through the R ids.
 */
package com.velraria.palaistv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun resourcesResolveThroughTheCheckedInIds() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("App version", context.getString(R.string.app_version))
        assertEquals("4 hours ago", context.getString(R.string.hours_ago_4))
        // getDimension returns pixels, and dividing by the display density gives back 20 dp.
        assertEquals(20f, context.resources.getDimension(R.dimen.dp_20) / context.resources.displayMetrics.density)
        val keys = mutableListOf<String>()
        // Collects the text of each key tag in the XML defaults; eleven are expected.
        context.resources.getXml(R.xml.remote_config_defualts).use { parser ->
            while (parser.next() != android.content.res.XmlResourceParser.END_DOCUMENT) {
                if (parser.eventType == android.content.res.XmlResourceParser.START_TAG && parser.name == "key") keys += parser.nextText()
            }
        }
        assertEquals(11, keys.size)
    }
}
