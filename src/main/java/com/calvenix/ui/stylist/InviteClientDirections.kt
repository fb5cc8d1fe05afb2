/*
 * Holds the one navigation action from the invite-client screen: showInviteLink, which takes no
 * arguments.
 */
package com.calvenix.ui.stylist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class InviteClientDirections private constructor() {
    companion object {
        fun showInviteLink(): NavDirections = ActionOnlyNavDirections(R.id.showInviteLink)
    }
}
