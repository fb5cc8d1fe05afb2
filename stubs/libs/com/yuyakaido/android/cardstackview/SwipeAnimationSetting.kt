// Stand-in for CardStackView's SwipeAnimationSetting (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

/**
 * Holds a programmatic swipe's direction, duration and interpolator; this builder always uses
 * AccelerateInterpolator.
 */
class SwipeAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {
    class Builder {
        private var direction = Direction.Right
        private var duration = Duration.Normal.duration

        fun setDirection(direction: Direction): Builder = apply { this.direction = direction }

        fun setDuration(duration: Int): Builder = apply { this.duration = duration }

        fun build() = SwipeAnimationSetting(direction, duration, AccelerateInterpolator())
    }
}
