package com.calvenix.ui.common.outfit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvenix.databinding.OutfitBuilderViewBinding

/**
 * The outfit builder's panel: four OutfitBuilderItem slots, the filter bar and the item and
 * accessory recyclers of the outfit_builder_view layout.
 */
class OutfitBuilderView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val binding = OutfitBuilderViewBinding.inflate(LayoutInflater.from(context), this, true)
}
