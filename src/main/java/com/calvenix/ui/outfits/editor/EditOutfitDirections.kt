/*
 * Wraps the argument-free showEditResult action in NavDirections; only the companion factory
 * creates it.
 */
package com.calvenix.ui.outfits.editor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class EditOutfitDirections private constructor() {
    companion object {
        fun showEditResult(): NavDirections = ActionOnlyNavDirections(R.id.showEditResult)
    }
}
