package com.calvenix.ui.stylist

import com.calvenix.data.AppState
import com.calvenix.data.Invite
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.AcceptInviteResponseDTO
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils
import kotlinx.coroutines.runBlocking

/**
 * Activity-scoped, so an invite opened while logged out stays pending through sign-up or login.
 */
class AcceptInviteViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    /**
     * The invite whose details were last loaded; set until it is accepted and cleared.
     */
    var pendingInvite: Invite? = null

    /**
     * The stylist of the accepted invite, read by the screen that confirms it.
     */
    var acceptedInvite: AcceptInviteResponseDTO? = null

    /**
     * Requested with the invite's uuid from the link.
     */
    val getInviteDetails = Operation<AcceptInviteViewModel, Invite>(this) { vm, uuid ->
        vm.userRepository.getInviteDetails(uuid as String).also {
            if (it.status == Resource.Status.SUCCESS) vm.pendingInvite = it.data
        }
    }

    val acceptInvite = Operation<AcceptInviteViewModel, AcceptInviteResponseDTO>(this) { vm, _ ->
        val invite = vm.pendingInvite
            ?: return@Operation Resource.error("No pending invite", null)
        vm.userRepository.acceptInvite(invite.uuid).also {
            if (it.status == Resource.Status.SUCCESS) vm.acceptedInvite = it.data
        }
    }

    fun isLoggedIn(): Boolean = appState.isLoggedIn()

    /**
     * A logged-out person may accept (after signing up or in); a logged-in one only when they are
     * no stylist and have no stylist yet. Blocks while the profile is read, so call it off the
     * main thread.
     */
    fun canAcceptInvite(): Boolean {
        if (!isLoggedIn()) return true
        val profile = runBlocking { userRepository.getLoggedInUserProfile() }
        return !profile.isStylist && !profile.hasStylists
    }

    fun clear() {
        pendingInvite = null
        acceptedInvite = null
    }
}
