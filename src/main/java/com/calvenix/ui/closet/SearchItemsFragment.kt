/*
 * Searches the item catalog and shows either suggestion rows or a two-column grid of results. The
 * view model holds the query text, results, paging state and the delegate; this fragment observes
 * it and forwards taps. Results come through searchResults, while the search Resource drives the
 * spinner and the error toast. Scrolling near the end loads the next page, guarded by
 * isLoadingMore, which the fragment sets before each page and clears on error. A result's check
 * mark is read from and toggled through vm.delegate, so selections are held there rather than in
 * the adapter.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.TypesenseSearchResults
import com.calvenix.databinding.ClosetAddItemSearchFragmentBinding
import com.calvenix.databinding.ClosetSearchSuggestionRowBinding
import com.calvenix.databinding.ItemSearchAdapterItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.PaginationScrollListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone

/**
 * Text search of the item catalog. Picks go straight to the view model's delegate (the add-item
 * screen), which queues them with its other changes.
 */
class SearchItemsFragment : Fragment(), HardwareBackListener {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: ClosetAddItemSearchFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * The activity-scoped instance the add-item screen gave its delegate to.
     */
    val vm: SearchItemsViewModel by lazy {
        // The factory runs only when the activity holds no instance yet; otherwise the existing
        // one, with its delegate, is returned.
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            SearchItemsViewModel(
                Injection.provideSearchRepository(requireActivity()),
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(SearchItemsViewModel::class.java)
    }

    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the
     * recycler.
     */
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's expressions call into this fragment and the view model, so both are handed
        // to the binding.
        _binding = DataBindingUtil.inflate(inflater, R.layout.closet_add_item_search_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two columns.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Suggestions take a whole row each, results two to a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (adapter.showsSuggestions) 2 else 1
        }
        binding.itemRecycler.layoutManager = layoutManager
        binding.itemRecycler.adapter = adapter
        // Asks for the next page near the end of the list, unless the view model reports the last
        // page or a page already loading.
        binding.itemRecycler.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean = vm.isLastPage()
            override fun isLoading(): Boolean = vm.isLoadingMore.get()
            override fun loadMoreItems() {
                // The flag is raised before the request so further scrolling does not request the
                // same page twice.
                vm.isLoadingMore.set(true)
                vm.loadNextPage()
            }
        })

        // Each new result list replaces the adapter's list.
        vm.searchResults.observe(viewLifecycleOwner) { adapter.setResults(it) }
        vm.getSearchResponse().observe(viewLifecycleOwner) {
            // The full spinner shows only for a fresh search, not while a further page loads.
            binding.progressIndicator.setVisibleOrGone(it.status == Resource.Status.LOADING && !vm.isLoadingMore.get())
            if (it.status == Resource.Status.ERROR) {
                // An error lowers the flag so scrolling can try the page again.
                vm.isLoadingMore.set(false)
                errorToast(getString(R.string.error), it.message)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes, because the adapter lives on in this
        // fragment.
        binding.itemRecycler.adapter = null
        super.onDestroyView()
        _binding = null
    }

    fun backClicked() {
        hideKeyboard()
        popBackStackSafe()
    }

    /**
     * Done only leaves the screen, since picks were already handed to the delegate as they were
     * made.
     */
    fun doneClicked() {
        backClicked()
    }

    fun clearSearchClicked() {
        vm.reset()
    }

    /**
     * Any editor action runs the search, and returning true consumes it.
     */
    fun onSearchFieldEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        hideKeyboard()
        vm.search()
        return true
    }

    /**
     * Returning true tells the caller the back press was handled here.
     */
    override fun onHardwareBackClicked(): Boolean {
        backClicked()
        return true
    }

    private fun onSuggestionClicked(suggestion: String) {
        // The suggestion becomes the query text, so the search runs on it.
        vm.searchText.set(suggestion)
        hideKeyboard()
        vm.search()
    }

    /**
     * Before a search has results it lists the suggestions; afterwards the results, each with a
     * check while it is in the capsule or queued for it.
     */
    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var results: List<TypesenseSearchResults.Document> = listOf()

        /**
         * Starts true, so the suggestions show before any result arrives.
         */
        var showsSuggestions = true

        fun setResults(results: List<TypesenseSearchResults.Document>) {
            this.results = results
            // Suggestions show only while the list is empty and resultsCount is negative. An empty
            // list with a count of 0 or more shows an empty results grid instead.
            showsSuggestions = results.isEmpty() && vm.resultsCount.get() < 0
            // The whole list may switch between suggestions and results, so everything is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (showsSuggestions) vm.searchSuggestions.size else results.size

        /**
         * View type 0 is a suggestion row, 1 a result tile; every row has the same type at any one
         * time.
         */
        override fun getItemViewType(position: Int): Int = if (showsSuggestions) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                SuggestionViewHolder(ClosetSearchSuggestionRowBinding.inflate(inflater, parent, false))
            } else {
                ItemViewHolder(ItemSearchAdapterItemBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SuggestionViewHolder -> {
                    val suggestion = vm.searchSuggestions[position]
                    holder.titleTextView.text = suggestion
                    holder.itemView.setOnClickListener { onSuggestionClicked(suggestion) }
                }
                is ItemViewHolder -> {
                    val item = results[position]
                    item.loadImageIntoView(holder.imageView)
                    holder.name.text = item.name
                    // The check shows while the delegate says the item should be selected.
                    holder.selected.setVisibleOrGone(vm.delegate.shouldSelectItem(item))
                    holder.itemView.setOnClickListener {
                        // A tap flips the item's state in the delegate, then rebinds only this
                        // tile so its check mark follows.
                        if (vm.delegate.shouldSelectItem(item)) {
                            vm.delegate.didDeselectItem(item)
                        } else {
                            vm.delegate.didSelectItem(item)
                        }
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                }
            }
        }

        inner class SuggestionViewHolder(binding: ClosetSearchSuggestionRowBinding) : RecyclerView.ViewHolder(binding.root) {
            val titleTextView = binding.titleTextView
        }

        inner class ItemViewHolder(binding: ItemSearchAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val imageView = binding.itemImageView
            val name = binding.name
            val selected = binding.selected
        }
    }
}
