/*
 * Gives the capsule switcher the closet and the user's subscription state. It derives the ordered
 * capsule list and whether one more capsule may be made. It also runs rename, delete and clone
 * through the closet repository. Each operation has its own SingleLiveEvent of Resource and its
 * own Job, and reports loading, then either an error with the response's message or success. A
 * repeat call of one operation is dropped while its event reads loading or its job is still
 * active, so each kind runs at most once at a time, though the three kinds can overlap.
 */
package com.calvenix.ui.closet

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.Closet
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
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

class CapsuleSwitcherViewModel(
    private val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    /**
     * A plain var with no observers, starting at the closet itself.
     */
    var selectedCapsuleId: String = Capsule.CLOSET

    /**
     * capsules and canCreateCapsule read only this LiveData's current value. Until a closet has
     * loaded, capsules is empty and the capsule count is taken as 0, so a non-subscriber still
     * counts as able to create one. With the closet plus one capsule the size is 2, which is not
     * below 2, so the answer turns false.
     */
    val closet: LiveData<Closet> = closetRepository.observeCloset()
    /**
     * Read only through its current value in canCreateCapsule.
     */
    private val customerInfo = userRepository.observeCustomerInfo()

    /**
     * The closet first, the other capsules in their stored order.
     */
    val capsules: List<Capsule>
        get() = closet.value?.capsules?.sortedBy { if (it.isCloset) 0 else 1 } ?: listOf()

    /**
     * Subscribers may have any number of capsules; everyone else one besides the closet.
     */
    val canCreateCapsule: Boolean
        get() = customerInfo.value.isSubscribed || (closet.value?.capsules?.size ?: 0) < 2

    /**
     * Each event carries the state of one operation to the UI; rename and clone deliver a Capsule,
     * delete delivers an id.
     */
    val renameCapsuleResource = SingleLiveEvent<Resource<Capsule>>()
    val deleteCapsuleResource = SingleLiveEvent<Resource<String>>()
    val cloneCapsuleResource = SingleLiveEvent<Resource<Capsule>>()
    /**
     * Each operation's running coroutine, kept so a second call can see it is still active.
     */
    private var renameCapsuleJob: Job? = null
    private var deleteCapsuleJob: Job? = null
    private var cloneCapsuleJob: Job? = null

    fun renameCapsule(capsule: Capsule, name: String) {
        // Either check alone blocks a repeat: the event may already read loading before the job
        // starts, and the job may still run after the event has moved on.
        if (renameCapsuleResource.isLoading() || renameCapsuleJob?.isActive == true) return
        renameCapsuleJob = viewModelScope.launch(Dispatchers.IO) {
            renameCapsuleResource.setLoading()
            val response = closetRepository.renameCapsule(capsule, name)
            if (response.isError()) {
                renameCapsuleResource.setError(response.message)
            } else {
                // Success reports a local copy of the capsule with the new name, not a capsule
                // read back from the repository.
                renameCapsuleResource.postSuccess(capsule.copy(name = name))
            }
        }
    }

    fun deleteCapsule(capsule: Capsule) {
        if (deleteCapsuleResource.isLoading() || deleteCapsuleJob?.isActive == true) return
        deleteCapsuleJob = viewModelScope.launch(Dispatchers.IO) {
            deleteCapsuleResource.setLoading()
            val response = closetRepository.deleteCapsule(capsule)
            if (response.isError()) {
                deleteCapsuleResource.setError(response.message)
            } else {
                // Deleting reports only the removed capsule's id.
                deleteCapsuleResource.postSuccess(capsule.id)
            }
        }
    }

    fun cloneCapsule(capsule: Capsule) {
        if (cloneCapsuleResource.isLoading() || cloneCapsuleJob?.isActive == true) return
        cloneCapsuleJob = viewModelScope.launch(Dispatchers.IO) {
            cloneCapsuleResource.setLoading()
            val response = closetRepository.cloneCapsule(capsule.id)
            if (response.isError()) {
                cloneCapsuleResource.setError(response.message)
            } else {
                // A response that is not an error must carry the new capsule; a null here throws
                // inside the coroutine.
                cloneCapsuleResource.postSuccess(response.data!!)
            }
        }
    }
}
