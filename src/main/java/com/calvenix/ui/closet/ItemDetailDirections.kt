/*
 * Supplies the actions that the item detail graph offers; each one carries only an action ID and
 * no arguments.
 */
package com.calvenix.ui.closet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

/**
 * Directions available from the nav_graph for use in the navigation library.
 */
class ItemDetailDirections private constructor() {
    companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections that can be passed straight to
         * NavController.navigate.
         */
        fun showItemStyleEditor(): NavDirections {
            return ActionOnlyNavDirections(R.id.showItemStyleEditor)
        }

        fun showItemImageEditor(): NavDirections {
            return ActionOnlyNavDirections(R.id.showItemImageEditor)
        }

        fun showOutfitPossibilities(): NavDirections {
            return ActionOnlyNavDirections(R.id.showOutfitPossibilities)
        }
    }
}
