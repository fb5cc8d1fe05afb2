/*
 * Gathers a user's favorite closet items for a style plan experience. Pending additions and the
 * item being edited are kept in the SavedStateHandle, so they come back with the saved state.
 * addItem updates the pending list, then tells data binding to recompute numItems and itemCount.
 * getItems merges closet items with pending ones for each group and caps the result at the group's
 * numItems, and the completion and preselection checks build on it. bulkUpdateClosetItems sends
 * the pending item ids to the repository one upload at a time and reports loading, error or
 * success through bulkUpdateResponse.
 */
package com.calvenix.ui.dashboard.favorite_items

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Closet
import com.calvenix.data.ClosetCategory
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.dashboard.BaseExperienceViewModel
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

class FavItemExpViewModel(
    private val savedState: SavedStateHandle,
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseExperienceViewModel(closetRepository, userRepository, appState, utils) {
    val data: Array<FavItemExpData> = FavItemExpData.items

    /**
     * Stored in saved state under "selectedGroup", so the selection is restored with the
     * ViewModel; it starts as null.
     */
    var selectedGroup: MutableLiveData<FavItemExpData?> = savedState.getLiveData<FavItemExpData?>("selectedGroup", null)
    var bulkUpdateResponse: SingleLiveEvent<Resource<Closet>> = SingleLiveEvent()
    /**
     * Blocks overlapping uploads even when two calls pass the isLoading check before the coroutine
     * sets loading. It is cleared when the job completes, whether or not the request failed.
     */
    private val bulkUpdateInFlight = AtomicBoolean(false)

    var itemBeingEdited: ClosetViewItem?
        get() = savedState.get("itemBeingEdited")
        set(item) {
            savedState.set("itemBeingEdited", item)
        }

    /**
     * Each read returns the list held in saved state, and each write stores a whole new list, so
     * callers build a new list and assign it rather than changing one in place.
     */
    private var addedItems: List<ClosetViewItem>
        get() = savedState.get("addedItems") ?: emptyList()
        set(items) {
            savedState.set("addedItems", items)
        }

    fun addItem(item: ClosetViewItem) {
        if (itemBeingEdited == null) {
            addedItems += item
        } else {
            // indexOf compares by equals. If the edited item is not pending, for example because
            // it already sits in the closet, the new item is appended instead.
            val pos = addedItems.indexOf(itemBeingEdited)
            if (pos >= 0) {
                // Removing and inserting at the same index keeps the replaced item's position in
                // the list.
                val list = addedItems.toMutableList()
                list.removeAt(pos)
                list.add(pos, item)
                addedItems = list
            } else {
                addedItems += item
            }
        }

        notifyClosetObservers()
    }

    fun isDirty(): Boolean = addedItems.isNotEmpty()

    fun notifyClosetObservers() {
        // Data binding ids of the bindable properties that depend on the closet
        notifyPropertyChanged(BR.numItems)
        notifyPropertyChanged(BR.itemCount)
    }

    fun isItemPending(item: ClosetViewItem): Boolean {
        return addedItems.contains(item)
    }

    fun isItemPending(itemId: Int): Boolean {
        return addedItems.any { it.id == itemId }
    }

    fun selectGroup(key: String) {
        // first throws NoSuchElementException when no group has this key.
        val g = data.first { it.key == key }
        selectGroup(g)
    }

    fun selectGroup(group: FavItemExpData) {
        this.selectedGroup.value = group
    }

    @get:Bindable
    val numItems: Int
        get() = if (closet.value != null) min(completedItems.size, stylePlanItem.maxItems) else 0

    @get:Bindable
    val itemCount: String
        get() = if (closet.value != null) {
            "$numItems / ${stylePlanItem.maxItems}"
        } else {
            ""
        }

    val completedItems: List<ClosetViewItem>
        get() {
            val items = mutableListOf<ClosetViewItem>()

            FavItemExpData.items.forEach {
                items += getItems(it)
            }

            return items
        }

    val addedItemsReversed: List<ClosetViewItem>
        get() = completedItems.reversed()

    fun getItems(data: FavItemExpData): List<ClosetViewItem> {
        // Closet items come before pending ones, so pending items are the first dropped. Example:
        // numItems 3, 2 matching closet items and 2 pending gives both closet items and the first
        // pending one.
        val items = closet.value?.items?.filter { data.categories.contains(it.category) } ?: listOf()
        var newItems = addedItems.filter { data.categories.contains(it.category) }
        newItems = items + newItems
        if (newItems.size >= data.numItems) {
            newItems = newItems.subList(0, data.numItems)
        }

        return newItems
    }

    fun closetCategoriesForGroup(wardrobe: String, group: FavItemExpData): List<ClosetCategory> {
        return utils.closetCategories.filter { !it.excludedWardrobes.contains(wardrobe) && group.categories.contains(it.id) }
    }

    fun reset() {
        this.addedItems = listOf()
        this.selectedGroup.postValue(null)
    }

    fun bulkUpdateClosetItems(): Boolean {
        // Returns false without launching anything while an upload is already running.
        if (bulkUpdateResponse.isLoading() || !bulkUpdateInFlight.compareAndSet(false, true)) {
            return false
        }

        viewModelScope.launch(Dispatchers.IO) {
            bulkUpdateResponse.setLoading()

            val type = "closet"
            // Only the ids of pending items are sent, and the drop list is empty, so nothing is
            // removed.
            val actions = addedItems.map { it.id }
            val dropActions = listOf<Int>()

            val response = closetRepository.bulkUpdateClosetItems(type, actions, dropActions)

            if (response.isError()) {
                bulkUpdateResponse.setError(response.message)
            } else {
                bulkUpdateResponse.postSuccess(response.data!!)
            }
        }.invokeOnCompletion { bulkUpdateInFlight.set(false) }

        return true
    }

    val isComplete: Boolean
        get() = numItems == stylePlanItem.maxItems

    /**
     * Returns the first group that is not full, or the first group when every group is full.
     */
    fun getFirstNotCompleteGroup(): FavItemExpData {
        for (item in data) {
            if (isGroupComplete(item)) {
                continue
            }

            return item
        }

        return data.first()
    }

    fun getNextNotCompleteGroup(startingGroup: FavItemExpData): FavItemExpData {
        var pos = data.indexOf(startingGroup)
        // Scans from startingGroup to the end. Example: with 4 groups, starting at index 2 where
        // groups 2 and 3 are full, the scan finds nothing and restarts from index 0.
        for (i in pos until data.size) {
            val item = data[i]

            if (isGroupComplete(item)) {
                continue
            }

            return item
        }

        // The recursive call starts at index 0, so it checks every group and does not recurse
        // again.
        if (pos > 0) {
            return getNextNotCompleteGroup(data.first())
        } else {
            return data.first()
        }
    }

    fun isGroupComplete(group: FavItemExpData): Boolean {
        return getItems(group).size >= group.numItems
    }

    fun getGroupToPreselect(): FavItemExpData {
        val currentGroup = selectedGroup.value

        if (currentGroup != null) {
            // Moves on only when the current group is full but the whole experience is not.
            if (!isComplete && isGroupComplete(currentGroup)) {
                return getNextNotCompleteGroup(currentGroup)
            }

            return currentGroup
        }

        return getFirstNotCompleteGroup()
    }

    override fun completeExperience() {
        super.completeExperience()

        // After the base completion, style plan experiences are refreshed in the background.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.refreshStylePlanExperiences()
        }
    }
}
