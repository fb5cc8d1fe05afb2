/*
 * Shows a paged, two-column grid of item search results for the profile's selected capsule, lets
 * the user queue items to add or remove, narrows results with filter chips, and starts adding a
 * custom item from a photo. onCreateView inflates the binding and registers observers. Each
 * profile emission configures the filter view and runs a search. Search results create or refresh
 * the adapter, and scrolling near the end requests the next page, which is appended. The view
 * models are scoped to the activity and shared with other screens, while the isLoadingMore and
 * isLastPage flags gate paging. Subclasses supply handleUserExited and may change the visibility
 * flags.
 */
package com.calvenix.ui.closet

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.calvenix.R
import com.calvenix.data.Profile
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.SearchResults
import com.calvenix.databinding.ClosetAddItemFragmentBinding
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.PaginationScrollListener
import com.calvenix.ui.common.StickyHeaderDecoration
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.filters.FilterGroup
import com.calvenix.ui.filters.ItemFilterView
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

/**
 * Implements both delegates so the filter view and the grid adapter call back into this fragment
 * for tags, queries and selection state.
 */
abstract class BaseAddItemFragment : Fragment(), ItemFilterView.Delegate,
    AddItemRecyclerAdapter.Delegate {

    /**
     * Obtained from the activity's ViewModelStore, so every fragment using requireActivity here
     * gets the same instance. The factory lambda runs only when no instance exists yet. First
     * access must happen while attached, because requireActivity throws otherwise.
     */
    val vm: AddItemViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory{
            val userRepository = Injection.provideUserRepository(requireActivity())
            val clothesService = Injection.provideClothesService(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AddItemViewModel(
                clothesService,
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(AddItemViewModel::class.java)
    }

    /**
     * Shared with the item detail screens. onAddCustomItemClicked resets its wizard, and
     * onActivityResult clears its item before opening the image editor.
     */
    val itemDetailViewModel: ItemDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ItemDetailViewModel(
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ItemDetailViewModel::class.java)
    }

    /**
     * Receives the chosen photo path and the isNew flag in onActivityResult before navigation to
     * the editor.
     */
    val itemImageEditorViewModel: ItemImageEditorViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ItemImageEditorViewModel(
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ItemImageEditorViewModel::class.java)
    }

    /**
     * Used here only to reset its state once the last filter tag is removed in removeTag.
     */
    val searchItemsViewModel: SearchItemsViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val searchRepository = Injection.provideSearchRepository(requireActivity())
            SearchItemsViewModel(
                searchRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(SearchItemsViewModel::class.java)
    }

    /**
     * The setter touches binding, so assigning outside the onCreateView to onDestroyView window
     * throws from binding's !!. The initial value bypasses the setter, which is why onViewCreated
     * applies it explicitly.
     */
    protected open var showsCancelButton: Boolean = true
        set(value) {
            field = value
            binding.cancelButton.setVisibleOrGone(value)
        }

    /**
     * One flag drives three views together: the button row, the empty-state subtitle and the
     * empty-state add button.
     */
    protected open var canAddCustomItem: Boolean = true
        set(value) {
            field = value
            binding.buttonRow.setVisibleOrGone(value)
            binding.emptySubtitle.setVisibleOrGone(value)
            binding.emptyAddCustomButton.setVisibleOrGone(value)
        }

    /**
     * Stored both here and in the shared view model. onViewCreated pushes it again so the
     * fragment's own value replaces whatever another screen left in the view model.
     */
    protected open var showsFilterButton: Boolean = true
        set(value) {
            field = value
            vm.showsFilterButton.set(value)
        }

    protected open var canClearFilters: Boolean = true
        set(value) {
            field = value
            vm.canClearFilters.set(value)
        }

    private var _binding: ClosetAddItemFragmentBinding? = null

    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView, when _binding is set.
     */
    protected val binding get() = _binding!!

    protected var adapter: AddItemRecyclerAdapter? = null
    /**
     * isLoadingMore is true from loadMoreItems until loadMoreResults reports SUCCESS or ERROR, or
     * a fresh search succeeds. PaginationScrollListener reads both flags to decide whether to
     * request another page.
     */
    protected var isLoadingMore: Boolean = false
    protected var isLastPage: Boolean = false
    /**
     * Last query built by the filter view. It is reused whenever the profile is observed again.
     */
    protected var filters: Map<String, String>? = null

    /**
     * Casts the host to MainActivity, so the cast fails if this fragment is hosted by any other
     * activity.
     */
    private val photoHelper get() = (requireActivity() as MainActivity).photoHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the view's lifecycle owner so LiveData bound in the layout stops updating once the
        // view is destroyed.
        _binding = DataBindingUtil.inflate<ClosetAddItemFragmentBinding>(inflater, R.layout.closet_add_item_fragment, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                vm = this@BaseAddItemFragment.vm
                fragment = this@BaseAddItemFragment
            }

        // Must run after _binding is assigned, because the observer callbacks read binding.
        configureObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets these options on every view creation. The view model is activity-scoped, so a
        // value set by another fragment sharing it would otherwise still apply here.
        vm.forceSectionedOutput = false
        vm.forceSortInClosetFirst = false
        vm.includeAccessories = true

        vm.canClearFilters.set(canClearFilters)
        vm.showsFilterButton.set(showsFilterButton)

        binding.cancelButton.setVisibleOrGone(showsCancelButton)
        binding.buttonRow.setVisibleOrGone(canAddCustomItem)
        binding.emptySubtitle.setVisibleOrGone(canAddCustomItem)
        binding.emptyAddCustomButton.setVisibleOrGone(canAddCustomItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every profile emission. It redraws the filter view and reruns the search with the
     * stored filters. profile.wardrobe!! throws when null, and valueOf throws when the string
     * names no Wardrobe constant. Filters start visible only when vm.category is set.
     */
    protected open fun profileValueObserved(profile: Profile) {
        binding.itemFilterView.wardrobe = Wardrobe.valueOf(profile.wardrobe!!)
        binding.itemFilterView.delegate = this
        binding.itemFilterView.initalSelectedCategory = vm.category
        binding.itemFilterView.draw()

        vm.search(profile.selectedCapsuleId, filters)

        vm.areFiltersVisible.set(vm.category != null)
    }

    protected open fun configureObservers() {
        vm.profile.observe(viewLifecycleOwner) {
            profileValueObserved(it)
        }

        // LOADING shows the progress indicator and empties the adapter. SUCCESS resets both paging
        // flags and then builds or refreshes the adapter. Any other status only hides the
        // indicator, so the list stays cleared.
        vm.searchResults.observe(viewLifecycleOwner, Observer { result: Resource<SearchResults<ItemSearchResult>> ->
            val progressIndicator = binding.progressIndicator

            when (result.status) {
                Resource.Status.LOADING -> {
                    progressIndicator.visibility = View.VISIBLE
                    clearAdapter()
                }
                Resource.Status.SUCCESS -> {
                    progressIndicator.visibility = View.GONE

                    val results = result.data!!
                    isLastPage = false
                    isLoadingMore = false
                    this.createOrUpdateAdapter(results)
                }
                else -> {
                    progressIndicator.visibility = View.GONE
                }
            }
        })

        // Drives only the adapter's loader row and the isLoadingMore flag. SUCCESS appends the
        // page to the existing results instead of replacing them.
        vm.loadMoreResults.observe(viewLifecycleOwner, Observer { result: Resource<SearchResults<ItemSearchResult>> ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    adapter?.showLoader()
                }
                Resource.Status.SUCCESS -> {
                    isLoadingMore = false
                    adapter?.hideLoader()

                    adapter?.appendSearchResults(result.data!!)

                }
                Resource.Status.ERROR -> {
                    isLoadingMore = false
                    adapter?.hideLoader()
                }
                else -> {}
            }
        })
    }

    fun clearAdapter() {
        adapter?.clear()
    }

    /**
     * The first call wires the adapter, layout manager, scroll listener and decoration. Later
     * calls only swap results, so the listener and decoration are added once per RecyclerView. The
     * empty view shows when count is 0.
     */
    fun createOrUpdateAdapter(results: SearchResults<ItemSearchResult>) {
        val emptyView = binding.emptyView
        emptyView.setVisibleOrGone(results.count == 0)

        val recyclerView = binding.itemRecycler

        // if no adapter is set yet, create it
        if (recyclerView.adapter == null) {
            this.adapter = AddItemRecyclerAdapter(results, this)
            recyclerView.adapter = adapter

            // Two-column grid. Loader and header rows take both spans, so they fill a full row.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            // For example, with a header at 0 and items at 1 to 3, the header fills row one. Items
            // 1 and 2 share row two, and item 3 sits alone on row three.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // loader and header rows span the full row
                    return when(adapter!!.getItemViewType(position)){
                        AddItemRecyclerAdapter.VIEWTYPE_LOADER,
                        AddItemRecyclerAdapter.VIEWTYPE_HEADER -> 2
                        else -> 1
                    }
                }
            }

            recyclerView.addOnScrollListener(object : PaginationScrollListener(gridLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoadingMore
                }

                // Reads the next-page link from the adapter's current results. When there is none,
                // the list is marked as the last page, and further scrolls stop requesting.
                override fun loadMoreItems() {
                    Log.d("BaseAddItemFragment", "loadmoreItems")
                    isLoadingMore = true
                    val next = adapter?.getSearchResults()?.next
                    if (next != null) {
                        vm.loadMore(next)
                    } else {
                        isLastPage = true
                    }
                }
            })

            recyclerView.layoutManager = gridLayoutManager
            recyclerView.addItemDecoration(StickyHeaderDecoration())
        }
        // otherwise update current adapter with new list
        else {
            adapter!!.setSearchResults(results)
        }
    }

    /**
     * Builds a filter chip with a dark background and white text. The close icon is shown only
     * when isCloseIconVisible is true.
     */
    fun chip(isCloseIconVisible: Boolean = true): Chip {
        val chip = Chip(context)
        chip.chipBackgroundColor = ColorStateList.valueOf(resources.getColor(R.color.neutralBlack, null))
        chip.setTextAppearance(R.style.Calvenix_Label_BodySmall)
        chip.setTextColor(resources.getColor(R.color.neutralWhite, null))
        chip.closeIconTint = ColorStateList.valueOf(resources.getColor(android.R.color.white, null))
        chip.isCloseIconVisible = isCloseIconVisible

        return chip
    }

    /**
     * The list data itself is unchanged. The change is queued in the view model, and the row is
     * rebound so the adapter re-reads pending state through isItemPendingAdd and
     * isItemPendingRemove.
     */
    override fun onItemSelected(item: ItemSearchResult, atPosition: Int) {
        vm.queueAddItem(item.id)
        adapter?.notifyItemChanged(atPosition)
    }

    override fun onItemDeselected(item: ItemSearchResult, atPosition: Int) {
        vm.queueRemoveItem(item.id)
        adapter?.notifyItemChanged(atPosition)
    }

    override fun isItemInCapsule(item: ItemSearchResult): Boolean {
        return item.inCapsule
    }

    override fun isItemPendingAdd(id: Int): Boolean {
        return vm.isItemPendingAdd(id)
    }

    override fun isItemPendingRemove(id: Int): Boolean {
        return vm.isItemPendingRemove(id)
    }

    /**
     * The tag is recorded in the view model and also set as the chip's view tag, so removeTag can
     * find the chip later. The close icon removes the filter from the filter view first, then
     * removes the chip.
     */
    override fun addTag(row: ItemFilterView.FilterRow<out FilterGroup, out ItemFilterView.FilterItem<View>>, tag: String, title: String, canDelete: Boolean) {
        vm.selectedFilterTags.add(tag)

        val chip = chip(canDelete)
        chip.tag = tag
        chip.text = title.uppercase(Locale.getDefault())
        chip.setOnCloseIconClickListener { view ->
            binding.itemFilterView.removeFilter(row, tag)
            binding.searchChipGroup.removeView(view)
        }

        binding.searchChipGroup.addView(chip)
    }

    /**
     * The parameter is a non-null String, so the let block always runs. Removing the last
     * remaining tag also resets searchItemsViewModel.
     */
    override fun removeTag(tagOrNull: String, title: String?) {
        tagOrNull.let {
            vm.selectedFilterTags.remove(tagOrNull)
            val chip = binding.searchChipGroup.findViewWithTag<Chip>(tagOrNull)
            if (chip != null) {
                binding.searchChipGroup.removeView(chip)
            }

            if (vm.selectedFilterTags.isEmpty()) {
                searchItemsViewModel.reset()
            }
        }
    }

    /**
     * Clears chips and tag set only. It does not reset the filter view or searchItemsViewModel.
     */
    override fun removeAllTags() {
        binding.searchChipGroup.removeAllViews()
        vm.selectedFilterTags.clear()
    }

    /**
     * Stores the query and searches at once only if a profile is already loaded. Otherwise the
     * stored filters are picked up when the profile arrives.
     */
    override fun menuItemQueryCreated(filters: Map<String, String>) {
        this.filters = filters
        vm.profile.value?.let {
            vm.search(it.selectedCapsuleId, filters)
        }
    }

    /**
     * Done reports the closet as unchanged, the same as cancel.
     */
    open fun doneClicked(){
        handleUserExited(wasClosetChanged = false)
    }

    /**
     * Asks for confirmation only when the view model has unsaved changes. Choosing no just
     * dismisses the dialog.
     */
    open fun cancelClicked(){
        if (vm.isDirty) {
            MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.unsaved_changes))
                .setIcon(R.drawable.ic_save)
                .setPositiveButton(R.string.yes) { _, _ -> handleUserExited(wasClosetChanged = false) }
                .setNegativeButton(R.string.no) { _, _ -> }
                .show()
        }
        else {
            handleUserExited(wasClosetChanged = false)
        }
    }

    abstract fun handleUserExited(wasClosetChanged: Boolean)

    /**
     * Toggles filter visibility. Hiding the filters also clears every selected filter.
     */
    open fun filterButtonClicked(){
        vm.areFiltersVisible.set(!vm.areFiltersVisible.get())
        if (!vm.areFiltersVisible.get()){
            clearFiltersClicked()
        }
    }

    /**
     * Resets the filter view before removing the chips and clearing the recorded tags.
     */
    open fun clearFiltersClicked(){
        binding.itemFilterView.reset()
        removeAllTags()
        vm.selectedFilterTags.clear()
    }

    open fun searchClicked(){
        navigateSafe(AddItemFragmentDirections.showItemSearch())
    }

    /**
     * Shows the photo prompt first, then resets the custom-item wizard and logs the analytics
     * event. The chosen photo returns through onActivityResult.
     */
    fun onAddCustomItemClicked(){
        photoHelper.showPhotoPrompt(this, getString(R.string.custom_item_photo_prompt))

        itemDetailViewModel.resetCustomItemWizard()
        AnalyticsEvents.AddItemCustom().track(context)
    }

    /**
     * photoHelper decides whether the result is its own. When it is and a path was chosen, the
     * editor view model is set up for a new image and the detail item is cleared before
     * navigating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (photoHelper.onActivityResult(this, requestCode, resultCode, data)){
            photoHelper.chosenPhotoPath?.let {
                itemImageEditorViewModel.isNew = true
                itemImageEditorViewModel.imageUrl = it
                itemDetailViewModel.item = null

                navigateSafe(AddItemFragmentDirections.showItemImageEditor())
            }
        }
    }

    /**
     * Forwards permission results to photoHelper, which owns the camera and gallery permission
     * flow.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoHelper.handlePermissionsResult(this, requestCode, permissions, grantResults)
    }
}
