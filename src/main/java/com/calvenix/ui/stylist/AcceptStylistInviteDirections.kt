/*
 * Holds the one navigation action from the accept-invite flow: showInviteAccepted, which takes no
 * arguments.
 */
package com.calvenix.ui.stylist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

/**
 * The private constructor means the companion factory is the only way in.
 */
class AcceptStylistInviteDirections private constructor() {
    companion object {
        fun showInviteAccepted(): NavDirections = ActionOnlyNavDirections(R.id.showInviteAccepted)
    }
}
