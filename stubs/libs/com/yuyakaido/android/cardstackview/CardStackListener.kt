// Stand-in for CardStackView's CardStackListener (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview

import android.view.View

/**
 * Callbacks of a [CardStackLayoutManager]; they are posted to the main thread, never run while the
 * stack is laying out or scrolling.
 */
interface CardStackListener {
    /** The top card is being dragged; [ratio] runs from 0 (in place) to 1 (at the swipe edge). */
    fun onCardDragging(direction: Direction, ratio: Float) {}

    /** The top card left the stack in [direction]; the layout manager's topPosition has moved on. */
    fun onCardSwiped(direction: Direction) {}

    /** A drag ended short of the swipe threshold and the card went back in place. */
    fun onCardCanceled() {}

    /** [view] at [position] became the top card. */
    fun onCardAppeared(view: View, position: Int) {}

    /** [view] at [position] stopped being the top card. */
    fun onCardDisappeared(view: View, position: Int) {}
}
