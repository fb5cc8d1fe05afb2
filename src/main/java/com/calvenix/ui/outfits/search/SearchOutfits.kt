/*
 * Runs the search step of the outfit builder against the activity-scoped view model shared with
 * the dialog and detail screen. Next clears old results and starts vm.search(). searchResponse
 * shows the progress overlay while loading, and on error it hides the overlay and shows a toast.
 * searchResults then picks the route. Exactly one outfit goes to userSelectedWorkingOutfit, and a
 * workingOutfit emission opens the detail screen. Zero outfits, or for example three, open the
 * results list. Each route hides the overlay before it navigates.
 */
package com.calvenix.ui.outfits.search

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.outfits.AnalyticsEvents
import com.calvenix.ui.outfits.BaseOutfitBuilder

class SearchOutfits : BaseOutfitBuilder() {
    companion object {
        private const val TAG = "Outfits::SearchOutfits"
    }

    /**
     * The factory runs only when the activity has no instance of this class yet, so this fragment
     * gets the same instance as the other search screens.
     */
    override val vm by lazy {
        ViewModelProvider(
            requireActivity(), BaseViewModelFactory { handle ->
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())

                ViewModel(
                    handle,
                    closetRepository,
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        )[ViewModel::class.java]
    }

    override fun configureObservers() {
        super.configureObservers()

        vm.searchResponse.observe(viewLifecycleOwner) { resource ->
            val progressOverlay = binding.progressOverlay.root

            // Statuses other than LOADING and ERROR leave the overlay alone; the results and
            // working-outfit observers hide it when they navigate.
            when (resource.status) {
                Resource.Status.LOADING -> {
                    progressOverlay.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)

                    errorToast(getString(R.string.error), resource.message, 1)
                }
                else -> {
                }
            }
        }

        // The null set before each search reaches here and is skipped.
        vm.searchResults.observe(viewLifecycleOwner) { response ->
            response?.let {
                val foundOutfits = it.outfits

                // One match skips the list and selects that outfit directly.
                if (foundOutfits.size == 1) {
                    vm.userSelectedWorkingOutfit(foundOutfits.first())
                } else {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    navigateSafe(SearchOutfitsDirections.showSearchResults())
                }
            }
        }

        // LiveData also delivers a value that is already set when this observer starts, so a
        // working outfit left in the shared view model opens the detail screen at once; the dialog
        // clears the view model on a fresh open.
        vm.workingOutfit.observe(viewLifecycleOwner) {
            binding.progressOverlay.root.setVisibleOrGone(false)
            navigateSafe(SearchOutfitsDirections.showSearchResultsDetail())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tracked on each attach, so a reattached fragment logs the view again.
        AnalyticsEvents.SearchViewed().track(context)
    }

    override fun configureUI() {
        super.configureUI()

        binding.titleTextView.text = getString(R.string.outfit_search_title)
        binding.subtitleTextView.text = getString(R.string.outfit_search_subtitle)
    }

    override fun onNextButtonClicked() {
        // Clearing first means results from an earlier search are not routed again before the new
        // response arrives.
        vm.searchResults.value = null

        vm.search()
    }

    override fun closeBuilder() {
        // Outside a SearchOutfitsDialog the call does nothing.
        findParentFragment(SearchOutfitsDialog::class)?.dismiss(true)
    }
}
