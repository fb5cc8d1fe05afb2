// Stand-in for CardStackView's CardStackState (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview.internal

import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.Direction
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CardStackState {
    enum class Status {
        Idle, Dragging, SwipeAnimating, CancelAnimating
    }

    var status = Status.Idle
    var width = 0
    var height = 0
    /** Offset of the top card from its place, in pixels. */
    var dx = 0
    var dy = 0
    /** Adapter position of the top card. */
    var topPosition = 0
    /** Position that becomes the top card when the running swipe ends. */
    var targetPosition = RecyclerView.NO_POSITION
    /** Sign (and share) of the top card's rotation while it moves: maxDegree * offset ratio * proportion. */
    var proportion = 1f
    /** Direction of the running swipe. */
    var swipeDirection = Direction.Right

    /** Direction the top card is offset in. */
    val direction: Direction
        get() = if (abs(dx) >= abs(dy)) {
            if (dx < 0) Direction.Left else Direction.Right
        } else {
            if (dy < 0) Direction.Top else Direction.Bottom
        }

    /** How far the top card is on its way out, from 0 to 1. */
    val ratio: Float
        get() {
            val x = if (width > 0) abs(dx).toFloat() / width else 0f
            val y = if (height > 0) abs(dy).toFloat() / height else 0f
            return min(max(x, y), 1f)
        }

    val isSwipeCompleted: Boolean
        get() = (width > 0 && abs(dx) >= width) || (height > 0 && abs(dy) >= height)
}
