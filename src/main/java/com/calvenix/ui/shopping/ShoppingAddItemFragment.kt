/*
 * Reuses the closet add-item screen to pick one item for a shopping item instead of adding to the
 * closet. Picks from search results arrive in onItemSelected, once searchClicked has registered
 * this fragment as the search delegate; picks from the list arrive in didSelectItem. Both store
 * the item in the activity-scoped ShoppingItemDetailViewModel and leave the screen. The main
 * bottom navigation is hidden once the view is created and shown again on destroy. Deselecting is
 * ignored.
 */
package com.calvenix.ui.shopping

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.calvenix.R
import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.di.Injection
import com.calvenix.ui.closet.BaseAddItemFragment
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.closet.SearchItemsViewModel
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.filters.FilterGroup
import com.calvenix.ui.filters.ItemFilterView
import com.calvenix.ui.main.MainFragment

class ShoppingAddItemFragment : BaseAddItemFragment(), SearchItemsViewModel.SearchItemsViewModelDelegate {

    override var showsCancelButton: Boolean = false

    override var canAddCustomItem: Boolean = true


    /**
     * Scoped to the activity so the shopping detail screen sees the same temporaryCalvenixItem;
     * the factory lambda runs only when no instance exists yet.
     */
    private val shoppingVM: ShoppingItemDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ShoppingItemDetailViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ShoppingItemDetailViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsEvents.AttachItemViewed().track(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.findParentFragment(MainFragment::class)?.hideBottomNavigation()

        // The done button is relabelled and greyed as a cancel action, since doneClicked only
        // leaves without picking.
        binding.doneButton.text = requireContext().getString(R.string.cancel)
        binding.doneButton.setTextColor(requireContext().getColor(R.color.neutralGray))
    }

    override fun onDestroy() {
        super.onDestroy()
        this.findParentFragment(MainFragment::class)?.showBottomNavigation()
    }

    override fun handleUserExited(wasClosetChanged: Boolean) {
        // The base class's flag is dropped; this always takes the single-pop path because
        // fromSearch is false.
        handleUserExited(true, false)
    }

    fun handleUserExited(wasClosetChanged: Boolean, fromSearch: Boolean = false) {
        // With fromSearch true it pops back to shopping_item_details, and inclusive false keeps
        // that screen on the stack; otherwise only the top entry is popped.
        if (fromSearch) {
            // Return to the shopping item details screen
            popBackStackSafe(R.id.shopping_item_details, false)
        } else {
            popBackStackSafe()
        }
    }

    override fun doneClicked() {
        handleUserExited(false)
    }

    override fun searchClicked() {
        // Registered before the base search starts, so result taps reach onItemSelected here.
        searchItemsViewModel.delegate = this
        super.searchClicked()
    }

    override fun onItemSelected(item: ItemSearchResult, atPosition: Int) {
        // The search result must be a ClosetViewItem or the cast throws; after storing it, only
        // one entry is popped.
        shoppingVM.temporaryCalvenixItem = item as ClosetViewItem
        handleUserExited(true)
    }

    override fun addTag(row: ItemFilterView.FilterRow<out FilterGroup, out ItemFilterView.FilterItem<View>>, tag: String, title: String, canDelete: Boolean) {
        // Category tags can't be deleted
        if (row.tag == "category") {
            super.addTag(row, tag, title, false)
        } else {
            super.addTag(row, tag, title, canDelete)
        }
    }

    override fun shouldSelectItem(item: ClosetViewItem): Boolean {
        // Items belonging to the selected capsule in the base view model start out marked as
        // selected.
        return vm.isItemInSelectedCapsule(item.id)
    }

    override fun didSelectItem(item: ClosetViewItem) {
        shoppingVM.temporaryCalvenixItem = item
        // A list pick returns straight to the shopping item details screen.
        handleUserExited(true, true)
    }

    override fun didDeselectItem(item: ClosetViewItem) {
        // Not supported for the shopping item add flow
    }

    override fun isItemPendingAdd(position: Int): Boolean {
        // A pick is applied at once, so no position is ever shown as pending.
        return false
    }

    override fun onItemDeselected(item: ItemSearchResult, atPosition: Int) {
        // Not supported for the shopping item add flow
    }
}
