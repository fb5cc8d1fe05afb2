/*
 * Builds the navigation action that leads from the item price experience to its showComplete
 * destination.
 */
package com.calvenix.ui.dashboard.price

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ItemPriceExpFragmentDirections private constructor() {
    companion object {
        fun showComplete(): NavDirections = ActionOnlyNavDirections(R.id.showComplete)
    }
}
