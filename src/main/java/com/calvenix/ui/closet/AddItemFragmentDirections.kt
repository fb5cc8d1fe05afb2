/*
 * Navigation actions from the add-item screen to item search and to the image editor; neither
 * action carries arguments.
 */
package com.calvenix.ui.closet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class AddItemFragmentDirections private constructor() {
    companion object {
        fun showItemSearch(): NavDirections = ActionOnlyNavDirections(R.id.showItemSearch)

        fun showItemImageEditor(): NavDirections = ActionOnlyNavDirections(R.id.showItemImageEditor)
    }
}
