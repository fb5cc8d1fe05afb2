/*
 * Holds the email step's one action, to the photo step of signup; the action carries no arguments.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class SignupEmailDirections private constructor() {
    companion object {
        fun showSignupPhoto(): NavDirections = ActionOnlyNavDirections(R.id.showSignupPhoto)
    }
}
