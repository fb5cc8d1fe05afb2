/*
 * Pages through public capsule templates from the user repository, appending each page to a
 * LiveData list and exposing a loading flag. loadTemplates keeps the cursor for the next page in
 * nextUrl, and a null cursor after the first load means no pages remain. The closet and customer
 * info are observed to decide whether another capsule may be created. The view model also writes
 * the selected capsule id to the profile store and offers a clone operation for a chosen template.
 */
package com.calvenix.ui.closet.templates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.PublicCapsule
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils
import com.calvenix.utils.subscriptions.isSubscribed
import kotlinx.coroutines.launch

class TemplateViewModel(
    userRepository: UserRepository,
    private val closetRepository: ClosetRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    val closet = closetRepository.observeCloset()
    val customerInfo = userRepository.observeCustomerInfo()

    /**
     * Null both before the first load and after the last page, so whether _templates has a value
     * tells those two states apart.
     */
    private var nextUrl: String? = null
    private val _templates = MutableLiveData<List<PublicCapsule>>()

    /**
     * A missing closet counts as zero capsules, so an unsubscribed user with one capsule may
     * create another but one with two may not.
     */
    val canCreateCapsule: Boolean
        get() = customerInfo.value.isSubscribed || (closet.value?.capsules?.size ?: 0) < 2

    val templates: LiveData<List<PublicCapsule>>
        get() = _templates

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    val hasMorePages: Boolean
        get() = nextUrl != null

    fun loadTemplates() {
        // Stops once a page has loaded and no cursor is left, and skips while a request is in
        // flight so the same page is not appended twice.
        if (_templates.value != null && !hasMorePages) return
        if (_loading.value == true) return

        _loading.value = true

        viewModelScope.launch {
            val response = userRepository.getPublicCapsules(nextUrl)
            if (response.status == Resource.Status.SUCCESS) {

                val data = response.data!!
                // The first page starts the list and later pages are appended to it.
                _templates.value = _templates.value?.plus(data.results) ?: data.results
                nextUrl = data.next
            }
            // Also cleared on failure, so a later call can retry with the same cursor.
            _loading.value = false
        }
    }

    fun updateSelectedCapsule(id: String) {
        viewModelScope.launch {
            userRepository.profileDao.updateSelectedCapsuleId(appState.userId, id)
        }
    }

    /**
     * The argument is cast to String and used as the capsule id to clone.
     */
    val cloneOperation = Operation<TemplateViewModel, Unit>(this) { vm, capsuleId ->
        vm.userRepository.clonePublicCapsule(capsuleId as String)
    }
}
