/*
 * Lets the user pick one closet item for the favorite-items experience, reusing the shared
 * add-item screen with the filter button, clearing filters, custom items and the done button
 * turned off. When the profile arrives, the selected group from the activity-scoped
 * FavItemExpViewModel limits which categories are shown. Picking an item hands it to that view
 * model and returns to the previous screen at once.
 */
package com.calvenix.ui.dashboard.favorite_items

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Profile
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.di.Injection
import com.calvenix.ui.closet.BaseAddItemFragment
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.filters.FilterGroup
import com.calvenix.ui.filters.ItemFilterView
import com.google.android.material.button.MaterialButton

class FavItemExpAddItemFragment : BaseAddItemFragment() {

    /**
     * The view model is scoped to the activity, so every fragment that requests
     * FavItemExpViewModel this way in the same activity gets the same instance and shares its
     * group and items.
     */
    val faviItemExpVierModel: FavItemExpViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory<FavItemExpViewModel>(
                { savedState ->
                    val userRepository = Injection.provideUserRepository(requireActivity())
                    val closetRepository = Injection.provideClosetRepository(requireActivity())
                    FavItemExpViewModel(
                        savedState,
                        closetRepository,
                        userRepository,
                        userRepository.appState,
                        userRepository.utils
                    )
                }
            )
        ).get(FavItemExpViewModel::class.java)
    }

    override var showsFilterButton = false
    override var canClearFilters = false
    override var canAddCustomItem = false

    override fun profileValueObserved(profile: Profile) {
        // If no group is selected, the method returns before super runs, so the base class never
        // handles this profile.
        val data = faviItemExpVierModel.selectedGroup.value ?: return
        // A profile with no wardrobe is treated as both wardrobes.
        val wardrobeString = profile.wardrobe ?: Wardrobe.both.toString()

        val categories = faviItemExpVierModel.closetCategoriesForGroup(wardrobeString, data)

        // The first category of the group is set on the base view model before super handles the
        // profile.
        val category = categories.firstOrNull()
        category?.let {
            vm.category = it
        }

        super.profileValueObserved(profile)

        // An empty list falls into the else branch, where no category matches and every level-two
        // item is hidden.
        when (categories.size) {
            // A single category: hide the category filter and open the color menu
            1 -> {
                // first() throws if the filter view has no level-one rows.
                requireView().findViewById<ItemFilterView>(R.id.itemFilterView)
                    .levelOneFilters.first().items.firstOrNull { it.tag == "category" }?.view?.setVisibleOrGone(
                        false
                    )
                requireView().findViewById<ItemFilterView>(R.id.itemFilterView)
                    .showBottomMenu("color")
            }
            // Otherwise only show the categories that belong to the group
            else -> {
                requireView().findViewById<ItemFilterView>(R.id.itemFilterView)
                    .levelTwoFilters.first().items.forEach {
                    it.view?.setVisibleOrGone(
                        categories.any { cat -> cat.id == it.tag }
                    )
                }
            }
        }
    }

    override fun onItemSelected(item: ItemSearchResult, atPosition: Int) {
        // The cast throws ClassCastException if the result is not a ClosetViewItem.
        faviItemExpVierModel.addItem(item as ClosetViewItem)
        handleUserExited(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These are set to false again before super.onViewCreated, so the base setup sees the
        // features disabled.
        canAddCustomItem = false
        canClearFilters = false
        showsFilterButton = false
        super.onViewCreated(view, savedInstanceState)
        vm.includeAccessories = false
        // Without the done button, the user leaves this screen by picking an item or going back.
        requireView().findViewById<MaterialButton>(R.id.doneButton).setVisibleOrGone(false)
    }

    override fun addTag(
        row: ItemFilterView.FilterRow<out FilterGroup, out ItemFilterView.FilterItem<View>>,
        tag: String,
        title: String,
        canDelete: Boolean
    ) {
        // Category tags are always added as non-deletable, so the user cannot remove the group's
        // category.
        if (row.tag == "category") {
            super.addTag(row, tag, title, false)
        } else {
            super.addTag(row, tag, title, canDelete)
        }
    }

    /**
     * The flag is ignored, and every exit just pops the back stack.
     */
    override fun handleUserExited(wasClosetChanged: Boolean) {
        popBackStackSafe()
    }

    override fun isItemPendingAdd(i: Int): Boolean {
        // Pending state comes from the shared experience view model, not from the base screen.
        return faviItemExpVierModel.isItemPending(i)
    }

    /**
     * Deselection does nothing, because selecting an item leaves the screen at once.
     */
    override fun onItemDeselected(item: ItemSearchResult, atPosition: Int) {}

    override fun doneClicked() {
        handleUserExited(false)
    }
}
