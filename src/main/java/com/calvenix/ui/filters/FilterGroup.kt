package com.calvenix.ui.filters

import android.view.View

/**
 * A row of checkable filter buttons: ButtonFilterGroup, FixedButtonFilterGroup and
 * CheckboxFilterGroup.
 */
interface FilterGroup {

    interface OnButtonCheckedListener {
        fun onButtonChecked(group: FilterGroup, button: View, checkedId: Int, isChecked: Boolean)
    }

    /**
     * A tap on the button that is already checked.
     */
    interface OnButtonReselectedListener {
        fun onButtonReselected(group: FilterGroup, button: View, checkedId: Int)
    }

    fun addOnButtonCheckedListener(listener: OnButtonCheckedListener)
    fun removeOnButtonCheckedListener(listener: OnButtonCheckedListener)
    fun clearOnButtonCheckedListeners()

    fun addOnButtonReselectedListener(listener: OnButtonReselectedListener)
    fun removeOnButtonReselectedListener(listener: OnButtonReselectedListener)
    fun clearOnButtonReselectedListeners()

    fun isSingleSelection(): Boolean
    fun setSingleSelection(singleSelection: Boolean)

    fun isSelectionRequired(): Boolean
    fun setSelectionRequired(selectionRequired: Boolean)

    /**
     * Position among the group's buttons, not among its own children.
     */
    fun indexOfChild(child: View): Int

    fun clearArrangedViews()
}
