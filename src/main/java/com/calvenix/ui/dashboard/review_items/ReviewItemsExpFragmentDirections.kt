/*
 * Builds the action that leads from the review items screen to the complete screen, with no
 * arguments.
 */
package com.calvenix.ui.dashboard.review_items

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class ReviewItemsExpFragmentDirections private constructor() {
    companion object {
        fun showComplete(): NavDirections = ActionOnlyNavDirections(R.id.showComplete)
    }
}
