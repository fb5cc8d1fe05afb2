/*
 * Inflates capsule_wrapper into itself, then moves every other XML child into the first child of
 * the first ComplexView child.
 */
package com.calvenix.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.blure.complexview.ComplexView
import com.calvenix.R

class CapsuleWrapper(context: Context, attrs: AttributeSet): ComplexView(context, attrs) {

    var internalContainer: ComplexView? = null

    init {
        inflate(context, R.layout.capsule_wrapper, this)
    }

    override fun addView(child: View?) {
        // Single-argument adds are silently dropped while internalContainer is null.
        internalContainer?.addView(child)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val container = children.firstOrNull { it is ComplexView } as? ComplexView
        internalContainer = container?.getChildAt(0) as? ComplexView
        // Copies the children first, since removing views while iterating the live sequence would
        // skip some.
        for (child in children.toList()) {
            if (child != container) {
                (child.parent as ViewGroup).removeView(child)
                addView(child)
            }
        }
    }

}
