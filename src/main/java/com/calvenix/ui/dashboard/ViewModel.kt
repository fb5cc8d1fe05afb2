/*
 * View model for the dashboard tab. It exposes the user's profile paired with their style plan
 * experiences and the subscription status, and it offers a refresh of the experience states. An
 * item is accessible when the user is subscribed or the item is free. The refresh reports its
 * progress through updateExperienceStateResponse, which also guards against starting a second
 * refresh while one is loading.
 */
package com.calvenix.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Profile
import com.calvenix.data.StylePlanExperience
import com.calvenix.data.StylePlanItem
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.common.zipLiveData
import com.calvenix.ui.main.BaseTabViewModel
import com.calvenix.utils.Utils
import com.calvenix.utils.subscriptions.isSubscribed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModel<T : ViewModel.Delegate>(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    newsRepository: NewsRepository,
    appState: AppState,
    utils: Utils
) : BaseTabViewModel<T>(closetRepository, userRepository, newsRepository, appState, utils) {
    /**
     * Combines the profile stream and the experience stream through zipLiveData, so observers
     * receive them together as one pair.
     */
    val zippedLiveData: LiveData<Pair<Profile, List<StylePlanExperience>>> = zipLiveData(userRepository.observeProfile(),
            userRepository.observeStylePlanExperiences())

    /**
     * distinctUntilChanged drops repeated equal values, so observers are notified only when the
     * subscription flag actually changes.
     */
    val isSubscribed: LiveData<Boolean> = Transformations.distinctUntilChanged(
            Transformations.map(userRepository.observeCustomerInfo()) { it.isSubscribed })

    /**
     * Reads the current value without observing it. A mapped LiveData only updates while it has an
     * active observer, and before any emission its value is null, so in that state only free items
     * pass.
     */
    fun userCanAccess(experience: StylePlanItem) = isSubscribed.value == true || experience.isFree

    fun getStylePlanItem(experience: StylePlanExperience) =
            StylePlanItem.getItemById(experience.experienceId)

    var updateExperienceStateResponse = MutableLiveData<Resource<Unit>>()
    fun updateExperienceStates() {
        // Returning early while the response is in the loading state prevents a second refresh
        // from being launched on top of one already running.
        if (updateExperienceStateResponse.isLoading()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            updateExperienceStateResponse.setLoading()
            // Runs on Dispatchers.IO. An error result posts its message, and any other result
            // posts a Unit success.
            val response = userRepository.refreshStylePlanExperiences()
            if (response.isError) {
                updateExperienceStateResponse.setError(response.message)
            } else {
                updateExperienceStateResponse.postSuccess(Unit)
            }
        }
    }

    interface Delegate : BaseTabViewModel.Delegate

}
