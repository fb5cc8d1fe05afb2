/*
 * Holds the get-started screen's one action, to the name step of signup; the action carries no
 * arguments.
 */
package com.calvenix.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class GetStartedDirections private constructor() {
    companion object {
        fun showSignupName(): NavDirections = ActionOnlyNavDirections(R.id.showSignupName)
    }
}
