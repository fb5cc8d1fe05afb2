package com.calvenix.ui.stylist

import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Client
import com.calvenix.data.Wardrobe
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared by every screen of AddClientDialog through the activity's store; the dialog resets the
 * client, email, wardrobe and new-invite flag each time it opens.
 */
class AddClientViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    /**
     * The invite the link and email screens show: the one just made, or the pending one reopened.
     */
    var invitedClient: Client? = null
    var invitedClientEmailAddress: String? = null
    var selectedWardrobe: Wardrobe? = null
    /**
     * True when the dialog opened without an invite, so the invite shown was made in this run.
     */
    var isNewInvite = false

    val createClientResponse = SingleLiveEvent<Resource<Client>>()
    private var createClientJob: Job? = null
    fun createClient(name: String, email: String, password: String) {
        if (createClientResponse.isLoading() || createClientJob?.isActive == true) return

        createClientJob = viewModelScope.launch(Dispatchers.IO) {
            createClientResponse.setLoading()
            val result = userRepository.createClient(name, email, password)
            if (result.isError()) createClientResponse.setError(result.message)
            else createClientResponse.postSuccess(result.data!!)
        }
    }

    val inviteClientResponse = SingleLiveEvent<Resource<Client>>()
    private var inviteClientJob: Job? = null
    fun inviteClient(name: String) {
        if (inviteClientResponse.isLoading() || inviteClientJob?.isActive == true) return

        inviteClientJob = viewModelScope.launch(Dispatchers.IO) {
            inviteClientResponse.setLoading()
            val result = userRepository.inviteClient(name)
            if (result.isError()) {
                inviteClientResponse.setError(result.message)
            } else {
                invitedClient = result.data
                inviteClientResponse.postSuccess(result.data!!)
            }
        }
    }

    val sendPersonalEmailResponse = SingleLiveEvent<Resource<Client>>()
    private var sendPersonalEmailJob: Job? = null
    /**
     * Has the backend email the invite link with the stylist's message to invitedClientEmailAddress.
     */
    fun sendPersonalEmail(message: String) {
        val client = invitedClient ?: return
        val email = invitedClientEmailAddress ?: return
        if (sendPersonalEmailResponse.isLoading() || sendPersonalEmailJob?.isActive == true) return

        sendPersonalEmailJob = viewModelScope.launch(Dispatchers.IO) {
            sendPersonalEmailResponse.setLoading()
            val result = userRepository.sendInviteEmail(client, email, message)
            if (result.isError()) {
                sendPersonalEmailResponse.setError(result.message)
            } else {
                invitedClient = result.data
                sendPersonalEmailResponse.postSuccess(result.data!!)
            }
        }
    }
}
