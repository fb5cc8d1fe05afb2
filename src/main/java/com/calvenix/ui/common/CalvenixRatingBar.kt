/*
 * Rating bar that reports its current rating to the change listener, with fromUser true, on every
 * touch release, even when the value did not change.
 */
package com.calvenix.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar

class CalvenixRatingBar: AppCompatRatingBar {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            // The release is consumed here and never reaches the base class's own handling.
            MotionEvent.ACTION_UP -> {
                onRatingBarChangeListener?.onRatingChanged(this, rating, true)
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

}
