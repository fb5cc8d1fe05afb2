/*
 * Holds the password step's one action, to account creation; the action carries no arguments.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class SignupPasswordDirections private constructor() {
    companion object {
        fun showSignupCreateAccount(): NavDirections = ActionOnlyNavDirections(R.id.showSignupCreateAccount)
    }
}
