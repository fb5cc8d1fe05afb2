/*
 * Gives the name step three argument-free exits: on to email, or straight to photo or account
 * creation. Other signup steps' directions use the same action ids.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class SignupNameDirections private constructor() {
    companion object {
        fun showSignupEmail(): NavDirections = ActionOnlyNavDirections(R.id.showSignupEmail)

        fun showSignupPhoto(): NavDirections = ActionOnlyNavDirections(R.id.showSignupPhoto)

        fun showSignupCreateAccount(): NavDirections = ActionOnlyNavDirections(R.id.showSignupCreateAccount)
    }
}
