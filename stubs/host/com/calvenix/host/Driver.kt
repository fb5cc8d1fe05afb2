// Stand-in for a person at the device: drives the app's windows under Robolectric (find a view by id
// name or text, click, type, press back, let the app's work finish). The host (AppHost) and the job tests
// use it.
package com.calvenix.host

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.calvenix.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class Driver {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun launch(intent: Intent? = null): Driver {
        Backend.startForApp()
        // Installing the app grants the manifest's INTERNET permission, which billing needs to start, and
        // starting it runs the manifest's start-up provider, which tells billing when the app comes to the front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.calvenix.androidx-startup")
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle(2000)
        return this
    }

    /** Leaves the app (its activity closes) and opens it again in the same process, from the launcher or a link. */
    fun reopen(url: String) {
        controller.pause().stop().destroy()
        val intent = if (url.isEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle(2000)
    }

    /**
     * Does one line of a steps file: `click ID`, `click text:TEXT`, `type ID TEXT`, `back`, `wait [MS]`,
     * `sign-in EMAIL NAME` on the Google or Facebook sign-in screen that the app has opened, and `open [URL]`.
     */
    fun perform(step: String) {
        fun String.firstWordAndRest() = split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        val (action, rest) = step.firstWordAndRest()
        when (action) {
            "click" -> click(rest)
            "type" -> rest.firstWordAndRest().let { (id, text) -> type(id, text) }
            "back" -> back()
            "sign-in" -> rest.firstWordAndRest().let { (email, name) ->
                check(SignIn.answer(activity, email, name)) { "no sign-in screen is open" }
            }
            "open" -> reopen(rest)
            "wait" -> {}
            else -> error("unknown action $action")
        }
    }

    fun click(target: String) {
        val view = find(target) ?: error("no visible view $target")
        var v: View? = view
        while (v != null && !v.isClickable) {
            // A row of a list (a dialog's choices) is clicked through its list.
            val row: View = v
            (row.parent as? AdapterView<*>)?.let { list -> list.performItemClick(row, list.getPositionForView(row), 0); return }
            v = v.parent as? View
        }
        // A disabled control takes no touch.
        check((v ?: view).isEnabled) { "$target is disabled" }
        (v ?: view).performClick()
    }

    fun type(id: String, text: String) {
        (find(id) as? EditText ?: error("no field $id")).apply { requestFocus(); setText(text) }
    }

    fun back() = windows().last().let { root ->
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** The topmost visible view with this id name, or showing this text (`text:…`). */
    fun find(target: String): View? {
        val byText = target.startsWith("text:")
        val text = target.removePrefix("text:")
        val res = activity.resources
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

    /** The texts of the visible views, topmost window last. */
    fun texts(): List<String> = windows().flatMap { visible(it) }.mapNotNull { (it as? TextView)?.text?.toString() }

    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown && it.width > 0 && it.height > 0 }
    }

    fun visible(root: View): List<View> {
        val list = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE || v.alpha == 0f) return
            list.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return list
    }

    /** Runs the main looper, in real time too, so that the app's background work can finish. */
    fun settle(ms: Long = 1500) {
        val end = SystemClock.uptimeMillis() + ms
        val looper = shadowOf(Looper.getMainLooper())
        do {
            looper.idle()
            Thread.sleep(20)
            looper.idleFor(java.time.Duration.ofMillis(20))
        } while (SystemClock.uptimeMillis() < end)
        looper.idle()
    }
}
