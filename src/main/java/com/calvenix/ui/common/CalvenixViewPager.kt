/*
 * ViewPager whose touch and key paging can be switched off through swipeable, which is read from
 * the XML attribute (default true) and can be changed at runtime.
 */
package com.calvenix.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.calvenix.R

class CalvenixViewPager(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {

    var swipeable = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CalvenixViewPager).apply {
            swipeable = getBoolean(R.styleable.CalvenixViewPager_swipeable, true)
            recycle()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When not swipeable, returning false leaves touches to children, and the pager never
        // starts a drag.
        return if (swipeable) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeable) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return if (swipeable) {
            super.executeKeyEvent(event)
        } else false
    }

}
