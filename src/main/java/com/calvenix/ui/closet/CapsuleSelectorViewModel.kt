/*
 * Keeps the selector sheet's capsule selection in a SavedStateHandle so it outlives recreation,
 * and exposes the observed closet that selectable capsules come from. Each toggle reads the stored
 * list, builds a new one and writes it back.
 */
package com.calvenix.ui.closet

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.Closet
import com.calvenix.data.Profile
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils

open class CapsuleSelectorViewModel(
    private val savedState: SavedStateHandle,
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils,
) : BaseViewModel(userRepository, appState, utils) {

    var closet: LiveData<Closet> = closetRepository.observeCloset()
    var profile: LiveData<Profile> = userRepository.observeProfile()

    /**
     * Empty until the closet LiveData holds a value.
     */
    val selectableCapsules: List<Capsule>
        get() = closet.value?.capsules
            // selection of the closet capsule not permitted
            ?.filter { !it.isCloset }
            ?: listOf()

    /**
     * Stored under the same key string as the fragment's argument; an absent entry reads as no
     * selection.
     */
    var selectedCapsules: List<Capsule>
        get() = savedState.get<List<Capsule>>("selectedCapsules") ?: listOf()
        set(value) = savedState.set("selectedCapsules", value)

    fun isCapsuleSelected(capsule: Capsule) = capsule in selectedCapsules

    /**
     * Matching uses equality, so removal drops every equal entry. With [A] selected, toggling B
     * gives [A, B] and returns true, and toggling A then gives [B] and returns false.
     */
    fun toggleCapsuleSelection(capsule: Capsule): Boolean {
        return if (isCapsuleSelected(capsule)) {
            selectedCapsules = selectedCapsules.filter { it != capsule }
            false
        } else {
            selectedCapsules += capsule
            true
        }
    }
}
