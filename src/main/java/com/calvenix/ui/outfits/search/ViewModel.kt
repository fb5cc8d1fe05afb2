/*
 * Searches the capsule's outfits for the items picked in the outfit builder and pages through the
 * answers. search sends the item ids and publishes the first page to both searchResponse and
 * searchResults. loadMoreResults follows each page's next link and merges pages into
 * searchResults, and loadingMore allows one page request at a time. clear resets paging along with
 * the builder state. createCustomOutfitOp or a picked result sets workingOutfit.
 */
package com.calvenix.ui.outfits.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Outfit
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.OutfitSearchResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.outfits.BaseOutfitBuilderViewModel
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Finds the capsule's outfits that hold every item picked in the builder, a page at a time.
 */
class ViewModel(
    handle: SavedStateHandle,
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseOutfitBuilderViewModel(handle, closetRepository, userRepository, appState, utils) {

    private val _searchResponse = SingleLiveEvent<Resource<OutfitSearchResponse>>()
    val searchResponse: LiveData<Resource<OutfitSearchResponse>> = _searchResponse
    private var searchJob: Job? = null

    /**
     * The results so far; each page adds its outfits to the earlier ones.
     */
    val searchResults = SingleLiveEvent<OutfitSearchResponse?>()

    /**
     * Set before a page request starts and cleared when it ends, whatever the result.
     */
    private var loadingMore = false

    /**
     * Saves the builder's items as an outfit of their own, which becomes the working outfit.
     */
    val createCustomOutfitOp = Operation(this) { vm, _ ->
        vm.userRepository.createCustomOutfit(
            vm.primaryTop?.id,
            vm.secondaryTop?.id,
            vm.primaryBottom?.id,
            vm.shoes?.id,
            vm.accessories.map { it.id }
        ).also { result -> result.data?.let { vm.workingOutfit.postValue(it) } }
    }

    /**
     * Also resets paging, so a later search starts from its own first page.
     */
    override fun clear() {
        super.clear()
        searchResults.value = null
        loadingMore = false
    }

    fun search() {
        // Ignored while a search is loading or its job still runs.
        if (_searchResponse.isLoading() || searchJob?.isActive == true) return
        // Ids of every filled builder slot plus each accessory, taken before the coroutine starts;
        // empty slots are skipped.
        val itemIds = workingItems.values.filterNotNull().map { it.id } + accessories.map { it.id }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            _searchResponse.setLoading()
            val response = userRepository.searchOutfits(capsuleId, itemIds)
            if (response.isError()) {
                _searchResponse.setError(response.message)
            } else {
                _searchResponse.postSuccess(response.data!!)
                // The first page also seeds the accumulated results that loadMoreResults extends.
                searchResults.postValue(response.data!!)
            }
        }
    }

    fun isLoadingMore(): Boolean = loadingMore

    fun loadMoreResults() {
        // Nothing happens before a first page, after the last page (no next), or while a page is
        // loading.
        val existing = searchResults.value ?: return
        val next = existing.next ?: return
        if (loadingMore) return
        loadingMore = true
        viewModelScope.launch(Dispatchers.IO) {
            val page = userRepository.searchOutfits(next).data
            if (page != null) {
                // The new page object carries all outfits so far along with its own next link.
                // Example: 20 shown and 20 fetched post one response holding 40 outfits.
                page.outfits = existing.outfits + page.outfits
                searchResults.postValue(page)
            } else {
                // A failed page clears next on the held response, which stops further loads.
                existing.next = null
            }
            loadingMore = false
        }
    }

    fun userSelectedWorkingOutfit(outfit: Outfit) {
        // setValue, so call it on the main thread.
        workingOutfit.value = outfit
    }
}
