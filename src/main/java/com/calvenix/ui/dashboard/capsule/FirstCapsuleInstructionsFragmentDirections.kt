/*
 * Builds the action that leads from the first capsule instructions screen to the complete screen,
 * with no arguments.
 */
package com.calvenix.ui.dashboard.capsule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class FirstCapsuleInstructionsFragmentDirections private constructor() {
    companion object {
        fun showComplete(): NavDirections = ActionOnlyNavDirections(R.id.showComplete)
    }
}
