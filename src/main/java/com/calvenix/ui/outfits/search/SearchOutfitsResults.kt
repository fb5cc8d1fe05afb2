/*
 * Shows outfit search results in a two-column grid, loads further pages as the user scrolls, and
 * opens a detail screen when an outfit is tapped. The search ViewModel is scoped to the activity,
 * so its results outlive this fragment's view and are shared with other fragments of that
 * activity. onViewCreated sets up the grid and its observers, then either draws results that
 * already exist or starts a search. A tap goes from the adapter's delegate into
 * vm.userSelectedWorkingOutfit, and the workingOutfit observer then navigates. The state of
 * createCustomOutfitOp drives a progress overlay.
 */
package com.calvenix.ui.outfits.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.calvenix.R
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.OutfitSearchResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitSearchResultsBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.ClosetGridItemSpacingDecoration
import com.calvenix.ui.common.PaginationScrollListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone

class SearchOutfitsResults : Fragment(), SearchResultsAdapter.Delegate {
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    protected val binding get() = _binding!!
    private var _binding: OutfitSearchResultsBinding? = null

    val spacingDecoration = ClosetGridItemSpacingDecoration(2, 10.dp, 10.dp)

    /**
     * Lazy because requireActivity only works once the fragment is attached; activity scope means
     * every fragment of this activity gets the same instance.
     */
    val vm by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory { handle -> Injection.provideUserRepository(requireActivity()).let{ userRepository -> ViewModel(
                    handle = handle,
                    closetRepository = Injection.provideClosetRepository(requireActivity()),
                    userRepository = userRepository,
                    appState = userRepository.appState,
                    utils = userRepository.utils)} })[ViewModel::class.java]
    }

    val outfitViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory { Injection.provideUserRepository(requireActivity()).let{ userRepository ->  com.calvenix.ui.outfits.ViewModel<com.calvenix.ui.outfits.ViewModel.Delegate>(
                closetRepository = Injection.provideClosetRepository(requireActivity()),
                userRepository = userRepository,
                newsRepository = Injection.provideNewsRepository(requireActivity()),
                appState = userRepository.appState,
                utils = userRepository.utils)} })[com.calvenix.ui.outfits.ViewModel::class.java]
    }

    /**
     * Passes this fragment as delegate so cell taps reach searchResultSelected.
     */
    val adapter by lazy { SearchResultsAdapter(vm = vm, delegate = this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<OutfitSearchResultsBinding>(inflater, R.layout.outfit_search_results, container, false)
        binding.vm = vm
        binding.fragment = this
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two columns, matching the column count given to spacingDecoration.
        val layoutManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            // Add inset around each cell
            recyclerView.addItemDecoration(spacingDecoration)

            recyclerView.addOnScrollListener(object : PaginationScrollListener(manager = layoutManager, rowThreshold = 4) {
                // A null searchResults (no search finished yet) also yields null here, so no page
                // load is attempted before the first results arrive; afterwards a missing next
                // link marks the end.
                override fun isLastPage(): Boolean = vm.searchResults.value?.next == null

                override fun isLoading(): Boolean = vm.isLoadingMore()

                override fun loadMoreItems() {
                    vm.loadMoreResults()
                }
            })
        }

        // Redraws whenever results change, ignoring null values.
        vm.searchResults.observe(viewLifecycleOwner) { if (it != null) updateUI(it) }
        // A null value means this activity-scoped model has no results yet, so a search starts;
        // existing results (for example after returning from the detail screen) are drawn at once
        // instead of searching again.
        vm.searchResults.value.let { solutions ->
            if (solutions != null) {
                updateUI(solutions)
            } else {
                vm.search()
            }
        }

        // The overlay stays visible only while the operation is LOADING; both SUCCESS and ERROR
        // hide it, and ERROR also shows a toast built from the resource.
        vm.createCustomOutfitOp.response.observe(viewLifecycleOwner) {
            val v = binding.progressOverlay!!.root
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    v.setVisibleOrGone(false)
                }
                Resource.Status.LOADING -> v.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    v.setVisibleOrGone(false)
                    errorToast(it)
                }
            }
        }

        // Any new working outfit, normally set through searchResultSelected, opens the detail
        // screen.
        vm.workingOutfit.observe(viewLifecycleOwner) {
            navigateSafe(SearchOutfitsResultsDirections.showSearchResultsDetail())
        }
    }

    /**
     * Toggles the empty view against the title, hands the list to the adapter for diffing, and
     * picks the heading wording.
     */
    private fun updateUI(results: OutfitSearchResponse) {
        val outfits = results.outfits

        binding.let {
            it.emptyView.setVisibleOrGone(outfits.isEmpty())
            it.titleTextView.setVisibleOrGone(!outfits.isEmpty())
        }

        adapter.submitList(results.outfits)

        // Setup heading text
        binding.titleTextView.text =
            getString(if (outfits.size > 1) R.string.outfit_search_results_title_plural else R.string.outfit_search_results_title_singular)
    }

    /**
     * OnClick handler for back button
     */
    fun onBackClicked() {
        popBackStackSafe()
    }

    fun doneClicked() {
        // Does nothing when this fragment is not nested inside a SearchOutfitsDialog.
        val parentDialog = findParentFragment(SearchOutfitsDialog::class)
        parentDialog?.let {
            // Dismiss the parent search dialog, passing true
            it.dismiss(cancelled = true)
        }
    }

    override fun searchResultSelected(adapter: SearchResultsAdapter, outfit: Outfit) {
        // Only records the choice; navigation happens in the workingOutfit observer.
        vm.userSelectedWorkingOutfit(outfit)
    }

    companion object {
        private const val TAG = "Outfits::SearchOutfitsResults"
    }
}
