/*
 * Holds the one navigation action from the personal-email screen, showPersonalEmailSuccess, which
 * ClientPersonalEmail follows after a successful send.
 */
package com.calvenix.ui.stylist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ClientPersonalEmailDirections private constructor() {
    companion object {
        fun showPersonalEmailSuccess(): NavDirections = ActionOnlyNavDirections(R.id.showPersonalEmailSuccess)
    }
}
