/*
 * Holds the one action after a password reset, to its confirmation screen; no arguments are
 * passed.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ResetPasswordDirections private constructor() {
    companion object {
        fun showForgotPasswordConfirm(): NavDirections = ActionOnlyNavDirections(R.id.showForgotPasswordConfirm)
    }
}
