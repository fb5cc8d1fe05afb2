/*
 * Navigation action from the confirm step to the experience's instructions screen, carrying no
 * arguments.
 */
package com.calvenix.ui.dashboard.capsule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class CapsuleExpNewCapsuleConfirmItemsFragmentDirections private constructor() {
    companion object {
        fun showInstructions(): NavDirections = ActionOnlyNavDirections(R.id.showInstructions)
    }
}
