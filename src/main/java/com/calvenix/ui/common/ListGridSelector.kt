/*
 * A two-button switch between list and grid layouts, inflated into a ComplexView. Setting
 * selectedState, from code or from a click, swaps both buttons' selected and unselected icons and
 * then tells the listener the old and new state. A click on the button that is already selected
 * does nothing. Assigning selectedState directly always redraws the icons and notifies the
 * listener, even when the value is unchanged.
 */
package com.calvenix.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.blure.complexview.ComplexView
import com.calvenix.R

class ListGridSelector(context: Context, attrs: AttributeSet): ComplexView(context, attrs) {
    enum class State {
        List, Grid
    }

    /**
     * Null until setOnStateChangeListener is called, so earlier changes are not reported.
     */
    private var onStateChangeListener: ((previous: State, newState: State) -> Unit)? = null

    /**
     * The starting List value does not run the setter, so the first icons come from the inflated
     * layout.
     */
    var selectedState = State.List
        set(value) {
            val oldState = field
            field = value

            when(value) {
                State.List -> {
                    listButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_list_selected))
                    gridButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_grid_unselected))
                }
                State.Grid -> {
                    gridButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_grid_selected))
                    listButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_list_unselected))
                }
            }
            // The listener runs after both icons are updated.
            onStateChangeListener?.invoke(oldState, value)
        }

    private val listButton: ImageButton
    private val gridButton: ImageButton

    init {
        inflate(context, R.layout.list_grid_selector, this)
        listButton = findViewById(R.id.list)
        // The buttons are found here, before any click can reach the setter that uses them.
        gridButton = findViewById(R.id.grid)

        configureClickHandlers()
    }

    private fun configureClickHandlers() {
        listButton.setOnClickListener {
            if (selectedState != State.List) {
                selectedState = State.List
            }
        }
        gridButton.setOnClickListener {
            if (selectedState != State.Grid) {
                selectedState = State.Grid
            }
        }
    }

    fun setOnStateChangeListener(onStateChangeListener: ((previous: State, newState: State) -> Unit)?) {
        this.onStateChangeListener = onStateChangeListener
    }
}
