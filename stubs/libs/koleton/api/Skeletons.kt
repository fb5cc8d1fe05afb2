// Stand-in for koleton's koleton.api extensions (koleton): only the members this app calls.
package koleton.api

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import java.util.WeakHashMap

private val skeletons = WeakHashMap<View, Skeleton>()

/** Covers the view with a plain grey rounded block until [hideSkeleton] is called. */
fun View.loadSkeleton() {
    if (skeletons.containsKey(this)) return
    val skeleton = Skeleton(this)
    skeletons[this] = skeleton
    skeleton.show()
}

/** Takes away the cover put on by [loadSkeleton]. */
fun View.hideSkeleton() {
    skeletons.remove(this)?.hide()
}

private class Skeleton(private val view: View) : View.OnLayoutChangeListener {
    private val drawable = GradientDrawable().apply {
        setColor(Color.rgb(0xE0, 0xE0, 0xE0))
        cornerRadius = 4f * view.resources.displayMetrics.density
    }

    fun show() {
        drawable.setBounds(0, 0, view.width, view.height)
        view.overlay.add(drawable)
        view.addOnLayoutChangeListener(this)
        view.invalidate()
    }

    fun hide() {
        view.removeOnLayoutChangeListener(this)
        view.overlay.remove(drawable)
        view.invalidate()
    }

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        drawable.setBounds(0, 0, right - left, bottom - top)
    }
}
