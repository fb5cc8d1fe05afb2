// Stand-in for androidSimpleTooltip's SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip): only the members this app calls.
package io.github.douglasjunior.androidSimpleTooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * A popup bubble with an arrow pointing at its anchor view, shown below the anchor
 * ([Gravity.BOTTOM]) or above it ([Gravity.TOP]). Touches outside dismiss it.
 */
class SimpleTooltip private constructor(builder: Builder) {

    /**
     * Builds the popup from the builder: the inflated layout sits in a rounded bubble of the arrow
     * colour, with an arrow strip on the side facing the anchor. show() measures the whole to fit
     * the screen width less the margins, centres it on the anchor where the screen allows, and
     * moves the arrow tip to the anchor's centre.
     */
    private val anchorView: View = requireNotNull(builder.anchorView) { "Anchor view not specified." }
    private val gravity = builder.gravity
    private val density = builder.context.resources.displayMetrics.density
    private val margin = (8 * density).toInt()
    private val contentView: View
    private val arrowView: ArrowView
    private val container: LinearLayout
    private val popupWindow: PopupWindow

    init {
        val context = builder.context
        contentView = LayoutInflater.from(context).inflate(builder.contentLayoutRes, FrameLayout(context), false)
        val bubble = FrameLayout(context).apply {
            background = GradientDrawable().apply {
                setColor(builder.arrowColor)
                cornerRadius = 6 * density
            }
            val padding = (4 * density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(contentView)
        }
        // Any gravity other than TOP puts the tooltip below the anchor, unlike the library, which
        // can also place it at START, END or CENTER.
        arrowView = ArrowView(context, builder.arrowColor, pointsUp = gravity != Gravity.TOP)
        val arrowHeight = (8 * density).toInt()
        container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (gravity == Gravity.TOP) {
                addView(bubble)
                addView(arrowView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowHeight))
            } else {
                addView(arrowView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowHeight))
                addView(bubble)
            }
        }
        popupWindow = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = builder.focusable
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (builder.dismissOnInsideTouch) {
            popupWindow.setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) dismiss()
                false
            }
        }
    }

    fun <T : View> findViewById(id: Int): T = contentView.findViewById(id)

    fun show() {
        val screenWidth = anchorView.resources.displayMetrics.widthPixels
        container.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * margin, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = container.measuredWidth
        val height = container.measuredHeight
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorCenterX = location[0] + anchorView.width / 2
        val x = (anchorCenterX - width / 2).coerceIn(margin, (screenWidth - margin - width).coerceAtLeast(margin))
        val y = if (gravity == Gravity.TOP) location[1] - height else location[1] + anchorView.height
        arrowView.tipX = (anchorCenterX - x).toFloat()
        popupWindow.showAtLocation(anchorView.rootView, Gravity.NO_GRAVITY, x, y)
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var arrowColor = Color.BLACK
        internal var gravity = Gravity.BOTTOM
        internal var focusable = false
        internal var dismissOnInsideTouch = true
        internal var contentLayoutRes = 0

        fun anchorView(anchorView: View): Builder = apply { this.anchorView = anchorView }

        fun arrowColor(arrowColor: Int): Builder = apply { this.arrowColor = arrowColor }

        fun gravity(gravity: Int): Builder = apply { this.gravity = gravity }

        fun focusable(focusable: Boolean): Builder = apply { this.focusable = focusable }

        fun dismissOnInsideTouch(dismissOnInsideTouch: Boolean): Builder =
            apply { this.dismissOnInsideTouch = dismissOnInsideTouch }

        fun contentView(layoutRes: Int): Builder = apply { this.contentLayoutRes = layoutRes }

        fun build(): SimpleTooltip {
            check(contentLayoutRes != 0) { "Content view not specified." }
            return SimpleTooltip(this)
        }
    }

    private class ArrowView(context: Context, color: Int, private val pointsUp: Boolean) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val path = Path()
        var tipX = 0f
            set(value) {
                field = value
                invalidate()
            }

        override fun onDraw(canvas: Canvas) {
            val half = height.toFloat()
            val tip = tipX.coerceIn(half, width - half)
            path.reset()
            if (pointsUp) {
                path.moveTo(tip, 0f)
                path.lineTo(tip + half, height.toFloat())
                path.lineTo(tip - half, height.toFloat())
            } else {
                path.moveTo(tip, height.toFloat())
                path.lineTo(tip + half, 0f)
                path.lineTo(tip - half, 0f)
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
