/*
 * Navigation action from the capsule name step to item selection, carrying no arguments.
 */
package com.calvenix.ui.dashboard.capsule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class CapsuleExpNewCapsuleNameFragmentDirections private constructor() {
    companion object {
        fun showSelectItems(): NavDirections = ActionOnlyNavDirections(R.id.showSelectItems)
    }
}
