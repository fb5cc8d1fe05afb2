/*
 * Backs a capsule-creation screen. The user types a name and toggles closet items, and both are
 * kept in the SavedStateHandle so they survive recreation. createCapsule then sends the name and
 * the chosen item ids to the repository and reports loading, error or success through a
 * single-shot event.
 */
package com.calvenix.ui.closet.capsule

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.Closet
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModel constructor(
    private val savedState: SavedStateHandle,
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {
    var closet: LiveData<Closet> = closetRepository.observeCloset()

    /**
     * Starts as an empty string, so nameValid is false until the user enters non-blank text.
     */
    val name: MutableLiveData<String> = savedState.getLiveData("name", "")
    val nameValid: LiveData<Boolean> = Transformations.map(name) { !it.isNullOrBlank() }

    /**
     * Each createCapsule call sets loading first, then either an error carrying the repository
     * message or success carrying the created capsule.
     */
    var createCapsuleResource = SingleLiveEvent<Resource<Capsule>>()

    fun reset() {
        name.value = ""
        // Goes through the setter, so the saved-state entry is replaced with an empty list.
        pendingItems = emptyList()
    }

    /**
     * Every read goes to the saved state, and a missing entry reads as an empty list; only this
     * class can assign it.
     */
    var pendingItems: List<ClosetViewItem>
        get() = savedState.get<List<ClosetViewItem>>("pendingItems").orEmpty()
        private set(value) { savedState["pendingItems"] = value }

    @Bindable
    fun getPendingItemCount() = pendingItems.size

    fun togglePendingItem(item: ClosetViewItem) {
        // Membership is tested with equals, but removal filters by id, so every pending entry
        // sharing that id is dropped.
        pendingItems = if (pendingItems.contains(item))
            pendingItems.filter { it.id != item.id }
        else
            pendingItems + item

        // Tells data binding to re-read getPendingItemCount, whose value changed with the list.
        notifyPropertyChanged(BR.pendingItemCount)
    }

    fun isPending(item: ClosetViewItem) = pendingItems.contains(item)

    fun createCapsule() {
        // Runs the repository call on the IO dispatcher rather than the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            createCapsuleResource.setLoading()
            val name = name.value!!
            // Only ids are sent, in the order items were toggled in.
            val items = pendingItems.map { it.id }
            closetRepository.createCapsule(name, items).run {
                if (isError) {
                    createCapsuleResource.setError(message)
                } else {
                    createCapsuleResource.postSuccess(data!!)
                }
            }
        }
    }
}
