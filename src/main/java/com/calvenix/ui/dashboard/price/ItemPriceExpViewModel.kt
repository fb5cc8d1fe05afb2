/*
 * Pages through at most maxItems closet items without a price, keeps a typed price per item id,
 * and sends them all in one batch request. stylePlanItem must be set before loadItems runs; if the
 * closet has not loaded yet, the list is empty. nextPage and previousPage move a one-based page
 * counter, and each change notifies the bound views through updateObservers. setCurrentPagePrice
 * stores a normalised number for the current page's item. bulkUpdatePrices turns every stored
 * price into a BulkSavePriceDto and reports loading, error or success through bulkUpdateResponse.
 */
package com.calvenix.ui.dashboard.price

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Item
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.BulkSavePriceDto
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
import java.math.BigDecimal

/**
 * Steps one item per page through the closet items that have no price yet and keeps the price
 * entered for each.
 */
class ItemPriceExpViewModel(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseExperienceViewModel(closetRepository, userRepository, appState, utils) {

    /**
     * Only loadItems fills this list and only reset empties it; every page index is counted
     * against it.
     */
    var items: List<Item> = emptyList()
        private set

    // Item id -> price as typed
    private val prices = HashMap<Int, String>()

    /**
     * The page counter is one-based, so page 1 shows items[0]. With no items it stays at 1 while
     * numItems is 0, which makes isLastPage true.
     */
    private var currentPage = 1

    /**
     * Carries the batch save's loading, error and success states to the screen.
     */
    var bulkUpdateResponse = SingleLiveEvent<Resource<Unit>>()
    private var bulkUpdateJob: Job? = null

    /**
     * Takes the closet items without a price, at most maxItems of them. Prices typed so far are
     * kept for the items that remain.
     */
    fun loadItems() {
        val closetItems = closet.value?.items ?: emptyList()
        // isNullOrBlank also counts an empty or whitespace cost as unpriced. prices is not pruned
        // here, so entries for items that drop out of the list are still sent by bulkUpdatePrices.
        items = closetItems.filter { it.userDetail?.costAmount.isNullOrBlank() }.take(stylePlanItem.maxItems)
        // Keeps the page in range when the list shrank. For example, page 5 with only 3 items left
        // goes back to 1.
        if (currentPage > getNumItems()) {
            currentPage = 1
        }
        updateObservers()
    }

    fun reset() {
        items = emptyList()
        prices.clear()
        currentPage = 1
        updateObservers()
    }

    fun nextPage() {
        // isLastPage holds at or past numItems, so the counter never rises above the item count,
        // or above 1 when the list is empty.
        if (isLastPage()) {
            return
        }
        currentPage += 1
        updateObservers()
    }

    fun previousPage() {
        if (currentPage <= 1) {
            return
        }
        currentPage -= 1
        updateObservers()
    }

    // Data binding field ids of the page-dependent properties
    private fun updateObservers() {
        notifyPropertyChanged(BR.currentPage)
        notifyPropertyChanged(BR.lastPage)
        notifyPropertyChanged(BR.numItems)
    }

    @Bindable
    fun getCurrentPage(): Int = currentPage

    @Bindable
    fun isLastPage(): Boolean = currentPage >= getNumItems()

    @Bindable
    fun getNumItems(): Int = items.size

    /**
     * The page minus one gives the index, and getOrNull yields null when the list is empty.
     */
    fun getCurrentItem(): Item? = items.getOrNull(currentPage - 1)

    fun getCurrentPagePrice(): String? = getCurrentItem()?.let { prices[it.id] }

    /**
     * Only a number is kept; anything else clears the page's price.
     */
    fun setCurrentPagePrice(price: String) {
        val item = getCurrentItem() ?: return
        // Trimming lets " 12.50 " parse. toPlainString turns 1E+2 into "100", so a stored price
        // never uses exponent notation.
        val amount = price.trim().toBigDecimalOrNull()
        // A negative amount is dropped just like text that is not a number, so the item is left
        // out of the batch.
        if (amount == null || amount < BigDecimal.ZERO) {
            prices.remove(item.id)
        } else {
            prices[item.id] = amount.toPlainString()
        }
    }

    fun hasPrices() = prices.isNotEmpty()

    fun bulkUpdatePrices() {
        // This check means a second tap cannot start another request while one is loading or its
        // job is still running.
        if (bulkUpdateResponse.isLoading() || bulkUpdateJob?.isActive == true) {
            return
        }
        bulkUpdateJob = viewModelScope.launch(Dispatchers.IO) {
            bulkUpdateResponse.setLoading()
            // Every kept price is sent, zero included.
            val updates = prices.map { (id, amount) -> BulkSavePriceDto(id, amount) }
            val result = userRepository.batchUpdatePrice(updates)
            if (result.status == Resource.Status.ERROR) {
                bulkUpdateResponse.setError(result.message)
            } else {
                bulkUpdateResponse.postSuccess(Unit)
            }
        }
    }
}
