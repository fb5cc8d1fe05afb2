/*
 * Single navigation action from the landing screen to the wardrobe step.
 */
package com.calvenix.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class LandingDirections private constructor() {
    companion object {
        fun showGender(): NavDirections = ActionOnlyNavDirections(R.id.showGender)
    }
}
