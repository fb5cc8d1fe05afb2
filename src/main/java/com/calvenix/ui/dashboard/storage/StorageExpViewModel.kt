/*
 * Keeps the storage cards and the user's choices. loadItems builds the cards from the closet,
 * capped by the plan item's maximum. decide adds an item to an insertion-ordered set or removes it
 * from that set. storeItems then moves each chosen item to storage on the IO dispatcher and
 * reports loading, error or success through storeResponse. closet and stylePlanItem must both be
 * set before loadItems can produce cards.
 */
package com.calvenix.ui.dashboard.storage

import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.Item
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.dashboard.BaseExperienceViewModel
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The storage experience: one card per closet item (not already stored), each kept or put in
 * storage. The stored ones are moved when the last card is done.
 */
class StorageExpViewModel(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseExperienceViewModel(closetRepository, userRepository, appState, utils) {

    /**
     * Replaced as a whole by loadItems and reset, never changed in place, so adapters that read it
     * must be refreshed after a change.
     */
    var items: List<Item> = emptyList()
        private set

    /**
     * A set, so storing the same item twice keeps one entry, and moves happen in the order of the
     * first store decisions. Deciding to keep an item later removes it.
     */
    private val itemsToStore = LinkedHashSet<Item>()

    var storeResponse = SingleLiveEvent<Resource<Unit>>()
    private var storeJob: Job? = null

    fun loadItems() {
        // While the closet is not loaded, items stays as it was.
        val closet = closet.value ?: return
        // For example, a maxItems of 10 with 25 closet items gives the first 10; with fewer items
        // all of them are used.
        items = closet.getCapsuleItems(Capsule.CLOSET).take(stylePlanItem.maxItems)
    }

    fun reset() {
        items = emptyList()
        itemsToStore.clear()
    }

    fun decide(item: Item, store: Boolean) {
        if (store) itemsToStore.add(item) else itemsToStore.remove(item)
    }

    fun storeItems() {
        // Stops a second batch from starting while one is loading or its job is still running.
        if (storeResponse.isLoading() || storeJob?.isActive == true) {
            return
        }
        storeJob = viewModelScope.launch(Dispatchers.IO) {
            storeResponse.setLoading()
            for (item in itemsToStore) {
                val result = closetRepository.moveToStorage(item)
                // The first failed move ends the batch. Items moved before it stay moved, and the
                // set is left as it is.
                if (result.status == Resource.Status.ERROR) {
                    storeResponse.setError(result.message)
                    return@launch
                }
            }
            itemsToStore.clear()
            storeResponse.postSuccess(Unit)
        }
    }
}
