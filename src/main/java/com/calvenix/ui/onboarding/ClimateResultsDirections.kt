/*
 * Single navigation action from the climate results to the loading screen.
 */
package com.calvenix.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ClimateResultsDirections private constructor() {
    companion object {
        fun showLoading(): NavDirections = ActionOnlyNavDirections(R.id.showLoading)
    }
}
