package com.calvenix.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView

/**
 * Card stack view that resets the swipe proportion of its layout manager
 * whenever a touch gesture starts.
 */
class CalvenixCardStackView: CardStackView {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this (context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * On touch down, sets the swipe proportion sign to match the configured
     * rotation direction. The interception result of the parent is kept.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // The base handling runs first, so the proportion set below is what remains after it.
        val intercept: Boolean = super.onInterceptTouchEvent(event)
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            // Throws if the event is null or the layout manager is not a CardStackLayoutManager.
            val manager = layoutManager as CardStackLayoutManager
            if (manager.cardStackSetting.maxDegree < 0) {
                manager.cardStackState.proportion = -1f
            } else {
                manager.cardStackState.proportion = 1f
            }
        }
        return intercept
    }

}
