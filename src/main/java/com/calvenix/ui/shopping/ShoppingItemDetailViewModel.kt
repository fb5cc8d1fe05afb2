/*
 * Holds one shopping item being edited and tracks unsaved changes through two mutually exclusive
 * picks, a closet item or a custom photo URL. It runs delete, update, complete and photo-upload
 * requests through the user repository on the IO dispatcher. Each request publishes loading, error
 * or success on its own SingleLiveEvent. Capsule ids the user toggles collect in a pending list
 * that is sent when the item is completed. `item` must be assigned before the temporary setters,
 * the possibility searches or the upload run, because they read or write it directly.
 */
package com.calvenix.ui.shopping

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.Closet
import com.calvenix.data.Profile
import com.calvenix.data.ShoppingItem
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.OutfitSearchResponse
import com.calvenix.data.source.remote.PhotoUploadResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import com.calvenix.utils.subscriptions.isSubscribed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ShoppingItemDetailViewModel(
    private val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    var delegate: Delegate? = null

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which includes
     * the setter bodies below.
     */
    lateinit var item: ShoppingItem

    @Bindable
    var itemDetailsAreDirty = false
        set(value) {
            field = value
            // Notifies data binding so bound views see the new dirty flag.
            notifyPropertyChanged(BR.itemDetailsAreDirty)
        }

    var temporaryCalvenixItem: ClosetViewItem? = null
        get() = field
        set(value) {
            field = value
            // Only a non-null pick marks the item dirty; assigning null just clears the field and
            // leaves the dirty flag as it was.
            if (value != null) {
                itemDetailsAreDirty = true
                item.photo = null
                // This null assignment takes the other setter's null branch, which does nothing
                // more, so the two setters never recurse into each other.
                temporaryCustomPhotoUrl = null
            }

        }

    var temporaryCustomPhotoUrl: String? = null
        get() = field
        set(value) {
            // Mirror of temporaryCalvenixItem. A non-null URL clears the linked item and the
            // temporary item.
            field = value
            if (value != null) {
                itemDetailsAreDirty = true
                item.item = null
                temporaryCalvenixItem = null
            }
        }

    var closet: LiveData<Closet> = closetRepository.observeCloset()

    var profile: LiveData<Profile> = userRepository.observeProfile()

    /**
     * The result is reduced to a boolean, and observers are notified only when that boolean
     * actually changes.
     */
    val customerIsSubscribed: LiveData<Boolean> = userRepository.observeCustomerInfo().map {
        it.isSubscribed()
    }.distinctUntilChanged()

    var deleteItemResponse = SingleLiveEvent<Resource<Unit>>()
    var updateItemResponse = SingleLiveEvent<Resource<ShoppingItem>>()
    /**
     * Holds capsule ids; togglePendingCapsule keeps each id at most once.
     */
    private val pendingCapsuleSlugs: MutableList<String> = ArrayList()
    var completeShoppingItemResponse = SingleLiveEvent<Resource<ShoppingItem>>()

    fun clearPendingCapsuleQueue() {
        pendingCapsuleSlugs.clear()
    }

    /**
     * The dirty flag is cleared before the temporaries are set to null, and null assignments never
     * set it back, so it ends false.
     */
    fun reset() {
        clearPendingCapsuleQueue()
        itemDetailsAreDirty = false
        temporaryCalvenixItem = null
        temporaryCustomPhotoUrl = null
    }

    /**
     * Returns false while the closet is not loaded, and true for an empty capsule list because
     * `all` holds on an empty collection.
     */
    fun getShouldAutoComplete(): Boolean {
        val capsules = closet.value?.capsules ?: return false
        return capsules.all { it.isCloset }
    }

    /**
     * Closet and challenge capsules are excluded; an unloaded closet yields an empty list.
     */
    fun getSelectableCapsules(): List<Capsule> {
        val closet = this.closet.value ?: return emptyList()
        return closet.capsules.filter { !it.isCloset && !it.isChallenge }
    }

    fun isCapsulePending(capsule: Capsule): Boolean {
        return pendingCapsuleSlugs.contains(capsule.id)
    }

    /**
     * For example, toggling capsule A on an empty queue gives [A], and toggling A again gives [].
     */
    fun togglePendingCapsule(capsule: Capsule) {
        if (isCapsulePending(capsule)) {
            pendingCapsuleSlugs.remove(capsule.id)
            return
        }
        pendingCapsuleSlugs.add(capsule.id)
    }

    val fetchPossibilities =
        Operation(this) { viewModel, _ ->
            val selectedItem = temporaryCalvenixItem ?: item.item!!
            viewModel.userRepository.searchOutfits("closet", listOf(selectedItem.id))
        }

    val searchResults = MutableLiveData<OutfitSearchResponse>()

    val fetchMorePossibilities =
        Operation(this) { viewModel, _ ->
            val url = searchResults.value!!.next ?: ""
            viewModel.userRepository.searchOutfits(url)
        }

    var isLoadingMorePossibilities = false

    val uploadPhotoResponse = SingleLiveEvent<Resource<String>>()

    private var deleteJob: Job? = null
    private var updateJob: Job? = null
    private var completeJob: Job? = null
    private var uploadJob: Job? = null

    fun delete(item: ShoppingItem) {
        // Ignores the call while a previous delete is loading or its job is still active.
        if (deleteItemResponse.isLoading || deleteJob?.isActive == true) {
            return
        }
        deleteJob = viewModelScope.launch(Dispatchers.IO) {
            deleteItemResponse.setLoading()
            val response = userRepository.deleteShoppingItem(item)
            if (response.isError()) {
                deleteItemResponse.setError(response.message)
            } else {
                // A non-error response is expected to carry data, otherwise this throws.
                deleteItemResponse.postSuccess(response.data!!)
            }
        }
    }

    fun updateShoppingItem(item: ShoppingItem) {
        if (updateItemResponse.isLoading || updateJob?.isActive == true) {
            return
        }
        updateJob = viewModelScope.launch(Dispatchers.IO) {
            updateItemResponse.setLoading()
            // The temporary pick's id is sent alongside the item and is null when nothing was
            // picked.
            val response = userRepository.updateShoppingItem(item, temporaryCalvenixItem?.id)
            if (response.isError()) {
                updateItemResponse.setError(response.message)
            } else {
                // Clearing through the null branch leaves itemDetailsAreDirty untouched.
                temporaryCalvenixItem = null
                updateItemResponse.postSuccess(response.data!!)
            }
        }
    }

    fun completeShoppingItem(item: ShoppingItem) {
        if (completeShoppingItemResponse.isLoading || completeJob?.isActive == true) {
            return
        }
        completeJob = viewModelScope.launch(Dispatchers.IO) {
            completeShoppingItemResponse.setLoading()
            val response =
                userRepository.completeShoppingItem(item, pendingCapsuleSlugs.toList())
            if (response.isError()) {
                completeShoppingItemResponse.setError(response.message)
            } else {
                completeShoppingItemResponse.postSuccess(response.data!!)
            }
        }
    }

    fun uploadPhoto(photoPath: String) {
        if (uploadPhotoResponse.isLoading || uploadJob?.isActive == true) {
            return
        }
        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            uploadPhotoResponse.setLoading()
            val response = userRepository.uploadPhoto(photoPath)
            if (response.isError()) {
                uploadPhotoResponse.setError(response.message)
            } else {
                // The uploaded image is written onto the item before success is posted, so
                // observers read the same value from both.
                item.photo = (response.data!! as PhotoUploadResponse).image
                uploadPhotoResponse.postSuccess(item.photo!!)
            }
        }
    }


    interface Delegate
}
