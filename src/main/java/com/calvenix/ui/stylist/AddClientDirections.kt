/*
 * Gives the two navigation actions out of the add-client choice: creating a client directly or
 * inviting one. Neither takes arguments.
 */
package com.calvenix.ui.stylist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class AddClientDirections private constructor() {
    companion object {
        fun showCreateClient(): NavDirections = ActionOnlyNavDirections(R.id.showCreateClient)

        fun showInviteClient(): NavDirections = ActionOnlyNavDirections(R.id.showInviteClient)
    }
}
