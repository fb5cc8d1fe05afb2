/*
 * Navigation action from item selection to the confirm step, carrying no arguments.
 */
package com.calvenix.ui.dashboard.capsule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class CapsuleExpNewCapsuleSelectItemsFragmentDirections private constructor() {
    companion object {
        fun showConfirmItems(): NavDirections = ActionOnlyNavDirections(R.id.showConfirmItems)
    }
}
