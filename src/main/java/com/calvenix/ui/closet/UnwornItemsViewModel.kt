/*
 * Holds the ids of the items being shown and derives from them the item list, its count and a
 * plural subtitle. Every assignment to unwornItemIds, including those made by itemWasDeleted and
 * itemWasUpdated, reloads the items from the closet repository and updates the count; those two
 * methods also flag that the list changed.
 */
package com.calvenix.ui.closet

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Item
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils

class UnwornItemsViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {
    var unwornItemIds: List<Int>? = null
        set(value) {
            field = value

            // Items are posted, so observers see them asynchronously, while the count is set at
            // once and so refreshes subtitleText; null ids give an empty list and a count of 0.
            value?.let { ids ->
                unwornItems.postValue(closetRepository.getItems(ids))
                unwornItemCount.set(ids.size)
            } ?: run {
                unwornItems.postValue(emptyList())
                unwornItemCount.set(0)
            }
        }
    var unwornItemsUpdated = false

    val unwornItems = MutableLiveData<List<Item>>()
    val unwornItemCount = ObservableField<Int>(0)
    /**
     * Declared dependent on unwornItemCount, so bindings recompute this text whenever the count
     * changes.
     */
    val subtitleText = object : ObservableField<String>(unwornItemCount) {
        override fun get(): String {
            (unwornItemCount.get() ?: 0).let {
                return utils.getQuantityString(R.plurals.unworn_items_items, it, it)
            }
        }
    }

    fun itemWasDeleted(item: Item) {
        // For ids [3, 7, 9] and item id 7 this leaves [3, 9]; a null list stays null and so
        // publishes an empty list.
        unwornItemIds = unwornItemIds?.filter { it != item.id }
        unwornItemsUpdated = true
    }

    fun itemWasUpdated(
        item: Item,
        oldId: Int?,
        newId: Int?
    ) {
        // For ids [3, 7, 9], oldId 7 and newId 12 the result is [3, 12, 9]; if oldId is absent or
        // either id is null the ids stay as they were, yet the list is still reassigned and
        // reloaded.
        val temp = unwornItemIds?.toMutableList() ?: mutableListOf()
        if (oldId != null && newId != null) {
            temp.indexOf(oldId).let { index ->
                if (index >= 0) {
                    temp[index] = newId
                }
            }
        }
        unwornItemIds = temp.toList()
        unwornItemsUpdated = true
    }

    /**
     * Returns -1 when the id is absent or no ids are set.
     */
    fun indexOfItem(item: Item) = unwornItemIds?.indexOf(item.id) ?: -1
}
