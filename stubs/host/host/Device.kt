// Stand-in for the TV device: runs the app under Robolectric as a TV would. It makes the app's data
// folder (as installing does), launches MainActivity from its launcher intent, starts ConfigService
// when the app asks for it, lets the device clock run, sends remote-control keys, and reads the texts
// on screen and screenshots. It only plays the host's part: every app class it touches is the real one.
package host

import android.app.Service
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velraria.anchortv.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

class Device {
    val app: android.app.Application = ApplicationProvider.getApplicationContext()
    private var activity: ActivityController<MainActivity>? = null
    val services = mutableListOf<ServiceController<out Service>>()

    /** Makes the app's data folder, creates the manifest's content providers and launches MainActivity from the launcher intent. */
    fun launch(): MainActivity {
        File("/data/data/${app.packageName}").mkdirs()
        // Frames come at the display's pace as the clock runs, as on a TV (Robolectric's default runs
        // each asked frame at once, so an endless frame loop such as a Popup's never lets the clock stop).
        ShadowChoreographer.setPaused(true)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        startAskedServices()
        wait(0.1) // as on a TV, the launch ends once the first frame is drawn
        return activity!!.get()
    }

    val current: MainActivity get() = activity!!.get()

    /**
     * Lets [seconds] pass on the device clock, in small steps, each taking at least its own length of real time as on
     * a TV: the app's background threads and its delays outside the main looper (coroutines' default delay) take real
     * time. The host's own slowness (a first composition under Robolectric takes seconds) adds no device time.
     */
    fun wait(seconds: Double) {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            val step = minOf(left, 100L)
            val start = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            layOut()
            startAskedServices()
            Thread.sleep(maxOf(0L, step - (System.nanoTime() - start) / 1_000_000))
            left -= step
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits up to [seconds] of device time until [condition] holds; returns whether it did. */
    fun waitUntil(seconds: Double = 30.0, condition: () -> Boolean): Boolean {
        var waited = 0.0
        while (!condition()) {
            if (waited >= seconds) return false
            wait(0.2)
            waited += 0.2
        }
        return true
    }

    /** Lays out the Compose views that wait for it, as the display's next drawn frame would (Robolectric draws none). */
    private fun layOut() {
        fun walk(view: View) {
            if (view is ViewRootForTest && view.hasPendingMeasureOrLayout) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots().forEach { walk(it) }
    }

    fun press(key: String) {
        val code = when (key) {
            "up" -> KeyEvent.KEYCODE_DPAD_UP
            "down" -> KeyEvent.KEYCODE_DPAD_DOWN
            "left" -> KeyEvent.KEYCODE_DPAD_LEFT
            "right" -> KeyEvent.KEYCODE_DPAD_RIGHT
            "enter" -> KeyEvent.KEYCODE_DPAD_CENTER
            "back" -> KeyEvent.KEYCODE_BACK
            else -> throw IllegalArgumentException("unknown key $key")
        }
        val root = topRoot()
        val handled = root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        // As ViewRootImpl does with an unhandled arrow key while nothing has focus: the window's default focus.
        if (!handled && key in listOf("up", "down", "left", "right") && root.findFocus() == null) root.restoreDefaultFocus()
        wait(0.3)
    }

    /** The root views of the app's windows, bottom first (the activity, then dialogs). */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isAttachedToWindow }
    }

    private fun topRoot(): View = roots().lastOrNull() ?: current.window.decorView

    /** The texts on screen, in the order the screens' semantics give them. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { collect(it) }
        }
        fun walk(view: View) {
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is android.widget.TextView && view.isShown) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out.filter { it.isNotBlank() }
    }

    /** Draws the app's windows into a PNG under [dir]. */
    fun screenshot(dir: File, name: String): File {
        val base = current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(base.width, 1), maxOf(base.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().forEach { it.draw(canvas) }
        dir.mkdirs()
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Starts each service the app asked for, as the system would. */
    private fun startAskedServices() {
        val shadowApp = shadowOf(app)
        while (true) {
            val intent = shadowApp.nextStartedService ?: break
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Service>
            services += Robolectric.buildService(type, intent).create().startCommand(0, services.size + 1)
        }
    }

    fun stop() {
        services.forEach { it.destroy() }
        services.clear()
        activity?.pause()?.stop()?.destroy()
        // Runs what is left queued (Compose's UI dispatcher among it), so a next launch in this process starts clean.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
