package com.calvenix.ui.filters

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.calvenix.R
import com.google.android.material.button.MaterialButton

/**
 * A checkable pill. The theme attribute picks the look: CapsuleFilterButton or
 * CapsuleFilterButtonGrey.
 */
open class CapsuleFilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.CapsuleFilterButton
) : MaterialButton(context, attrs, defStyleAttr)

/**
 * The small pill: CapsuleFilterButtonSmall or CapsuleFilterButtonGreySmall.
 */
open class CapsuleFilterButtonSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.CapsuleFilterButtonSmall
) : CapsuleFilterButton(context, attrs, defStyleAttr)

/**
 * The level-one buttons of ItemFilterView: plain text, white on black when checked.
 */
class TextFilterButton(context: Context) : MaterialButton(context, null, R.attr.CapsuleFilterButton) {
    init {
        strokeWidth = 0
    }
}

/**
 * A round swatch. Its colour or image comes from the filter item; a check shows while it is checked.
 */
class ColorFilterButton(context: Context) : MaterialButton(context, null, R.attr.ColorFilterButton) {

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        icon = if (checked) ContextCompat.getDrawable(context, R.drawable.ic_check) else null
    }
}
