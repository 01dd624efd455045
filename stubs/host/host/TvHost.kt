// Stand-in for the TV: the README's start command runs this under Robolectric. It launches the app
// on a Device, then reads remote-control keys from standard input, one a line (up, down, left, right,
// enter, back, wait N, quit), and after each step prints the texts on screen and saves a screenshot
// under target/screens/.
package host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvHost {
    @Test
    fun run() {
        val screens = File(System.getProperty("screens.dir", "target/screens"))
        screens.mkdirs()
        val device = Device()
        var step = 0
        fun show(what: String) {
            step++
            val shot = device.screenshot(screens, "%02d-%s".format(step, what.replace(' ', '-')))
            println("== $what | screen: ${device.texts().joinToString(" | ")}")
            println("   screenshot: ${shot.path}")
        }
        device.launch()
        show("launch")
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            if (line == "quit") break
            try {
                if (line.startsWith("wait")) device.wait(line.removePrefix("wait").trim().ifEmpty { "1" }.toDouble())
                else device.press(line)
            } catch (e: IllegalArgumentException) {
                println(e.message)
                continue
            }
            show(line)
        }
        device.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(TvHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
