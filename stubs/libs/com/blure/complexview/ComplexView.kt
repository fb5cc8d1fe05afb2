// Stand-in for ComplexView (com.blure.complexview): only the members this app calls.
package com.blure.complexview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A frame that draws a soft shadow around each visible child, following the child's rounded
 * corners when its background is a shape. The shadow falls in the room the frame leaves around its
 * children (padding or margins).
 */
open class ComplexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val shadowRadius = 4f * density
    private val shadowOffsetY = 1f * density
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0f, shadowOffsetY, Color.argb(60, 0, 0, 0))
    }
    private val rect = RectF()
    private val path = Path()

    init {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Shadow layers on shapes are drawn in hardware only from API 28.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.VISIBLE || child.width == 0 || child.height == 0) continue
            rect.set(
                child.left + child.translationX, child.top + child.translationY,
                child.right + child.translationX, child.bottom + child.translationY
            )
            val radius = cornerRadiusOf(child)
            path.reset()
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            canvas.save()
            // Only the shadow outside the child is drawn; the child itself stays as it draws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(path)
            } else {
                @Suppress("DEPRECATION")
                canvas.clipPath(path, Region.Op.DIFFERENCE)
            }
            canvas.drawPath(path, shadowPaint)
            canvas.restore()
        }
        super.dispatchDraw(canvas)
    }

    private fun cornerRadiusOf(child: View): Float {
        val background = child.background
        if (background is GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return background.cornerRadius
        }
        return 0f
    }
}
