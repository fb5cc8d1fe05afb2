package com.calvenix.ui.dashboard

import androidx.lifecycle.LiveData
import com.calvenix.data.AppState
import com.calvenix.data.Closet
import com.calvenix.data.Profile
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils

/**
 * Base of the style plan experiences' view models. The experience screen sets stylePlanItem from
 * its arguments before the other screens of the experience read it.
 */
abstract class BaseExperienceViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    val closet: LiveData<Closet> = closetRepository.observeCloset()
    val profile: LiveData<Profile> = userRepository.observeProfile()

    lateinit var stylePlanItem: StylePlanItem

    /**
     * Called when the complete screen of the experience shows.
     */
    open fun completeExperience() {
    }
}
