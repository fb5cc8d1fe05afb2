/*
 * A selectable tile view that shows either a placeholder drawable or an item's image loaded with
 * Glide, on a green or grey rounded background depending on selection. Changes to the item, the
 * placeholder or the selection all go through the overridden invalidate, which reruns
 * updateUIState to rebuild the visuals. A click toggles selection and passes the new state to the
 * delegate.
 */
package com.calvenix.ui.common.outfit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.databinding.OutfitSearchItemBinding
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.setVisibleOrGone

class OutfitBuilderItem : ConstraintLayout {
  /**
   * The layout is inflated and attached as a child, so binding.root is a separate view inside this
   * ConstraintLayout.
   */
  private val binding = OutfitSearchItemBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * The getter gets a different JVM name so it does not clash with View.getRootView();
   * updateUIState swaps this child's background.
   */
  @get:JvmName("getRootView_2")
  var rootView: ConstraintLayout = binding.root

  var item: ClosetViewItem? = null
    set(value) {
      field = value
      invalidate()
      requestLayout()
    }
  var delegate: Delegate? = null

  var placeholder: Drawable? = null
    set(value) {
      field = value
      invalidate()
      requestLayout()
    }

  private var showingPlaceholder = false

  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    // The placeholder setter already triggers a refresh while the view is still being constructed.
    processAttributes(attrs)

    this.setOnClickListener {
      // The delegate receives the state after the toggle: clicking an unselected tile reports
      // true, and clicking it again reports false.
      this.isSelected = !this.isSelected
      invalidate()
      requestLayout()
      delegate?.onItemClicked(this, this.isSelected)
    }
  }

  /**
   * Selection set from outside also refreshes the background.
   */
  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    invalidate()
    requestLayout()
  }

  private fun processAttributes(attrs: AttributeSet?) {
    val typedArray = attrs?.let {
      context.theme.obtainStyledAttributes(
          attrs, R.styleable.OutfitSearchItem, 0, 0
      )
    } ?: return

    try {
      placeholder = typedArray.getDrawable(R.styleable.OutfitSearchItem_placeholder)
    } finally {
      // Recycling sits in finally so the TypedArray is released even if reading the drawable
      // throws.
      typedArray.recycle()
    }
  }

  override fun invalidate() {
    super.invalidate()
    updateUIState()
  }

  private fun updateUIState() {
    showingPlaceholder = item == null

    if (showingPlaceholder) {
      binding.imageView.setImageDrawable(placeholder)
    } else {
      GlideApp.with(binding.imageView)
          .load(item!!.image)
          .into(binding.imageView)
    }

    binding.icon.setVisibleOrGone(false)

    if (this.isSelected) {
      rootView.background = ContextCompat.getDrawable(context, R.drawable.green_rounded_bg)
    } else {
      rootView.background = ContextCompat.getDrawable(context, R.drawable.grey_rounded_bg)
    }
  }

  interface Delegate {
    fun onItemClicked(item: OutfitBuilderItem, selected: Boolean)
  }
}
