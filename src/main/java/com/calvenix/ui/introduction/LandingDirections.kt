/*
 * Gives the landing screen two argument-free actions, one to login and one to get-started.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class LandingDirections private constructor() {
    companion object {
        fun showLogin(): NavDirections = ActionOnlyNavDirections(R.id.showLogin)

        fun showGetStarted(): NavDirections = ActionOnlyNavDirections(R.id.showGetStarted)
    }
}
