/*
 * Single navigation action from the wardrobe step to the climate step.
 */
package com.calvenix.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class GenderDirections private constructor() {
    companion object {
        fun showClimate(): NavDirections = ActionOnlyNavDirections(R.id.showClimate)
    }
}
