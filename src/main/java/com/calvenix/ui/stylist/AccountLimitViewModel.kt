/*
 * Reads the client response and the full client list from the user repository and compares the
 * list size with the subscription cap, so callers can decide whether another client fits.
 */
package com.calvenix.ui.stylist

import androidx.lifecycle.LiveData
import com.calvenix.data.AppState
import com.calvenix.data.Client
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.ClientResponseDTO
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils

class AccountLimitViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils,
) : BaseViewModel(userRepository, appState, utils) {

    var clientResponse : LiveData<ClientResponseDTO> = userRepository.observeClientResponse()
    var allClients : LiveData<List<Client>> = userRepository.observeFullClientList()

    fun getMaxClients(): Int = clientResponse.value?.maxSubscriptions ?: 1

    fun getTotalClients(): Int = allClients.value?.size ?: 0

    /**
     * Before either value loads, the max defaults to 1 and the total to 0, so the limit is not
     * reported; with 3 clients and a max of 3 it is, since equality counts as reached.
     */
    fun isAccountLimitExceeded(): Boolean {
        return getTotalClients() >= getMaxClients()
    }
}
