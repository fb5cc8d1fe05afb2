// Stand-in for CardStackView's internal CardStackSmoothScroller (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview.internal

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration

/**
 * Moves the top card: out of the stack for a swipe (the layout manager then makes the state's
 * target position the top), or back in place for a cancel. The target position of this scroller
 * must be the top card's.
 */
class CardStackSmoothScroller(
    private val type: ScrollType,
    private val manager: CardStackLayoutManager
) : RecyclerView.SmoothScroller() {

    enum class ScrollType {
        AutomaticSwipe, ManualSwipe, ManualCancel
    }

    override fun onStart() {
        val state = manager.cardStackState
        when (type) {
            ScrollType.AutomaticSwipe -> {
                state.status = CardStackState.Status.SwipeAnimating
                state.swipeDirection = manager.cardStackSetting.swipeAnimationSetting.direction
            }
            ScrollType.ManualSwipe -> state.status = CardStackState.Status.SwipeAnimating
            ScrollType.ManualCancel -> state.status = CardStackState.Status.CancelAnimating
        }
    }

    override fun onStop() {}

    override fun onSeekTargetStep(dx: Int, dy: Int, state: RecyclerView.State, action: Action) {
        // The top card is not attached (nothing to show): run the move anyway so the state ends.
        update(action)
        stop()
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        update(action)
    }

    private fun update(action: Action) {
        val state = manager.cardStackState
        var toX = 0
        var toY = 0
        val duration: Int
        if (type == ScrollType.ManualCancel) {
            duration = Duration.Fast.duration
        } else {
            when (state.swipeDirection) {
                Direction.Left -> toX = -state.width
                Direction.Right -> toX = state.width
                Direction.Top -> toY = -state.height
                Direction.Bottom -> toY = state.height
            }
            duration = if (type == ScrollType.AutomaticSwipe) {
                manager.cardStackSetting.swipeAnimationSetting.duration
            } else {
                Duration.Normal.duration
            }
        }
        // The layout manager moves the card against the scroll: a scroll of +d moves it by -d.
        val scrollX = state.dx - toX
        val scrollY = state.dy - toY
        if (scrollX == 0 && scrollY == 0) {
            manager.onMoveFinished()
            return
        }
        val interpolator = if (type == ScrollType.ManualCancel) {
            DecelerateInterpolator()
        } else {
            manager.cardStackSetting.swipeAnimationSetting.interpolator
        }
        action.update(scrollX, scrollY, duration.coerceAtLeast(1), interpolator)
    }
}
