/*
 * Wraps the argument-free showSearchResultsDetail action in NavDirections, created only through
 * the companion.
 */
package com.calvenix.ui.outfits.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class SearchOutfitsResultsDirections private constructor() {
    companion object {
        fun showSearchResultsDetail(): NavDirections = ActionOnlyNavDirections(R.id.showSearchResultsDetail)
    }
}
