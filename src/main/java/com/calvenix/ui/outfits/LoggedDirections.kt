/*
 * Single navigation action to the add-accessory screen.
 */
package com.calvenix.ui.outfits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class LoggedDirections private constructor() {
    companion object {
        fun showAddAccessory(): NavDirections = ActionOnlyNavDirections(R.id.showAddAccessory)
    }
}
