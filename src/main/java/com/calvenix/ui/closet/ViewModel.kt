/*
 * Backs the closet screen by exposing bindable text for the selected capsule's name, its item
 * count and the storage count, all derived from the profile and closet values inherited from the
 * base view model. Storage removal, permanent deletion and closet refresh each run on the IO
 * dispatcher and report through their own single-use event, which moves from loading to success or
 * error. Selecting a capsule updates the profile in memory, refreshes the bindings, then persists
 * the choice through the user repository. Button clicks are forwarded to the delegate, and the
 * list/grid choice is kept in app state.
 */
package com.calvenix.ui.closet

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.ClosetCategory
import com.calvenix.data.Item
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.ListGridSelector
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

open class ViewModel<T: ViewModel.Delegate>(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    newsRepository: NewsRepository,
    appState: AppState,
    utils: Utils
): BaseTabViewModel<T>(closetRepository, userRepository, newsRepository, appState, utils) {

    interface Delegate : BaseTabViewModel.Delegate {
        fun onCurrentCapusleButtonClicked()
        fun onAddItemClicked()
    }

    override var delegate: T? = null
    var removeFromStorageResponse: SingleLiveEvent<Resource<Pair<Item, List<Capsule>>>> = SingleLiveEvent()
    var deleteItemResponse: SingleLiveEvent<Resource<Item>> = SingleLiveEvent()
    val refreshClosetResponse: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()
    private var removeFromStorageJob: Job? = null
    private var deleteItemJob: Job? = null

    /**
     * Drops every category whose excluded wardrobes contain the profile's wardrobe; with no
     * profile or no wardrobe, all categories are returned unfiltered.
     */
    val closetCategories: List<ClosetCategory> get() = profile.value?.wardrobe?.let {
        utils.closetCategories.filter { it1 ->
            !it1.excludedWardrobes.contains(it)
        }
    } ?: utils.closetCategories

    /**
     * Makes data binding reread the three bindable strings below after the closet or the selected
     * capsule changes.
     */
    fun closetChanged() {
        notifyPropertyChanged(BR.selectedCapsuleName)
        notifyPropertyChanged(BR.itemCount)
        notifyPropertyChanged(BR.storageCount)
    }

    @get:Bindable
    val storageCount: String
        get() = closet.value?.let { (it.storage?.items?.size ?: 0).toString() } ?: ""

    @get:Bindable
    val itemCount: String
        get() {
            // Empty when there is no selected capsule id, no closet, or no capsule with that id;
            // otherwise the size fills the item_count plural as both quantity and argument, e.g. 3
            // and 3.
            val capsuleId = profile.value?.selectedCapsuleId
            return capsuleId?.let { closet.value?.getCapsule(it) }?.items?.size?.let {
                utils.getQuantityString(R.plurals.item_count, it, it)
            } ?: ""
        }

    @get:Bindable
    val selectedCapsuleName: String
        get() {
            return profile.value?.selectedCapsuleId?.let { cId ->
                closet.value?.getCapsule(cId)
            }?.name ?: ""
        }

    fun selectCapsule(capsule: Capsule?) {
        capsule?.let { nonNullCapsule ->
            profile.value?.let { nonNullProfile ->
                nonNullProfile.selectedCapsuleId = nonNullCapsule.id
                // Bindings refresh only when a profile exists, but the selection is persisted
                // either way.
                closetChanged()
            }
            this.viewModelScope.launch  { userRepository.setSelectedCapsule(nonNullCapsule) }
        }
    }

    fun removeFromStorage(item: Item) {
        // Skips the call while an earlier request is still loading or its job is active, so at
        // most one removal runs at a time.
        if (removeFromStorageResponse.isLoading() || removeFromStorageJob?.isActive == true) return

        removeFromStorageJob = viewModelScope.launch(Dispatchers.IO) {
            removeFromStorageResponse.setLoading()
            val response = closetRepository.removeFromStorage(item)
            if (response.isError()){
                removeFromStorageResponse.setError(response.message)
            } else {
                // Keeps only the capsules holding the item that are not the closet itself, so the
                // success result pairs the item with them; an empty list if no closet is loaded.
                val capsules = closet.value?.whatCapsulesAmIIn(item)?.filter { !it.isCloset } ?: listOf()
                closetChanged()
                removeFromStorageResponse.postSuccess(Pair(item, capsules))
            }
        }
    }

    fun deletePermanently(item: Item) {
        // Uses the same single-request guard as storage removal.
        if (deleteItemResponse.isLoading() || deleteItemJob?.isActive == true) return

        deleteItemJob = viewModelScope.launch(Dispatchers.IO) {
            deleteItemResponse.setLoading()
            val response = closetRepository.deleteItem(item)
            if (response.isError()){
                deleteItemResponse.setError(response.message)
            } else {
                // Unlike storage removal, this path does not refresh the bindable counts.
                deleteItemResponse.postSuccess(item)
            }
        }
    }

    fun refreshCloset() {
        // There is no guard here, so overlapping refreshes each launch and post to the same event.
        viewModelScope.launch(Dispatchers.IO) {
            refreshClosetResponse.setLoading()
            val response = userRepository.refreshCloset()
            if (response.isError()) {
                refreshClosetResponse.setError(response.message)
            } else {
                refreshClosetResponse.postSuccess(Unit)
            }
        }
    }

    fun onCurrentCapusleButtonClicked() {
        delegate?.onCurrentCapusleButtonClicked()
    }

    fun onAddItemClicked() {
        delegate?.onAddItemClicked()
    }

    fun updateClosetSelectedTab(state: ListGridSelector.State) {
        // closetSelectedState reads back this same app-state value.
        appState.closetSelectedTab = state
    }

    val closetSelectedState: ListGridSelector.State
        get() = appState.closetSelectedTab
}
