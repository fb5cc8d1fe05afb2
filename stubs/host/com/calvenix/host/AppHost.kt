// Stand-in for the device: runs the app under Robolectric, as a person would use it. It starts the backend
// stand-in, launches MainActivity, follows a steps file (-Dhost.steps=FILE, one action a line) and writes,
// after each step, a PNG of everything on screen and a text dump of the visible views into -Dhost.out.
// Actions: `click ID`, `click text:TEXT`, `type ID TEXT`, `back`, `wait [MS]`, `sign-in EMAIL NAME`, `open [URL]`;
// `#` starts a comment.
// It is the host's part and no more: it is no test and asserts nothing.
package com.calvenix.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// With Conscrypt first among the providers, the JDK's TLS, which loads the images over https, fails to start.
@ConscryptMode(ConscryptMode.Mode.OFF)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppHost {

    @Test
    fun run() {
        val out = File(System.getProperty("host.out") ?: "run-output").absoluteFile.apply { mkdirs() }
        val steps = System.getProperty("host.steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        val driver = Driver().launch()
        snapshot(driver, out, 0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val note = try { driver.perform(step); step } catch (e: Exception) { "$step -> FAILED: ${e.message}" }
            driver.settle(if (step.startsWith("wait")) step.removePrefix("wait").trim().toLongOrNull() ?: 2000 else 1500)
            snapshot(driver, out, i + 1, note)
        }
        driver.controller.pause().stop()
        println("host: output in $out")
    }

    private fun snapshot(driver: Driver, out: File, index: Int, note: String) {
        val roots = driver.windows()
        val width = roots.maxOf { it.rootView.width }
        val height = roots.maxOf { it.rootView.height }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val dump = StringBuilder("# step $index: $note\n")
        val location = IntArray(2)
        for (root in roots) {
            root.getLocationOnScreen(location)
            if (root !== roots.first()) canvas.drawColor(Color.argb(90, 0, 0, 0))
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
            dump.append("## window ${root.javaClass.simpleName}\n")
            for (v in driver.visible(root)) {
                val name = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                val text = (v as? TextView)?.text?.toString()?.replace("\n", "\\n")
                if (name == null && text.isNullOrEmpty()) continue
                dump.append("${name ?: "-"}\t${v.javaClass.simpleName}\t${text ?: ""}\n")
            }
        }
        val base = "%02d".format(index)
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$base.txt").writeText(dump.toString())
    }
}
