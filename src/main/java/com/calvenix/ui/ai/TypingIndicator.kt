/*
 * Builds a row of three faded dots, each with its own looping alpha animation, started at
 * staggered times so the dots pulse in turn. The attach, detach and visibility callbacks start the
 * animations while the view is attached and shown, and cancel them otherwise.
 */
package com.calvenix.ui.ai

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvenix.R
import com.calvenix.ui.common.dp

/**
 * Three dots that pulse one after another while an AI reply is being written. The animation runs
 * only while the view is attached and visible.
 */
class TypingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val animators: List<ObjectAnimator>

    init {
        orientation = HORIZONTAL
        val size = 8.dp
        // Each dot fades from 0.3 to 1 over 400 ms and back again, with start delays of 0, 150 and
        // 300 ms.
        animators = (0 until 3).map { index ->
            val dot = View(context).apply {
                setBackgroundResource(R.drawable.typing_indicator_dot_bg)
                alpha = 0.3f
            }
            addView(dot, LayoutParams(size, size).apply {
                // Half a dot (4 dp) between dots, and no margin before the first one.
                marginStart = if (index == 0) 0 else size / 2
            })
            ObjectAnimator.ofFloat(dot, View.ALPHA, 0.3f, 1f).apply {
                duration = 400
                startDelay = index * 150L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        // The animators are cancelled before super, so none keeps running on a detached view.
        animators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    private fun updateAnimation() {
        // Called from the superclass constructor before the animators exist.
        @Suppress("SENSELESS_COMPARISON")
        if (animators == null) return
        if (isAttachedToWindow && isShown) {
            // The isStarted check stops a running animator from being restarted, which would reset
            // it and lose the stagger.
            animators.forEach { if (!it.isStarted) it.start() }
        } else {
            animators.forEach { it.cancel() }
        }
    }
}
