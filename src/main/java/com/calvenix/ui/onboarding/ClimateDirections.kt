/*
 * Navigation actions out of the climate step, to the climate results or to the loading screen.
 */
package com.calvenix.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ClimateDirections private constructor() {
    companion object {
        fun showClimateResults(): NavDirections = ActionOnlyNavDirections(R.id.showClimateResults)

        fun showLoading(): NavDirections = ActionOnlyNavDirections(R.id.showLoading)
    }
}
