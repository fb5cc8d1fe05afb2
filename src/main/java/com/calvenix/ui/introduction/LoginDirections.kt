/*
 * Holds the login screen's one action, to forgot-password; the action carries no arguments.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class LoginDirections private constructor() {
    companion object {
        fun showForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.showForgotPassword)
    }
}
