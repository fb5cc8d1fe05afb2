/*
 * Builds the argument-free action from the landing screen to the completion screen.
 */
package com.calvenix.ui.dashboard.todays_outfit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class TodaysOutfitExpFragmentDirections private constructor() {
    companion object {
        fun showComplete(): NavDirections = ActionOnlyNavDirections(R.id.showComplete)
    }
}
