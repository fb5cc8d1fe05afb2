/*
 * Holds the state for picking clothing items to add to or remove from a capsule, backed by a
 * closet repository. Selections go into two in-memory id sets. bulkUpdateClosetItems copies and
 * empties them, then sends one repository request whose outcome is posted to bulkUpdateResponse.
 * search and loadMore run repository searches on the IO dispatcher, insert header rows into the
 * returned lists and post them to their own events. A per-search UUID makes a response that is not
 * from the latest search call get dropped. Filter state is exposed as observable fields for data
 * binding, and reset clears both the queues and the filters.
 */
package com.calvenix.ui.closet

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Closet
import com.calvenix.data.ClosetCategory
import com.calvenix.data.Profile
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.ClothesService
import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.SearchResults
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

open class AddItemViewModel(
    val clothesApi: ClothesService,
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    // Overrides for how search results are sorted and sectioned
    var forceSectionedOutput = false
    var forceSortInClosetFirst = false

    var category: ClosetCategory? = null
    val profile: LiveData<Profile> = userRepository.observeProfile()
    val closet: LiveData<Closet> = closetRepository.observeCloset()

    var searchResults: SingleLiveEvent<Resource<SearchResults<ItemSearchResult>>> = SingleLiveEvent()
    var loadMoreResults: SingleLiveEvent<Resource<SearchResults<ItemSearchResult>>> = SingleLiveEvent()
    /**
     * Written on the caller's thread in search and read inside the IO coroutine when a result
     * arrives, so it is marked volatile to make the latest value visible there.
     */
    @Volatile
    var currentSearchIdentifier: UUID = UUID.randomUUID()

    /**
     * Item ids waiting to be sent. queueAddItem and queueRemoveItem move an id out of the opposite
     * set, so an id sits in at most one of the two.
     */
    private var pendingAddQueue: HashSet<Int> = HashSet()
    private var pendingDeleteQueue: HashSet<Int> = HashSet()

    /* Settings tied to search */
    var includeAccessories = true
    /* Filters */
    val areFiltersVisible = ObservableBoolean(false)
    val selectedFilterTags = ObservableArrayList<String>()
    val canClearFilters = ObservableBoolean(true)
    val showsFilterButton = ObservableBoolean(true)


    var bulkUpdateResponse: SingleLiveEvent<Resource<Closet>> = SingleLiveEvent()

    val isDirty: Boolean get() = pendingAddQueue.isNotEmpty() || pendingDeleteQueue.isNotEmpty()

    /**
     * Maps the tag to a list of category ids, then keeps the entries of utils.closetCategories
     * whose id is in that list and which do not exclude the given wardrobe. The result follows the
     * order of utils.closetCategories, and an unrecognised tag yields an empty list.
     */
    fun closetCategoriesForTag(wardrobe: String, tag: String): List<ClosetCategory> {
        val categories = when (tag) {
            "accessories" -> listOf("accessories", "pants", "top_layers")
            "primaryTop" -> listOf("primary_shirt", "top_layers")
            "secondaryTop" -> listOf("top_layers", "primary_shirt")
            "primaryBottom" -> listOf("pants", "dresses", "skirts")
            "shoes" -> listOf("shoes")
            else -> listOf()
        }
        return utils.closetCategories.filter { c -> !c.excludedWardrobes.contains(wardrobe) && categories.contains(c.id) }
    }

    fun reset() {
        // Replaces the sets with new ones instead of clearing them; the effect is the same for
        // callers, since the fields are private.
        pendingAddQueue = HashSet()
        pendingDeleteQueue = HashSet()

        //Clear filters
        areFiltersVisible.set(false)
        selectedFilterTags.clear()
    }

    /**
     * For example, if id 7 was queued for removal, calling this moves 7 into the add set.
     */
    fun queueAddItem(id: Int) {
        if (isItemPendingRemove(id)) {
            pendingDeleteQueue.remove(id)
        }
        pendingAddQueue.add(id)
    }

    fun queueRemoveItem(id: Int) {
        if (isItemPendingAdd(id)) {
            pendingAddQueue.remove(id)
        }
        pendingDeleteQueue.add(id)
    }

    fun isItemPendingAdd(id: Int): Boolean = pendingAddQueue.contains(id)
    fun isItemPendingRemove(id: Int): Boolean = pendingDeleteQueue.contains(id)
    /**
     * Falls back to "closet" when the profile has not loaded yet.
     */
    fun isItemInSelectedCapsule(id: Int): Boolean {
        // Blocks the calling thread until the repository answers
        return runBlocking {
            val selectedCapsuleId = profile.value?.selectedCapsuleId ?: "closet"
            closetRepository.isItemInCapsule(id, selectedCapsuleId)
        }
    }

    fun search(capsuleId: String, filters: Map<String, String>?, limit: Int = 100, offset: Int = 0) {
        setLoading(searchResults)

        // Each call gets a new identifier before the coroutine starts, so a later call supersedes
        // any earlier search still in flight.
        val searchIdentifier = UUID.randomUUID()
        currentSearchIdentifier = searchIdentifier
        viewModelScope.launch(Dispatchers.IO) {
            // The flags are read once when the coroutine runs, so changes made afterwards do not
            // affect this request.
            val outputOverride = forceSortInClosetFirst
            val allowAccessories = includeAccessories
            val result = closetRepository.searchItems(searchIdentifier, capsuleId, filters, limit, offset, outputOverride, allowAccessories)
            if (result.isError()) {
                setError(searchResults, result.message)
            } else {
                // Bail if the request is no longer relevant.
                if (result.data!!.identifier!! == currentSearchIdentifier) {
                    // Sectioning example: results [closetA, closetB, other] get a closet header at
                    // 0, giving [H, closetA, closetB, other]. firstIndex is then 3, so the results
                    // header goes before "other". With no in-closet items no header is added; with
                    // only in-closet items just the first one is.
                    if (forceSectionedOutput || capsuleId != "closet") {
                        val items = result.data!!.results
                        if (items.any { it.inCloset }) {
                            val header = ItemSearchResult.newHeader(utils.getString(R.string.add_item_header_from_closet))
                            items.add(0, header)
                            val firstIndex = items.indexOfFirst { !it.inCloset && !it.isHeader }
                            if (firstIndex > 0) {
                                items.add(firstIndex, ItemSearchResult.newHeader(utils.getString(R.string.add_item_header_results)))
                            }
                        }
                    }
                    postSuccess(searchResults, result.data)
                }
            }
        }
    }

    fun loadMore(nextUrl: String) {
        Log.d("AddItemViewModel", "Loading more " + nextUrl)
        // Ignores the call while a previous page is still loading.
        if (isLoading(loadMoreResults))
            return

        setLoading(loadMoreResults)

        viewModelScope.launch(Dispatchers.IO) {
            val result = closetRepository.searchItems(nextUrl)

            if (result.isError()) {
                setError(loadMoreResults, result.message)
            } else {
                val items = result.data!!.results
                val count = items.count()
                if (count > 0) {
                    // Only the results header is added here. If the page starts with a non-closet
                    // item, firstIndex is 0 and no header is inserted.
                    val firstIndex = items.indexOfFirst { !it.inCloset && !it.isHeader }
                    if (firstIndex > 0) {
                        items.add(firstIndex, ItemSearchResult.newHeader(utils.getString(R.string.add_item_header_results)))
                    }
                }
                postSuccess(loadMoreResults, result.data)
            }
        }
    }

    /**
     * Posts the pending additions and removals for the selected capsule to the server.
     * Returns a container of the number of requested updates for each type for tracking.
     */
    fun bulkUpdateClosetItems(): Pair<Int, Int>? {
        Log.d("Closet::ViewModel", "Begin bulkUpdateClosetItems")
        // Skip if a request is already in flight.
        if (isLoading(bulkUpdateResponse)) {
            return null
        }
        if (pendingAddQueue.isEmpty() && pendingDeleteQueue.isEmpty()) {
            return null
        }

        setLoading(bulkUpdateResponse)

        // Counts are taken now because the queues are cleared before the request is sent.
        val counts = Pair(pendingAddQueue.size, pendingDeleteQueue.size)

        // Both lists are copied before the queues are cleared below.
        // Both queues are emptied whether or not the request succeeds.
        val toAdd = ArrayList(pendingAddQueue)
        val toDelete = ArrayList(pendingDeleteQueue)

        // Clear out pending changes before we send the request
        pendingAddQueue.clear()
        pendingDeleteQueue.clear()

        viewModelScope.launch(Dispatchers.IO) {
            // The capsule id is taken from the profile's current value at the moment the coroutine
            // runs.
            val capsuleId = profile.value!!.selectedCapsuleId
            val result = closetRepository.bulkUpdateClosetItems(capsuleId, toAdd, toDelete)

            if (result.isError()) {
                setError(bulkUpdateResponse, result.message)
            } else {
                Log.d("AddItemViewModel", "End bulkUpdateClosetItems")
                postSuccess(bulkUpdateResponse, result.data!!)
            }
        }

        // Returns (adds, removes) as counted before clearing, or null when a request is already
        // loading or nothing is queued.
        return counts
    }
}
