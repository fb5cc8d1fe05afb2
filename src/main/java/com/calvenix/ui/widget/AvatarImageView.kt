/*
 * Shows a circular avatar in one of three ways, chosen by setData: a remote photo loaded by Glide
 * with a circle crop, one uppercase initial drawn over the inherited round background, or a stock
 * no-avatar icon handed to the parent as its placeholder. It builds on RoundedImageView. It fills
 * in theme colours the layout left unset, and its onDraw lets the parent draw every layer before
 * adding the initial on top.
 */
package com.calvenix.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.bumptech.glide.request.RequestOptions
import com.calvenix.GlideApp
import com.calvenix.R

import java.util.Locale

class AvatarImageView : RoundedImageView {

    /**
     * Kept apart from the parent's placeholder so the stock icon is shown only when setData gets
     * neither a URL nor a name.
     */
    private var realPlaceholder: Drawable? = null
    private var text: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        realPlaceholder = ContextCompat.getDrawable(context, R.drawable.ic_no_avatar)
        placeholder = null
        // Colours read from attributes default to 0, so 0 counts as unset here, just like null.
        if (placeholderTint == null || placeholderTint == 0) placeholderTint = ContextCompat.getColor(context, R.color.neutralDarkGray)
        if (borderColor == null || borderColor == 0) borderColor = ContextCompat.getColor(context, R.color.neutralTan)
        if (backgroundColor == null || backgroundColor == 0) backgroundColor = ContextCompat.getColor(context, R.color.neutralDarkGray)
        if (indicatorColor == null || indicatorColor == 0) indicatorColor = ContextCompat.getColor(context, R.color.brandRed)
        // Overrides any attribute value, so the placeholder icon fills the whole circle.
        placeholderFillPercentage = 1f
    }

    fun setData(photoUrl: String?, name: String?) {
        placeholder = null
        text = ""
        // Cancels any earlier load into this view before choosing what to show next.
        GlideApp.with(context).clear(this)

        if (photoUrl != null) {
            val secureUrl = photoUrl.replace("http://", "https://")
            GlideApp.with(context).load(secureUrl).apply(RequestOptions.circleCropTransform()).into(this)
        } else if (name != null && name.isNotEmpty()) {
            // Only the first character is kept, cased by the device locale's rules, e.g. "maria"
            // gives "M".
            text = name[0].toString().uppercase(Locale.getDefault())
        } else {
            placeholder = realPlaceholder
        }

        invalidate()
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        text?.let { drawText(canvas, it) }
    }

    private fun drawText(canvas: Canvas, text: String) {
        val paint = TextPaint().apply {
            isAntiAlias = true
            typeface = resources.getFont(R.font.lapturedisplay)
            color = ContextCompat.getColor(context, R.color.neutralWhite)
            textSize = height * 0.65f
        }

        val textBounds = Rect()
        canvas.getClipBounds(textBounds)
        val cHeight = textBounds.height()
        val cWidth = textBounds.width()
        paint.textAlign = Paint.Align.LEFT
        // Reuses textBounds, overwriting the clip rectangle with the glyph box, which is why the
        // clip size was copied out first. With a 100x100 clip and glyph bounds left 2, bottom 0,
        // width 38 and height 46, x is 50 - 19 - 2 = 29 and the baseline y is 50 + 23 - 0 = 73.
        paint.getTextBounds(this.text!!, 0, this.text!!.length, textBounds)
        // Centre the glyph bounds within the canvas clip
        val x = cWidth / 2f - textBounds.width() / 2f - textBounds.left
        val y = cHeight / 2f + textBounds.height() / 2f - textBounds.bottom
        canvas.drawText(text, x, y, paint)
    }
}
