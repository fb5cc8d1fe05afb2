/*
 * Drives a paged rating flow in which each page shows one item. fetchItems loads up to
 * stylePlanItem.maxItems items that have no love factor and starts each one's rating at 3. Page
 * navigation and the rating accessors share currentPage and the loveFactors map, and
 * updateObservers pushes the page-dependent bindable values to the layout. bulkUpdateClosetItems
 * sends every stored rating in a single batch. Both network calls publish their outcome through
 * SingleLiveEvent Resources, and the rating accessors index items by currentPage, so items must be
 * loaded before they are called.
 */
package com.calvenix.ui.dashboard.review_items

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Item
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.BulkSaveLoveFactorDto
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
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
import kotlin.math.min

open class ReviewItemsExpViewModel(
        closetRepository: ClosetRepository,
        userRepository: UserRepository,
        appState: AppState,
        utils: Utils
) : BaseExperienceViewModel(closetRepository, userRepository, appState, utils) {

    var isDirty: Boolean = false
    /**
     * getNumItems guards against this being uninitialized, but the rating accessors read it
     * directly.
     */
    lateinit var items: List<Item>

    // Item id -> love factor
    private val loveFactors = HashMap<Int, Int>()

    /**
     * One-based: page n shows items[n - 1].
     */
    private var currentPage = 1

    var fetchItemsResponse = SingleLiveEvent<Resource<List<Item>>>()
    var bulkUpdateResponse = SingleLiveEvent<Resource<Unit>>()
    private var bulkUpdateJob: Job? = null

    /**
     * Out-of-range values are ignored; when getNumItems() is 0, every value is rejected, including
     * 1.
     */
    fun setCurrentPage(value: Int) {
        if (value < 1 || value > getNumItems()) {
            return
        }
        this.currentPage = value

        updateObservers()
    }

    /**
     * For example, with 5 items on page 5 this returns early; setCurrentPage would also reject 6.
     */
    fun nextPage() {
        if(isLastPage()) {
            return
        }

        this.setCurrentPage(currentPage + 1)
    }

    fun previousPage() {
        val target = currentPage - 1
        if(target < 1) {
            return
        }

        this.setCurrentPage(target)
    }

    // Data binding field ids of the page-dependent properties
    fun updateObservers() {
        notifyPropertyChanged(BR.numItems)
        notifyPropertyChanged(BR.itemCount)
        notifyPropertyChanged(BR.lastPage)
        notifyPropertyChanged(BR.currentPage)
    }

    /**
     * setCurrentPage(1) runs while items still holds the old list, so the range check uses the old
     * count; the ratings and the list are cleared afterwards.
     */
    fun reset() {
        isDirty = false
        setCurrentPage(1)
        loveFactors.clear()
        items = emptyList()
    }

    @Bindable
    fun isLastPage(): Boolean = this.currentPage == getNumItems()

    @Bindable
    fun getCurrentPage(): Int = currentPage

    @Bindable
    fun getNumItems(): Int {
        if (!this::items.isInitialized) {
            return 0
        }

        // The result is 0 until the closet value is loaded; after that it is capped at maxItems,
        // so 12 items with maxItems 10 give 10.
        return when (closet.value) {
            null -> 0
            else -> min(items.size, stylePlanItem.maxItems)
        }
    }

    @Bindable
    fun getItemCount(): String {
        return when (closet.value) {
            // For example, page 2 of 5 items shows "2 / 5".
            null -> ""
            else -> "$currentPage / ${getNumItems()}"
        }
    }

    fun fetchItems() {
        if (isLoading(fetchItemsResponse)) {
            return
        }
        // A cached non-empty list is posted at once, but the fetch below still runs and replaces
        // it.
        if (this::items.isInitialized) {
            if (items.isNotEmpty()) {
                postSuccess(fetchItemsResponse, items)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(fetchItemsResponse)
            val result = userRepository.getItemsWithoutLoveFactorSet(stylePlanItem.maxItems)
            if(isError(result)) {
                setError(fetchItemsResponse, result.message)
            } else {
                // Start every fetched item at love factor 3
                result.data!!.forEach {
                    // An id that is fetched again is reset to 3, overwriting any earlier rating.
                    loveFactors[it.id] = 3
                }
                // items is assigned after seeding, so every fetched item already has a map entry
                // when the rating accessors read it.
                items = result.data
                updateObservers()
                postSuccess(fetchItemsResponse, result.data)
            }
        }
    }

    fun bulkUpdateClosetItems() {
        // The Resource state and the job state are both checked, so a second tap while a batch is
        // in flight does nothing.
        if (isLoading(bulkUpdateResponse) || bulkUpdateJob?.isActive == true) {
            return
        }
        bulkUpdateJob = viewModelScope.launch(Dispatchers.IO) {
            setLoading(bulkUpdateResponse)
            // Every entry in the map is sent, including items rated on earlier fetches that were
            // not cleared by reset.
            val updates = loveFactors.map { (id, loveFactor) ->
                BulkSaveLoveFactorDto(id, loveFactor)
            }
            val result = userRepository.batchUpdateLoveFactor(updates)
            if (isError(result)) {
                setError(bulkUpdateResponse, result.message)
            } else {
                postSuccess(bulkUpdateResponse, Unit)
            }
        }

    }

    fun getCurrentPageRating(): Float {
        val itemId = items[this.currentPage - 1].id
        // The !! assertion throws if the current item has no entry; fetchItems seeds one for each
        // fetched item.
        return loveFactors[itemId]!!.toFloat()
    }

    fun setCurrentPageRating(rating: Float) {
        val itemId = items[currentPage - 1].id
        // toInt truncates toward zero, so a rating of 3.5 is stored as 3.
        loveFactors[itemId] = rating.toInt()
    }


}
