/*
 * Draws its content as a circle. onDraw paints a filled background disc, then the image (or a
 * placeholder when no drawable is set) through a bitmap shader, then an optional ring border and
 * an optional top-right dot, each layer over the last. Each property setter invalidates and
 * requests layout, so changes show on the next draw. Values come from the RoundedImageView styled
 * attributes, and init is open so subclasses can adjust them afterwards.
 */
package com.calvenix.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.graphics.drawable.toBitmap

import com.calvenix.R
import com.calvenix.utils.cropCenterSquare

open class RoundedImageView : ImageView {

    var borderWidth = 0f
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var imageFillPercentage = 1f
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var indicatorColor: Int? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var placeholder: Drawable? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var placeholderFillPercentage = 1f
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var placeholderTint: Int? = null
        set(value) {
            field = value
            if (placeholder != null) {
                if (value == null)
                    placeholder!!.setTintList(null)
                else
                    placeholder!!.setTint(value)
            }
            invalidate()
            requestLayout()
        }
    var backgroundColor: Int? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var borderColor: Int? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var shouldDrawIndicator: Boolean = false
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * Without attributes the field defaults stay (no border, full fill). With attributes,
     * unspecified values become a 4px border, 0.75 placeholder fill and colour 0, which is stored
     * as non-null.
     */
    open fun init(attrs: AttributeSet? = null) {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it, R.styleable.RoundedImageView, 0, 0
            ).apply {
                try {
                    borderColor = getColor(R.styleable.RoundedImageView_borderColor, 0)
                    // The placeholder is assigned before the tint so the tint setter finds a
                    // drawable to tint.
                    placeholder = getDrawable(R.styleable.RoundedImageView_placeholder)
                    placeholderTint = getColor(R.styleable.RoundedImageView_placeholderTint, 0)
                    backgroundColor = getColor(R.styleable.RoundedImageView_backgroundColor, 0)
                    borderWidth = getDimension(R.styleable.RoundedImageView_borderWidth, 4f)
                    imageFillPercentage = getFloat(R.styleable.RoundedImageView_imageFillPercentage, 1f)
                    placeholderFillPercentage = getFloat(R.styleable.RoundedImageView_placeholderFillPercentage, 0.75f)
                    indicatorColor = getColor(R.styleable.RoundedImageView_indicatorColor, 0)
                } finally {
                    // The TypedArray is recycled even if reading a value throws.
                    recycle()
                }
            }
        }
    }

    /**
     * ImageView's own drawing is not invoked; the drawable appears only through the shader in
     * drawRoundImage.
     */
    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawRoundImage(canvas)
        drawStroke(canvas)
        drawIndicator(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        backgroundColor?.let {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.color = it
            // The radius is cut by half the border so the disc ends at the stroke's centreline:
            // width 100 with border 4 gives radius 48. Both centre coordinates use the width.
            canvas.drawCircle(width / 2f, width / 2f, width / 2f - borderWidth / 2, paint)
        }
    }

    private fun drawStroke(canvas: Canvas) {
        if (borderWidth <= 0) return
        val borderPaint = Paint()
        borderPaint.isAntiAlias = true

        // A null border colour falls back to black.
        if (borderColor != null)
            borderPaint.color = borderColor!!
        else if (borderWidth > 0)
            borderPaint.color = Color.BLACK

        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        // A 4px ring on a 100px view spans radii 46 to 50, so its outer edge meets the view edge.
        canvas.drawCircle(width / 2f, width / 2f, width / 2f - borderWidth / 2, borderPaint)
    }

    private fun drawRoundImage(canvas: Canvas) {
        var fillPercentage = imageFillPercentage
        var drawable = getDrawable()
        if (drawable == null) {
            drawable = placeholder
            fillPercentage = placeholderFillPercentage
        }
        drawable ?: return

        // A mutable ARGB_8888 copy of the rendered drawable is what gets cropped and sampled.
        val bitmap = drawable.toBitmap().copy(Bitmap.Config.ARGB_8888, true)
        val circleBitmap = cropCenterSquare(bitmap, width)
        val shader = BitmapShader(circleBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Below 1, the shader shrinks the bitmap about the view centre, e.g. 0.75 on a 100px view
        // maps it to 12.5..87.5. CLAMP fills the rest of the circle with the bitmap's edge pixels.
        if (fillPercentage < 1.0f) {
            val scaleMatrix = Matrix()
            scaleMatrix.setScale(fillPercentage, fillPercentage, width / 2f, height / 2f)
            shader.setLocalMatrix(scaleMatrix)
        }

        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        // Uses the full half-width, so the border drawn next covers the image's outer rim.
        canvas.drawCircle(width / 2f, width / 2f, width / 2f, paint)
    }

    private fun drawIndicator(canvas: Canvas) {
        if (!shouldDrawIndicator) return
        val paint = Paint()
        paint.isAntiAlias = true
        // An eighth of the width, with the centre one radius in from the top and right, e.g. width
        // 80 gives radius 10 at (70, 10), touching both edges.
        val radius = (width / 8f)

        if (indicatorColor != null)
            paint.color = indicatorColor!!
        else
            paint.color = Color.BLACK

        paint.style = Paint.Style.FILL
        canvas.drawCircle(width - radius, radius, radius, paint)
    }

}
