/*
 * Reuses the add-item search screen for picking accessories only. Each select or deselect edits
 * the pending list in AccessoriesOnlyAddItemViewModel and then immediately pops back. That view
 * model is scoped to the activity, so the pending picks outlive this fragment and can be read by
 * the screen that opened it. When search is clicked, this fragment becomes the delegate of the
 * search view model, so picks from both the list and the search results go into the same pending
 * list.
 */
package com.calvenix.ui.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Profile
import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.di.Injection
import com.calvenix.ui.closet.BaseAddItemFragment
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.closet.SearchItemsViewModel

class AccessoriesOnlyAddItemFragment : BaseAddItemFragment(), SearchItemsViewModel.SearchItemsViewModelDelegate {
    override var showsCancelButton: Boolean = false
    override var canAddCustomItem = true
    /**
     * Activity-scoped, so values such as initialCategory that were set before this fragment opened
     * are already visible. The factory runs only when the activity holds no instance yet.
     */
    val accessoryVM: AccessoriesOnlyAddItemViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                AccessoriesOnlyAddItemViewModel(
                    closetRepository,
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(AccessoriesOnlyAddItemViewModel::class.java)
    }

    override fun profileValueObserved(profile: Profile) {
        // Assigned before super, so any use of vm.category in the inherited handler already sees
        // the accessory category.
        vm.category = accessoryVM.initialCategory
        super.profileValueObserved(profile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVisibleOrGone(binding.doneButton, true)
        // The done button is shown but labelled as cancel, and doneClicked leaves without touching
        // the pending list.
        binding.doneButton.text = getString(R.string.cancel)
        vm.forceSectionedOutput = true
        vm.forceSortInClosetFirst = true
        vm.includeAccessories = true
    }

    override fun handleUserExited(wasClosetChanged: Boolean) {
        // wasClosetChanged is ignored, and every exit just pops the back stack.
        popBackStackSafe()
    }

    override fun doneClicked() {
        handleUserExited(false)
    }

    override fun onItemDeselected(item: ItemSearchResult, atPosition: Int) {
        // Every result passed here must be a ClosetViewItem, or the cast throws
        // ClassCastException.
        accessoryVM.removePendingAccessory(item as ClosetViewItem)
        handleUserExited(true)
    }

    override fun onItemSelected(item: ItemSearchResult, atPosition: Int) {
        accessoryVM.addPendingAccessory(item as ClosetViewItem)
        handleUserExited(true)
    }

    /**
     * Always false, so only pending state decides which items appear selected.
     */
    override fun isItemInCapsule(item: ItemSearchResult): Boolean = false

    override fun isItemPendingAdd(id: Int): Boolean {
        return accessoryVM.isItemPendingAdd(id)
    }

    override fun searchClicked() {
        // Set before super, so picks from search are routed to this fragment's select and deselect
        // handlers.
        searchItemsViewModel.delegate = this
        super.searchClicked()
    }

    override fun shouldSelectItem(item: ClosetViewItem): Boolean {
        // An item counts as selected exactly when its id is already pending.
        return if (accessoryVM.isItemPendingAdd(item.id)) true
        else false
    }

    override fun didSelectItem(item: ClosetViewItem) {
        accessoryVM.addPendingAccessory(item)
        handleUserExited(true)
    }

    override fun didDeselectItem(item: ClosetViewItem) {
        accessoryVM.removePendingAccessory(item)
        handleUserExited(true)
    }
}
