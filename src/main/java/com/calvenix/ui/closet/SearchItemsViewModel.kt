/*
 * Runs paged item searches through SearchRepository and exposes the search text, results, total
 * count and loading flag for data binding. Both search() and loadNextPage() go through one
 * RepeatableOperation with a Boolean flag. True restarts at page one and replaces the results,
 * while false asks for the following page and appends to them. Every request gets a new UUID
 * identifier. reset() returns all of this state to empty, with an unknown count.
 */
package com.calvenix.ui.closet

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.source.SearchRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.TypesenseSearchResults
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.utils.Utils
import java.util.UUID

class SearchItemsViewModel(
        val searchRepo: SearchRepository,
        userRepository: UserRepository,
        appState: AppState,
        utils: Utils) : BaseViewModel(userRepository, appState, utils) {

    interface SearchItemsViewModelDelegate {
        fun shouldSelectItem(item: ClosetViewItem): Boolean
        fun didSelectItem(item: ClosetViewItem)
        fun didDeselectItem(item: ClosetViewItem)
    }

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: SearchItemsViewModelDelegate

    /**
     * Holds the last page that returned data, and a fresh search sets it back to 1 first.
     */
    var currentPage = 1
    var itemsPerPage = 20
    var currentSearchIdentifier: UUID = UUID.randomUUID()

    val searchText = ObservableField<String>()
    var searchResults = MutableLiveData<List<TypesenseSearchResults.Document>>()
    /**
     * Starts at -1 until a response reports a count, so isLastPage treats any list size, even
     * zero, as the last page.
     */
    val resultsCount = ObservableInt(-1)
    val isLoadingMore = ObservableBoolean(false)

    val searchSuggestions: List<String>
        get() {
            return listOf(
                    utils.getString(R.string.item_search_suggestion_1),
                    utils.getString(R.string.item_search_suggestion_2),
                    utils.getString(R.string.item_search_suggestion_3),
                    utils.getString(R.string.item_search_suggestion_4))
        }

    val showSpinner: Boolean
        get() = searchResults.value?.isEmpty() ?: true

    private val search: RepeatableOperation<SearchItemsViewModel, TypesenseSearchResults> =
            RepeatableOperation(this) { _, param ->
                // A true parameter starts a fresh search from the first page
                val input = param as? Boolean ?: false
                if (input) {
                    currentPage = 1
                }
                // For example, with currentPage at 3, false requests page 4 and true requests page
                // 1.
                val page = if (input) currentPage else currentPage + 1
                currentSearchIdentifier = UUID.randomUUID()
                searchRepo.searchItems(currentSearchIdentifier,
                        searchText.get() ?: "",
                        page,
                        itemsPerPage).apply {
                    // Results, count, page and loading flag change only when the response carries data.
                    data?.let {
                        currentPage = page
                        // For example, 20 kept results plus 20 new hits give a list of 40.
                        var items = if (input) mutableListOf() else searchResults.value?.toMutableList() ?: mutableListOf()
                        items.addAll(it.hits.map { it.document })
                        resultsCount.set(it.found)
                        // postValue delivers the list later on the main thread, so
                        // searchResults.value can still hold the old list right after this call.
                        searchResults.postValue(items)
                        isLoadingMore.set(false)
                    }
                }
            }

    fun isLastPage(): Boolean {
        // For example, 40 results with found at 45 gives false, and found at 40 gives true.
        return (searchResults.value?.size ?: 0) >= resultsCount.get()
    }

    fun loadNextPage() {
        // The search fetches the following page and advances the counter once that page returns
        // data, and false keeps existing results.
        search.request(false)
    }

    fun reset() {
        searchText.set("")
        currentPage = 1
        searchResults.postValue(listOf())
        resultsCount.set(-1)
        isLoadingMore.set(false)
    }

    fun search(clearResults: Boolean = true) {
        // A null or empty text sends no request, so the current results stay as they are.
        searchText.get()?.let {
            if (it.isNotEmpty()) {
                search.request(clearResults)
            }
        }
    }

    fun getSearchResponse(): SingleLiveEvent<Resource<TypesenseSearchResults>> = search.response
}
