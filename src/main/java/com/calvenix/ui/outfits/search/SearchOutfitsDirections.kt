/*
 * Provides two argument-free navigation actions as NavDirections, to the search results and to a
 * result's detail, through a companion factory.
 */
package com.calvenix.ui.outfits.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvenix.R

class SearchOutfitsDirections private constructor() {
    companion object {
        fun showSearchResults(): NavDirections = ActionOnlyNavDirections(R.id.showSearchResults)

        fun showSearchResultsDetail(): NavDirections = ActionOnlyNavDirections(R.id.showSearchResultsDetail)
    }
}
