/*
 * Builds the argument-free navigation action from naming a new capsule to choosing its items.
 */
package com.calvenix.ui.closet.capsule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class NewCapsuleNameFragmentDirections private constructor() {
    companion object {
        fun showSelectItems(): NavDirections = ActionOnlyNavDirections(R.id.showSelectItems)
    }
}
