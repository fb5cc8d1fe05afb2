/*
 * Holds the one navigation action from the invite-link screen: showPersonalEmail, which takes no
 * arguments.
 */
package com.calvenix.ui.stylist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class InviteLinkDirections private constructor() {
    companion object {
        fun showPersonalEmail(): NavDirections = ActionOnlyNavDirections(R.id.showPersonalEmail)
    }
}
