/*
 * A checkable filter item whose checked state lives in the toggle image's selected flag rather
 * than in a field of its own. Tapping the image or the label flips that flag through toggle(), and
 * setChecked reports each real change to one listener. The first and last constraint methods
 * rewrite the toggle's constraints on whichever layout rootView currently points to, so a
 * replacement layout must be passed to setRootView before they are called.
 */
package com.calvenix.ui.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvenix.R
import com.calvenix.databinding.CheckboxFilterButtonBinding

class CheckBoxFilterButton(context: Context,  attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), Checkable {

    /**
     * Only one listener is kept; each call to setOnCheckedChangeListener replaces the previous
     * one.
     */
    private var mOnCheckedChangeListener: OnCheckedChangeListener? =  null
    private val binding = CheckboxFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True while the listener is running, so a setChecked call made from inside the callback
     * changes the selection but starts no nested callback.
     */
    private var mBroadcasting: Boolean = false

    /**
     * Reassigning only stores the new view: the click handler from init stays on the inflated
     * label, while setText writes to whichever view is current.
     */
    var textView: TextView = binding.textView
        set(value) {
            field = value
        }


    /**
     * Its isSelected flag is the checked state read by isChecked and written by setChecked.
     */
    var toggleButton: ImageView = binding.toggleButton

    /**
     * The layout edited by setFirstConstraints and setLastConstraints.
     */
    private var rootView: ConstraintLayout = binding.root

    init {
        toggleButton.setOnClickListener{
            toggle()
        }

        textView.setOnClickListener{
            toggle()
        }
    }

    fun setText(text: String) {
        textView.text = text
    }

    override fun isChecked(): Boolean {
        return toggleButton.isSelected
    }

    override fun toggle() {
        isChecked = !isChecked
    }
    /**
     * Setting the state it already has does nothing and does not notify the listener.
     */
    override fun setChecked(checked: Boolean) {
        if (toggleButton.isSelected != checked) {
            toggleButton.isSelected = checked
            if (mBroadcasting) {
                return
            }
            mBroadcasting = true
            mOnCheckedChangeListener?.onCheckedChanged(this, checked)
            mBroadcasting = false
        }
    }

    fun getRootView_2(): ConstraintLayout {
        return rootView
    }

    fun setRootView(rootView: ConstraintLayout) {
        this.rootView = rootView
    }

    /**
     * Copies the current constraints, drops the toggle's end link so it sits at the start side,
     * then writes the set back; the label is aligned to the start to match.
     */
    fun setFirstConstraints() {
        val set = ConstraintSet()
        set.clone(rootView)
        set.clear(toggleButton.id, ConstraintSet.END)
        textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        set.applyTo(rootView)
    }

    // Middle items keep the layout's own constraints.
    fun setDefaultConstraints() {
    }

    /**
     * Mirror of setFirstConstraints: drops the toggle's start link and aligns the label to the
     * end.
     */
    fun setLastConstraints() {
        val set = ConstraintSet()
        set.clone(rootView)
        set.clear(R.id.toggleButton, ConstraintSet.START)
        textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        set.applyTo(rootView)
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener
    }
    fun interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a CheckBoxFilterButton has changed.
         *
         * @param buttonView The CheckBoxFilterButton view whose state has changed.
         *
         * @param isChecked  The new checked state of buttonView.
         */
        fun onCheckedChanged(buttonView: CheckBoxFilterButton, isChecked: Boolean)
    }
}
