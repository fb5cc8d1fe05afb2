/*
 * Builds the two argument-free navigation actions out of the item type selector: one to the custom
 * item type selector, one to the item style editor.
 */
package com.calvenix.ui.closet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ItemTypeSelectorDirections private constructor() {
    companion object {
        fun showCustomItemTypeSelector(): NavDirections =
            ActionOnlyNavDirections(R.id.showCustomItemTypeSelector)

        fun showItemStyleEditor(): NavDirections = ActionOnlyNavDirections(R.id.showItemStyleEditor)
    }
}
