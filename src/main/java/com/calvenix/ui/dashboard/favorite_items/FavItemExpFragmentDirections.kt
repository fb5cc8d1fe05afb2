/*
 * Builds NavDirections without arguments for the showAddItem and showComplete actions; the private
 * constructor leaves only the companion functions to use.
 */
package com.calvenix.ui.dashboard.favorite_items

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class FavItemExpFragmentDirections private constructor() {
  companion object {
    fun showAddItem(): NavDirections = ActionOnlyNavDirections(R.id.showAddItem)

    fun showComplete(): NavDirections = ActionOnlyNavDirections(R.id.showComplete)
  }
}
