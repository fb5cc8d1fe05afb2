/*
 * Builds a SpannedString in which each item becomes one paragraph led by a tinted drawable bullet.
 * The builders wrap each item's text in a private LeadingMarginSpan, put newlines between items
 * and return an immutable copy. The span reserves the drawable's width plus a gap on every line of
 * its paragraph. It draws the drawable only on the paragraph's first line, at the margin edge that
 * matches the text direction. The resource-id overload loads the drawables and strings through the
 * Context and then calls the main builder.
 */
package com.calvenix.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px

fun buildBulletList(items: Iterable<Pair<Drawable, CharSequence>>, @Px drawableSize: Int, @ColorInt drawableColor: Int, @Px gapWidth: Int? = null): SpannedString {
    // With no gap given, the gap is half the bullet size, so a 24px bullet gets a 12px gap.
    val gap = gapWidth ?: (drawableSize / 2)
    val sb = SpannableStringBuilder()
    for ((i, item) in items.withIndex()) {
        val bullet = CustomBulletSpan(item.first, drawableSize, drawableColor, gap)
        sb.append(item.second, bullet, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // A newline goes only between items, so the result has no trailing empty paragraph;
        // count() walks the items again on every pass.
        if (i < items.count() - 1)
            sb.append('\n')
    }

    return SpannedString(sb)
}

/**
 * Each pair is a drawable resource id and a string resource id; the !! throws if the drawable
 * cannot be loaded.
 */
fun buildBulletList(context: Context, items: Iterable<Pair<Int, Int>>, @Px drawableSize: Int, @ColorInt drawableColor: Int, @Px gapWidth: Int? = null) =
    buildBulletList(items.map { context.getDrawable(it.first)!! to context.getString(it.second) }, drawableSize, drawableColor, gapWidth)

/*
    A duplicate of BulletSpan, but which uses a custom Drawable instead of the Canvas.drawCircle method.
 */
private class CustomBulletSpan(private val bulletDrawable: Drawable, @Px private val drawableSize: Int, @ColorInt drawableColor: Int, @Px private val gapWidth: Int = drawableSize) : LeadingMarginSpan {
    private var wantColor = false
    private var color = 0

    init {
        bulletDrawable.level = 0
        this.wantColor = true
        color = drawableColor
        // mutate() lets the tint apply to this drawable alone, without changing others that share
        // its state.
        bulletDrawable.mutate().setTint(color)
    }

    // Every line gets the same margin, for example 24 + 12 = 36px, so wrapped lines line up under
    // the first line's text.
    override fun getLeadingMargin(first: Boolean) = drawableSize + gapWidth

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout) {
        // Continuation lines keep the margin but get no bullet.
        if (!first) return

        val left: Int
        val right: Int

        // x is the margin's outer edge: the bullet sits there and the gap lies between it and the
        // text.
        if (layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_LEFT_TO_RIGHT) {
            left = x
            right = left + drawableSize
        } else {
            right = x
            left = right - drawableSize
        }

        // The bullet is drawableSize square, its bottom on the line's bottom.
        bulletDrawable.setBounds(left, bottom - drawableSize, right, bottom)
        bulletDrawable.draw(c)
    }
}
