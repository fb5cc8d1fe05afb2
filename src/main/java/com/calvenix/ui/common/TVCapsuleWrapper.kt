package com.calvenix.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.children
import com.blure.complexview.ComplexView
import com.calvenix.databinding.TvCapsuleWrapperBinding

/**
 * CapsuleWrapper for text fields: the children declared in XML are moved into the inner container
 * of the tv_capsule_wrapper layout.
 */
class TVCapsuleWrapper(context: Context, attrs: AttributeSet) : ComplexView(context, attrs) {

    private val binding = TvCapsuleWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (child in children.toList()) {
            if (child != binding.root) {
                removeView(child)
                binding.internalContainer.addView(child)
            }
        }
    }
}
