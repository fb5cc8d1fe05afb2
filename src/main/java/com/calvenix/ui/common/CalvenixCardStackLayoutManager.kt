/*
 * Turns RecyclerView smooth-scroll requests into the card stack's automatic swipe animation. A
 * target past the current top card swipes right; any other target swipes left; both use the slow
 * duration. Both paths store the target in cardStackState and aim the scroller at the current top
 * position. Only the backward path sets a flag that makes onScrollStateChanged skip the base
 * class's handling of the next idle state, once.
 */
package com.calvenix.ui.common

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.internal.CardStackSmoothScroller

class CalvenixCardStackLayoutManager(
    context: Context,
    cardStackListener: CardStackListener
): CardStackLayoutManager(context, cardStackListener) {

    /**
     * Set only by smoothScrollToPrevious and cleared at the next state 0 (idle); that one idle
     * transition does not reach the base class.
     */
    private var skipNextScrollChangeHandler = false

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        smoothScrollToPosition(position)
    }

    private fun smoothScrollToPosition(position: Int) {
        // Example: with top 3, target 5 goes forward, while target 3 or 1 goes backward, so an
        // equal position counts as backward.
        if (cardStackState.topPosition < position) {
            smoothScrollToNext(position)
        } else {
            smoothScrollToPrevious(position)
        }
    }

    private fun smoothScrollToNext(position: Int) {
        setSwipeAnimationSetting(SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(Duration.Slow.duration)
            .build()
        )
        cardStackState.proportion = -1f
        cardStackState.targetPosition = position
        val smoothScroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticSwipe, this)
        // The scroller aims at the top card, not at position; the requested position only lives in
        // cardStackState.targetPosition.
        smoothScroller.targetPosition = cardStackState.topPosition
        startSmoothScroll(smoothScroller)
    }

    private fun smoothScrollToPrevious(position: Int) {
        skipNextScrollChangeHandler = true
        setSwipeAnimationSetting(SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .setDuration(Duration.Slow.duration)
            .build()
        )
        cardStackState.proportion = -1f
        cardStackState.targetPosition = position
        val smoothScroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticSwipe, this)
        smoothScroller.targetPosition = cardStackState.topPosition
        startSmoothScroll(smoothScroller)
    }

    override fun onScrollStateChanged(state: Int) {
        // Any non-idle state, or an idle state with the flag clear, is passed on unchanged.
        if (state == 0 && skipNextScrollChangeHandler) {
            skipNextScrollChangeHandler = false
        } else {
            super.onScrollStateChanged(state)
        }
    }
}
