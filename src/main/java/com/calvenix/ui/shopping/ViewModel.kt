/*
 * Backs a shopping-list tab. It watches the user's shopping list from the repository and derives
 * two things for data binding: the items not yet completed and a pluralized count of them. It also
 * runs refresh, create, complete and delete requests on the IO dispatcher. Each request reports
 * loading, error or success through its own Resource holder. The view calls
 * shoppingListChangeObserved after list changes so the bound count re-reads getItemCount.
 */
package com.calvenix.ui.shopping

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.ShoppingItem
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.main.BaseTabViewModel
import com.calvenix.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewModel<T : BaseTabViewModel.Delegate>(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    newsRepository: NewsRepository,
    appState: AppState,
    utils: Utils
) : BaseTabViewModel<T>(closetRepository, userRepository, newsRepository, appState, utils) {

    val shouldAutoComplete: Boolean
        get() {
            // A null closet or null capsules gives false, while an empty capsule list gives true,
            // since all over an empty collection is true.
            return closet.value?.capsules?.all { it.isCloset } ?: false
        }

    // Shopping
    val shoppingList: LiveData<List<ShoppingItem>> = userRepository.observeShoppingList()
    /**
     * Items with a non-null completedAt are dropped, so three items with one completed yield two,
     * wrapped in a fresh MutableLiveData on every emission of shoppingList.
     */
    val listItems: LiveData<List<ShoppingItem>> = shoppingList.switchMap { items ->
        val filteredItems = arrayListOf<ShoppingItem>()
        for (item in items) {
            if (item.completedAt == null) {
                filteredItems.add(item)
            }
        }
        MutableLiveData(filteredItems)
    }

    @Bindable
    fun getItemCount(): String {
        listItems.value?.run {
            // The size goes in twice, once to pick the plural form and once as the format
            // argument, so two open items give the plural form filled with 2; before listItems has
            // a value the method returns an empty string.
            return utils.getQuantityString(R.plurals.item_count, this.size, this.size)
        }
        return ""
    }

    var shoppingListResponse = MutableLiveData<Resource<List<ShoppingItem>>>()
    /**
     * Unlike the three actions below, calls are not deduplicated, so each one launches its own
     * fetch posting to the same holder.
     */
    fun refreshShoppingList() {
        viewModelScope.launch(Dispatchers.IO) {
            shoppingListResponse.setLoading()
            val response = userRepository.fetchShoppingList()
            if (response.isError) {
                shoppingListResponse.setError(response.message)
            } else {
                shoppingListResponse.postSuccess(response.data!!)
            }
        }
    }

    fun shoppingListChangeObserved() {
        // Notify the bindings of a changed property
        notifyPropertyChanged(BR.itemCount)
    }

    /**
     * Progress is shown only while the observed list is unset or empty, so a populated list
     * refreshes quietly.
     */
    fun shouldShowProgressDuringLoad(): Boolean = shoppingList.value?.isEmpty() ?: true
    var createShoppingItemResponse = SingleLiveEvent<Resource<ShoppingItem>>()
    private var createShoppingItemJob: Job? = null
    fun createShoppingItem(name: String) {
        // A call is dropped rather than queued while the previous request is loading; the job
        // check also catches a launched coroutine that has not yet set loading.
        if (createShoppingItemResponse.isLoading || createShoppingItemJob?.isActive == true) {
            return
        }
        createShoppingItemJob = viewModelScope.launch(Dispatchers.IO) {
            createShoppingItemResponse.setLoading()

            val response = userRepository.createShoppingItem(name)
            if (response.isError) {
                createShoppingItemResponse.setError(response.message)
            } else {
                createShoppingItemResponse.postSuccess(response.data!!)
            }
        }
    }

    var deleteItemResponse = SingleLiveEvent<Resource<Unit>>()
    private var deleteItemJob: Job? = null
    fun delete(item: ShoppingItem) {
        // A pending delete blocks any further delete, even of a different item, until it finishes.
        if (deleteItemResponse.isLoading || deleteItemJob?.isActive == true) {
            return
        }
        deleteItemJob = viewModelScope.launch(Dispatchers.IO) {
            deleteItemResponse.setLoading()
            val response = userRepository.deleteShoppingItem(item)
            if (response.isError) {
                deleteItemResponse.setError(response.message)
            } else {
                deleteItemResponse.postSuccess(response.data!!)
            }
        }
    }

    var completeShoppingItemResponse = SingleLiveEvent<Resource<ShoppingItem>>()
    private var completeShoppingItemJob: Job? = null
    fun completeShoppingItem(item: ShoppingItem) {
        if (completeShoppingItemResponse.isLoading || completeShoppingItemJob?.isActive == true) {
            return
        }
        completeShoppingItemJob = viewModelScope.launch(Dispatchers.IO) {
            completeShoppingItemResponse.setLoading()
            // Completion passes an empty list as the second argument and posts the returned item
            // on success.
            val response = userRepository.completeShoppingItem(item, listOf())
            if (response.isError) {
                completeShoppingItemResponse.setError(response.message)
            } else {
                completeShoppingItemResponse.postSuccess(response.data!!)
            }
        }
    }

    /**
     * Adds nothing to the base delegate but gives this tab its own type to bind as T.
     */
    interface Delegate : BaseTabViewModel.Delegate {}
}
