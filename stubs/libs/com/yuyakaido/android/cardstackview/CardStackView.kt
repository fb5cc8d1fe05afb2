// Stand-in for CardStackView's CardStackView (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows its items as a stack of cards; give it a [CardStackLayoutManager].
 */
open class CardStackView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * On touch down the top card's rotation sign is picked from the touch point: held above its
     * middle, the card turns with the drag; below, against it.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            (layoutManager as? CardStackLayoutManager)?.let { manager ->
                manager.cardStackState.proportion = if (event.y < height / 2f) 1f else -1f
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    /** A released card settles from where it was let go (swiped or put back), never flung. */
    override fun fling(velocityX: Int, velocityY: Int): Boolean = false
}
