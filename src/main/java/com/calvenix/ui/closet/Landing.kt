/*
 * Shows the closet tab. Both view models are requested from the activity, so the factory builds
 * each one only on first use. populateCloset rebuilds the whole list from the current closet, the
 * profile's selected capsule, the category list and the outfit history. It runs whenever any of
 * these or the list/grid choice changes, and each run installs a fresh adapter and layout manager.
 * Each dialog opens only when no dialog of its type is already among the child fragments. The
 * dialogs' dismiss callbacks call vm.closetChanged only when they report a change.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.AddItemItem
import com.calvenix.data.Capsule
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Item
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ClosetLandingBinding
import com.calvenix.databinding.ClosetParentRecyclerBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.ListGridSelector
import com.calvenix.ui.common.StickyHeaderDecoration
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.main.BaseTabFragment
import com.calvenix.ui.outfits.ViewModel as OutfitViewModel

/**
 * The closet tab: the items of the selected capsule by category, as rows or as one grid. It opens
 * the capsule switcher, the add-item, item detail and storage dialogs.
 */
class Landing : BaseTabFragment<ViewModel.Delegate, ClosetLandingBinding>(), ViewModel.Delegate,
    CapsuleSwitcherFragment.Delegate, AddItemDialog.Delegate, ItemDetailDialog.Delegate,
    ClosetItemAdapter.Delegate, ClosetGridAdapter.Delegate {

    /**
     * The layout the base tab fragment inflates for this tab.
     */
    override var rootLayoutId = R.layout.closet_landing

    /**
     * ViewModelProvider keyed on the activity returns its existing instance, so the factory lambda
     * runs only when none exists yet. The cast restores the delegate type parameter, which the
     * class literal cannot carry.
     */
    @Suppress("UNCHECKED_CAST")
    override val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    Injection.provideClosetRepository(requireActivity()),
                    userRepository,
                    Injection.provideNewsRepository(requireActivity()),
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    /**
     * The outfits tab's model; its logged history gives the worn counts.
     */
    @Suppress("UNCHECKED_CAST")
    val outfitViewModel: OutfitViewModel<OutfitViewModel.Delegate> by lazy {
        // Built the same way, so this fragment gets whatever OutfitViewModel instance the activity
        // already holds.
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                OutfitViewModel<OutfitViewModel.Delegate>(
                    Injection.provideClosetRepository(requireActivity()),
                    userRepository,
                    Injection.provideNewsRepository(requireActivity()),
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(OutfitViewModel::class.java) as OutfitViewModel<OutfitViewModel.Delegate>
    }

    /**
     * The base tab fragment receives the client switcher view from this binding.
     */
    override val clientSwitcher: View get() = binding.clientSwitcher.root

    /**
     * A single decoration instance, removed before every rebuild so it is never attached twice.
     */
    private val stickyHeaderDecoration = StickyHeaderDecoration()

    /**
     * Empty until the outfit history has loaded, so tiles are built with no history.
     */
    private val history: List<HistoryOutfitItem>
        get() = outfitViewModel.history.value ?: listOf()

    override fun onTabSelected() {
        super.onTabSelected()
        AnalyticsEvents.TabViewed().track(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both progress indicators start hidden.
        binding.progressIndicator.setVisibleOrGone(false)
        binding.progressIndicator2.setVisibleOrGone(false)

        // The list/grid choice is kept in the view model, so a recreated view shows the same mode.
        binding.listGridSelector.selectedState = vm.closetSelectedState
        binding.listGridSelector.setOnStateChangeListener { _, newState ->
            vm.updateClosetSelectedTab(newState)
            populateCloset()
        }
        binding.swipeRefreshLayout.setOnRefreshListener { vm.refreshCloset() }

        // The refresh spinner stops on any finished state; an error also shows a toast.
        vm.refreshClosetResponse.observe(viewLifecycleOwner) {
            if (it.status != Resource.Status.LOADING) binding.swipeRefreshLayout.isRefreshing = false
            if (it.status == Resource.Status.ERROR) errorToast(getString(R.string.error), it.message)
        }
        // Closet and profile changes both go through closetChanged before the list is rebuilt from
        // their new values.
        vm.closet.observe(viewLifecycleOwner) {
            vm.closetChanged()
            populateCloset()
        }
        vm.profile.observe(viewLifecycleOwner) {
            vm.closetChanged()
            populateCloset()
        }
        // A new history rebuilds the list so the tiles get the new history.
        outfitViewModel.history.observe(viewLifecycleOwner) { populateCloset() }
        // History is requested only when no response exists yet, so coming back to the tab does
        // not fetch it again.
        if (outfitViewModel.historyOp.response.value == null) {
            outfitViewModel.historyOp.request()
        }
    }

    /**
     * The selected capsule's items under each category this wardrobe shows, each category ending
     * with its add cell.
     */
    private fun populateCloset() {
        // Nothing is drawn until a closet has loaded.
        val closet = vm.closet.value ?: return
        // Without a profile, the closet's own items are shown.
        val capsuleId = vm.profile.value?.selectedCapsuleId ?: Capsule.CLOSET
        val items = closet.getCapsuleItems(capsuleId)
        // One row per category, in the order of vm.closetCategories, including categories with no
        // items. Because an AddItemItem is appended, every row has at least one entry.
        val rows = vm.closetCategories.map { category ->
            ClosetRowModel(category, items.filter { it.category == category.id } + AddItemItem(category = category.id))
        }

        // The same recycler is reused for both modes; its layout manager, adapter and decoration
        // are swapped on every call.
        val recycler = binding.parentRecycler
        recycler.removeItemDecoration(stickyHeaderDecoration)
        if (vm.closetSelectedState == ListGridSelector.State.Grid) {
            // Each category becomes a header followed by its items. The header's count leaves out
            // the add cell: 4 items plus the add cell make 5 entries, and the header shows 4.
            val gridItems = rows.flatMap { row ->
                listOf(ClosetGridAdapter.ClosetGridHeader(row.category, row.category.displayName, row.items.size - 1)) + row.items
            }
            val adapter = ClosetGridAdapter(gridItems, history, this)
            // Three columns; headers take all three spans so each one starts its own full-width
            // line, and every other cell takes one.
            recycler.layoutManager = GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (adapter.getItemViewType(position) == ClosetGridAdapter.ViewTypes.Header.ordinal) 3 else 1
                }
            }
            // The sticky headers exist only in grid mode.
            recycler.addItemDecoration(stickyHeaderDecoration)
            recycler.adapter = adapter
        } else {
            // List mode stacks one row per category, each row scrolling sideways.
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = RowAdapter(rows)
        }
    }

    fun onStorageClicked() {
        // Opens at most one storage dialog at a time.
        if (childFragmentManager.fragments.any { it is StorageDialog }) return
        StorageDialog().show(childFragmentManager, StorageDialog::class.java.simpleName)
    }

    /**
     * A null category comes from the general add button and opens the dialog with no category
     * chosen.
     */
    private fun showAddItem(category: com.calvenix.data.ClosetCategory?) {
        if (childFragmentManager.fragments.any { it is AddItemDialog }) return
        AddItemDialog.newInstance(category, this).show(childFragmentManager, AddItemDialog::class.java.simpleName)
    }

    /* ViewModel.Delegate */

    override fun onCurrentCapusleButtonClicked() {
        // The switcher needs the current capsule id, so without a profile the click does nothing.
        val profile = vm.profile.value ?: return
        if (childFragmentManager.fragments.any { it is CapsuleSwitcherFragment }) return
        val switcher = CapsuleSwitcherFragment.newInstance(profile.selectedCapsuleId)
        switcher.show(childFragmentManager, switcher.tag)
    }

    override fun onAddItemClicked() {
        showAddItem(null)
    }

    /* CapsuleSwitcherFragment.Delegate */

    override fun capsuleListChanged() {
        // The switcher reports that capsules were added, renamed or removed.
        vm.closetChanged()
    }

    override fun userSelectedCapsule(capsule: Capsule) {
        // Picking the capsule already selected does nothing, so it logs no analytics event.
        if (capsule.id != vm.profile.value?.selectedCapsuleId) {
            vm.selectCapsule(capsule)
            AnalyticsEvents.CapsuleChanged(AnalyticsEvents.CapsuleChangeSource.Closet).track(context)
            // Rebuilds at once for the new capsule instead of waiting for observers.
            populateCloset()
        }
    }

    /* AddItemDialog.Delegate */

    override fun onDismissed(dialog: AddItemDialog, closetWasChanged: Boolean) {
        // A dismissal with no change leaves the closet alone.
        if (closetWasChanged) vm.closetChanged()
    }

    /* ItemDetailDialog.Delegate */

    override fun onDismissed(
        dialog: ItemDetailDialog,
        itemChangeType: ItemDetailDialog.ItemChangedType,
        item: Item?,
        oldId: Int?,
        newId: Int?
    ) {
        // Any change to an item other than NotChanged counts as a closet change.
        if (itemChangeType != ItemDetailDialog.ItemChangedType.NotChanged) vm.closetChanged()
    }

    /* ClosetItemAdapter.Delegate */

    override fun add(row: ClosetRowModel) {
        // The add cell at the end of a row opens the add dialog with that row's category.
        showAddItem(row.category)
    }

    override fun details(item: Item) {
        // Opens at most one item detail dialog at a time.
        if (childFragmentManager.fragments.any { it is ItemDetailDialog }) return
        ItemDetailDialog.newInstance(item, this).show(childFragmentManager, ItemDetailDialog::class.java.simpleName)
    }

    /* ClosetGridAdapter.Delegate */

    override fun add(item: AddItemItem) {
        // A grid add cell holds only a category id; if no category in the list matches, the dialog
        // opens with no category, as from the general add button.
        showAddItem(vm.closetCategories.firstOrNull { it.id == item.category })
    }

    /**
     * One row per category: its title, item count and a horizontal list of its items.
     */
    inner class RowAdapter(private val rows: List<ClosetRowModel>) : RecyclerView.Adapter<RowAdapter.ViewHolder>() {
        /**
         * Holds the row's title, count and horizontal recycler.
         */
        inner class ViewHolder(binding: ClosetParentRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
            val title = binding.textView
            val count = binding.countTextView
            val recycler = binding.dashboardRecyclerChild
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ClosetParentRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                // Each holder gets its horizontal layout manager once when it is created; binding
                // only swaps the adapter.
                recycler.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = rows[position]
            holder.title.text = row.category.displayName
            // The count leaves out the trailing add cell.
            holder.count.text = "(${row.items.size - 1})"
            // Every bind builds a new item adapter and tells it which row it sits in.
            holder.recycler.adapter = ClosetItemAdapter(requireContext(), row, history, delegate = this@Landing).also {
                it.indexInParent = position
            }
        }

        /**
         * One row per category passed in.
         */
        override fun getItemCount(): Int = rows.size
    }
}
