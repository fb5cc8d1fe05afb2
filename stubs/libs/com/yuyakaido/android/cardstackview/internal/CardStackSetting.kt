// Stand-in for CardStackView's CardStackSetting (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview.internal

import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

class CardStackSetting {
    /** Cards drawn at once, the top one included. */
    var visibleCount = 3
    /** Vertical step between stacked cards, in dp. */
    var translationInterval = 8f
    /** Scale of each card relative to the one above it. */
    var scaleInterval = 0.95f
    /** Share of the card's width (or height) a drag must reach to swipe the card. */
    var swipeThreshold = 0.3f
    /** Rotation of the top card, in degrees, when dragged to the swipe edge. */
    var maxDegree = 20f
    /** Directions a drag may swipe a card in. */
    var directions: List<Direction> = listOf(Direction.Left, Direction.Right)
    /** Direction and duration of programmatic swipes. */
    var swipeAnimationSetting: SwipeAnimationSetting = SwipeAnimationSetting.Builder().build()
}
