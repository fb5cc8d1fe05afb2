// Stand-in for the device: runs the app under Robolectric, as a person would use it. It starts the backend
// stand-in, launches MainActivity, follows a steps file (-Dhost.steps=FILE, one action a line) and writes,
// after each step, a PNG of everything on screen and a text dump of the visible views into -Dhost.out.
// Actions: `click ID`, `click text:TEXT`, `type ID TEXT`, `back`, `wait [MS]`; `#` starts a comment.
// It is the host's part and no more: it is no test and asserts nothing.
package com.calvenix.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.calvenix.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppHost {

    @Test
    fun run() {
        val out = File(System.getProperty("host.out") ?: "run-output").absoluteFile.apply { mkdirs() }
        val steps = System.getProperty("host.steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        Backend.startForApp()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(2000)
        snapshot(out, 0, "start")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val note = try { perform(step); step } catch (e: Exception) { "$step -> FAILED: ${e.message}" }
            settle(if (step.startsWith("wait")) step.removePrefix("wait").trim().toLongOrNull() ?: 2000 else 1500)
            snapshot(out, i + 1, note)
        }
        controller.pause().stop()
        println("host: output in $out")
    }

    private fun perform(step: String) {
        val (action, rest) = step.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (action) {
            "click" -> find(rest)?.let { clickable(it).performClick() } ?: error("no visible view $rest")
            "type" -> {
                val (id, text) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                (find(id) as? EditText ?: error("no field $id")).apply { requestFocus(); setText(text) }
            }
            "back" -> windows().last().let { root ->
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> {}
            else -> error("unknown action $action")
        }
    }

    /** The topmost visible view with this id name, or with this text (`text:…`). */
    private fun find(target: String): View? {
        val byText = target.startsWith("text:")
        val text = target.removePrefix("text:")
        val res = windows().first().context.resources
        val id = if (byText) 0 else res.getIdentifier(target, "id", "com.calvenix").takeIf { it != 0 }
            ?: res.getIdentifier(target, "id", "android")
        for (root in windows().reversed()) {
            visible(root).lastOrNull { v ->
                if (byText) (v as? TextView)?.text?.toString()?.trim().equals(text, ignoreCase = true)
                else id != 0 && v.id == id
            }?.let { return it }
        }
        return null
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown && it.width > 0 && it.height > 0 }
    }

    private fun visible(root: View): List<View> {
        val list = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE || v.alpha == 0f) return
            list.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return list
    }

    private fun settle(ms: Long) {
        val end = SystemClock.uptimeMillis() + ms
        val looper = shadowOf(Looper.getMainLooper())
        do {
            looper.idle()
            Thread.sleep(20)
            looper.idleFor(java.time.Duration.ofMillis(20))
        } while (SystemClock.uptimeMillis() < end)
        looper.idle()
    }

    private fun snapshot(out: File, index: Int, note: String) {
        val roots = windows()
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
            for (v in visible(root)) {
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
