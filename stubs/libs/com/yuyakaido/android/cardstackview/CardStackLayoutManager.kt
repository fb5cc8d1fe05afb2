// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yuyakaido.android.cardstackview.internal.CardStackSetting
import com.yuyakaido.android.cardstackview.internal.CardStackSmoothScroller
import com.yuyakaido.android.cardstackview.internal.CardStackState
import kotlin.math.min

/**
 * Lays the cards out on top of each other, the top position drawn last. Dragging moves the top
 * card; a drag past the swipe threshold swipes it out and the next position becomes the top.
 */
open class CardStackLayoutManager(
    context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    val cardStackSetting = CardStackSetting()
    val cardStackState = CardStackState()

    val topPosition: Int get() = cardStackState.topPosition

    private val density = context.resources.displayMetrics.density
    private val mainHandler = Handler(Looper.getMainLooper())
    private var appearedPosition = RecyclerView.NO_POSITION

    fun setSwipeAnimationSetting(setting: SwipeAnimationSetting) {
        cardStackSetting.swipeAnimationSetting = setting
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        fill(recycler, state)
    }

    override fun canScrollHorizontally(): Boolean =
        topPosition < itemCount && cardStackSetting.directions.any { it.isHorizontal }

    override fun canScrollVertically(): Boolean =
        topPosition < itemCount && cardStackSetting.directions.any { !it.isHorizontal }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (topPosition >= state.itemCount) return 0
        cardStackState.dx -= dx
        onMoved(recycler, state)
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (topPosition >= state.itemCount) return 0
        cardStackState.dy -= dy
        onMoved(recycler, state)
        return dy
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> cardStackState.status = CardStackState.Status.Dragging
            RecyclerView.SCROLL_STATE_IDLE -> if (cardStackState.status == CardStackState.Status.Dragging) settle()
        }
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position > itemCount) return
        cardStackState.topPosition = position
        cardStackState.dx = 0
        cardStackState.dy = 0
        cardStackState.status = CardStackState.Status.Idle
        requestLayout()
    }

    /** Swipes the top card out with the swipe animation setting; [position] becomes the top. */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (topPosition >= itemCount || position < 0 || position > itemCount) return
        cardStackState.targetPosition = position
        val scroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticSwipe, this)
        scroller.targetPosition = topPosition
        startSmoothScroll(scroller)
    }

    /** Called by the smooth scroller when the card is already where the move ends. */
    internal fun onMoveFinished() {
        when (cardStackState.status) {
            CardStackState.Status.SwipeAnimating -> {
                completeSwipe()
                requestLayout()
            }
            CardStackState.Status.CancelAnimating -> completeCancel()
            else -> {}
        }
    }

    private fun onMoved(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val s = cardStackState
        when (s.status) {
            CardStackState.Status.SwipeAnimating -> if (s.isSwipeCompleted) {
                completeSwipe()
                fill(recycler, state)
                return
            }
            CardStackState.Status.CancelAnimating -> if (s.dx == 0 && s.dy == 0) {
                completeCancel()
            }
            CardStackState.Status.Dragging -> {
                val direction = s.direction
                val ratio = s.ratio
                post { listener.onCardDragging(direction, ratio) }
            }
            CardStackState.Status.Idle -> {}
        }
        updateCards()
    }

    /** A drag ended: past the threshold (in an allowed direction) the card goes, else it comes back. */
    private fun settle() {
        val s = cardStackState
        if (s.dx == 0 && s.dy == 0) {
            s.status = CardStackState.Status.Idle
            return
        }
        val swipe = s.ratio >= cardStackSetting.swipeThreshold && s.direction in cardStackSetting.directions
        val type = if (swipe) {
            s.swipeDirection = s.direction
            s.targetPosition = s.topPosition + 1
            CardStackSmoothScroller.ScrollType.ManualSwipe
        } else {
            CardStackSmoothScroller.ScrollType.ManualCancel
        }
        val scroller = CardStackSmoothScroller(type, this)
        scroller.targetPosition = s.topPosition
        startSmoothScroll(scroller)
    }

    private fun completeSwipe() {
        val s = cardStackState
        val previous = s.topPosition
        val direction = s.swipeDirection
        findViewByPosition(previous)?.let { view -> post { listener.onCardDisappeared(view, previous) } }
        s.topPosition = if (s.targetPosition in 0..itemCount) s.targetPosition else min(previous + 1, itemCount)
        s.targetPosition = RecyclerView.NO_POSITION
        s.dx = 0
        s.dy = 0
        s.status = CardStackState.Status.Idle
        post { listener.onCardSwiped(direction) }
    }

    private fun completeCancel() {
        cardStackState.status = CardStackState.Status.Idle
        post { listener.onCardCanceled() }
    }

    /** Keeps the visible positions attached (the top one last) and recycles the rest. */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val s = cardStackState
        s.width = width - paddingLeft - paddingRight
        s.height = height - paddingTop - paddingBottom
        if (s.topPosition > state.itemCount) s.topPosition = state.itemCount
        val first = s.topPosition
        val last = min(first + cardStackSetting.visibleCount, state.itemCount) - 1

        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            if (getPosition(child) !in first..last) removeAndRecycleView(child, recycler)
        }
        for (position in last downTo first) {
            var view = findViewByPosition(position)
            if (view == null) {
                view = recycler.getViewForPosition(position)
                // Children stay ordered from the bottom card to the top one.
                var index = 0
                while (index < childCount && getPosition(getChildAt(index)!!) > position) index++
                addView(view, index)
            }
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            val w = s.width - lp.leftMargin - lp.rightMargin
            val h = s.height - lp.topMargin - lp.bottomMargin
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w.coerceAtLeast(0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h.coerceAtLeast(0), View.MeasureSpec.EXACTLY)
            )
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        }
        updateCards()

        if (first <= last && appearedPosition != first) {
            appearedPosition = first
            findViewByPosition(first)?.let { view -> post { listener.onCardAppeared(view, first) } }
        }
    }

    /** The top card follows the state's offset; the ones below close up as it leaves. */
    private fun updateCards() {
        val s = cardStackState
        val setting = cardStackSetting
        val ratio = s.ratio
        val step = setting.translationInterval * density
        for (i in 0 until childCount) {
            val view = getChildAt(i) ?: continue
            val index = getPosition(view) - s.topPosition
            if (index < 0) continue
            if (index == 0) {
                view.pivotX = view.width / 2f
                view.pivotY = view.height / 2f
                view.translationX = s.dx.toFloat()
                view.translationY = s.dy.toFloat()
                view.scaleX = 1f
                view.scaleY = 1f
                val share = if (s.width > 0) (s.dx.toFloat() / s.width).coerceIn(-1f, 1f) else 0f
                view.rotation = setting.maxDegree * share * s.proportion
            } else {
                val scale = setting.scaleInterval.pow(index) +
                    (setting.scaleInterval.pow(index - 1) - setting.scaleInterval.pow(index)) * ratio
                view.pivotX = view.width / 2f
                view.pivotY = view.height.toFloat()
                view.translationX = 0f
                view.translationY = step * index - step * ratio
                view.scaleX = scale
                view.scaleY = scale
                view.rotation = 0f
            }
        }
    }

    private fun Float.pow(n: Int): Float {
        var result = 1f
        repeat(n) { result *= this }
        return result
    }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
