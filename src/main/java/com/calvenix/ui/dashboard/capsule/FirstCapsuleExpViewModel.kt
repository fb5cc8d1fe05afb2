package com.calvenix.ui.dashboard.capsule

import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.ui.dashboard.BaseExperienceViewModel
import com.calvenix.utils.Utils

/**
 * State of the first capsule experience across its screens; the capsule itself is built by the
 * closet's new capsule view model.
 */
class FirstCapsuleExpViewModel(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseExperienceViewModel(closetRepository, userRepository, appState, utils) {

    var createdCapsule: Capsule? = null

    fun reset() {
        createdCapsule = null
    }
}
