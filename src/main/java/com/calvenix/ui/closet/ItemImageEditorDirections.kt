/*
 * Builds the navigation action from the image editor to the custom item type selector; the private
 * constructor leaves only the companion factory.
 */
package com.calvenix.ui.closet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ItemImageEditorDirections private constructor() {
    companion object {
        fun showCustomItemTypeSelector(): NavDirections {
            return ActionOnlyNavDirections(R.id.showCustomItemTypeSelector)
        }
    }
}
