/*
 * Builds the argument-free navigation action from choosing a new capsule's items to confirming
 * them.
 */
package com.calvenix.ui.closet.capsule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class NewCapsuleSelectItemsFragmentDirections private constructor() {
    companion object {
        fun showConfirmItems(): NavDirections = ActionOnlyNavDirections(R.id.showConfirmItems)
    }
}
