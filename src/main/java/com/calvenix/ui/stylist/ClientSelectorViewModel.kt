/*
 * Backs a client picker. It combines repository streams of clients, invites, closet and profile
 * with a search query into filtered lists. The clients list puts the logged-in user first as a
 * "me" entry. Selecting or deleting a client runs a coroutine that reports progress through a
 * one-shot event, and a second call is ignored while one is running. Selection either clears or
 * sets the impersonated user in the repository.
 */
package com.calvenix.ui.stylist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Client
import com.calvenix.data.ImpersonatedUser
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.ClientResponseDTO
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

class ClientSelectorViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    enum class Tabs {
        Clients, Invites
    }

    var searchQuery = MutableLiveData<String?>(null)

    var closet = closetRepository.observeLoggedInUserCloset()
    var profile = userRepository.observeLoggedInUserProfile()
    var allClients = userRepository.observeFullClientList()
    /**
     * Each new searchQuery value re-subscribes to observeClientList. The "me" entry reads profile
     * and closet only when the list emits, so later changes to those two show up only after the
     * next list emission.
     */
    var clients = searchQuery.switchMap { filter ->
        userRepository.observeClientList().switchMap { list ->
            var tmp = list.toMutableList()

            // The logged-in user is always listed first
            profile.value?.let { profile ->
                val me = Client(
                    profile.id,
                    profile.uuid ?: "",
                    utils.getString(R.string.client_me_name, profile.name ?: ""),
                    profile.photo
                )
                me.user?.itemCount = closet.value?.items?.size ?: 0
                tmp.add(0, me)
            }


            // Matching ignores case and checks name or email, so "ann" keeps a client named Anna.
            // A null or empty filter keeps every entry.
            if (!filter.isNullOrEmpty()) {
                tmp =
                    tmp.filter { it.name.contains(filter, true) || (it.email ?: "").contains(filter, true) }
                        .toMutableList()
            }

            MutableLiveData(tmp)
        }
    }
    var invites = searchQuery.switchMap { filter ->
        userRepository.observeInviteList().switchMap { list ->
            var tmp = list.toMutableList()
            if (!filter.isNullOrEmpty()) {
                tmp =
                    tmp.filter { it.name.contains(filter, true) || (it.email ?: "").contains(filter, true) }
                        .toMutableList()
            }

            MutableLiveData(tmp)
        }
    }

    var clientResponse = userRepository.observeClientResponse()

    /**
     * Falls back to a limit of 1 while no client response is loaded.
     */
    val maxClients: Int
        get() = clientResponse.value?.maxSubscriptions ?: 1

    val totalClients: Int
        get() = allClients.value?.size ?: 0

    var selectedTab = MutableLiveData(Tabs.Clients)
    fun setSelectedTab(idx: Int) {
        // idx 0 maps to Clients and 1 to Invites; any other index throws
        // ArrayIndexOutOfBoundsException.
        selectedTab.value = Tabs.values()[idx]
    }

    var isInitialView = true

    fun isMe(client: Client): Boolean {
        return profile.value?.let {
            it.uuid == client.uuid
        } ?: false
    }

    fun isClientSelected(client: Client): Boolean {
        // An active impersonation decides. Without one, only the logged-in user's own entry counts
        // as selected.
        return appState.impersonatedUser?.let { it.uuid == client.uuid }
            ?: if (profile.value != null) profile.value!!.uuid == client.uuid else false
    }

    /**
     * The threshold is more than one because clients also holds the "me" entry once the profile
     * has loaded, so a size of 1 means no real clients.
     */
    val hasClients: Boolean
        get() = (clients.value?.size ?: 0) > 1 || (!invites.value.isNullOrEmpty())

    var setClientResponse = SingleLiveEvent<Resource<Unit>>()
    private var setClientJob: Job? = null
    fun selectClient(client: Client) {
        // A second tap is ignored while a selection is still loading or its job is active, so
        // repository writes cannot overlap.
        if (setClientResponse.isLoading() || setClientJob?.isActive == true) return

        setClientJob = viewModelScope.launch(Dispatchers.IO) {
            setClientResponse.setLoading()
            // Choosing the "me" entry ends impersonation instead of impersonating the logged-in
            // user.
            if (this@ClientSelectorViewModel.isMe(client)) {
                userRepository.clearImpersonatedUser()
            } else {
                userRepository.setImpersonatedUser(client as ImpersonatedUser)
            }
            setClientResponse.postSuccess(Unit)
        }
    }

    var deleteClientResponse = SingleLiveEvent<Resource<Unit>>()
    private var deleteClientJob: Job? = null
    fun deleteClient(client: Client) {
        // Uses the same guard as selectClient, so repeated delete requests are dropped until the
        // current one finishes.
        if (deleteClientResponse.isLoading() || deleteClientJob?.isActive == true) return

        deleteClientJob = viewModelScope.launch(Dispatchers.IO) {
            deleteClientResponse.setLoading()
            val result = userRepository.deleteClient(client)
            // On failure the repository's message goes to the event; otherwise its data is posted
            // as success.
            if (result.isError) {
                deleteClientResponse.setError(result.message)
            } else {
                deleteClientResponse.postSuccess(result.data!!)
            }
        }
    }

    /**
     * Wraps userRepository.fetchClients in a BaseViewModel.Operation and ignores both lambda
     * arguments.
     */
    var fetchClientsOp =
        BaseViewModel.Operation<ClientSelectorViewModel, ClientResponseDTO>(this) { _, _ -> userRepository.fetchClients() }

}
