/*
 * Holds the recommended outfits and the like or dismiss choice made for each, then sends the
 * choices one request at a time. fetchOutfits fills the list, decide records choices keyed by
 * outfit id, and saveChoices turns each choice into a favourite or dismiss call. Both requests run
 * on the IO dispatcher and report through SingleLiveEvent resources that the fragment observes.
 */
package com.calvenix.ui.dashboard.review_outfits

import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.Outfit
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.dashboard.BaseExperienceViewModel
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The review outfits experience: the closet's recommended outfits, each liked (saved as a favourite)
 * or dismissed. The choices are sent when the last card is done.
 */
class ReviewOutfitsExpViewModel(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseExperienceViewModel(closetRepository, userRepository, appState, utils) {

    /**
     * Replaced as a whole by fetchOutfits and emptied by reset; the adapter reads it by position.
     */
    var outfits: List<Outfit> = emptyList()
        private set

    // Outfit id -> liked
    private val choices = LinkedHashMap<String, Boolean>()

    var fetchOutfitsResponse = SingleLiveEvent<Resource<List<Outfit>>>()
    var saveResponse = SingleLiveEvent<Resource<Unit>>()
    private var saveJob: Job? = null

    fun reset() {
        outfits = emptyList()
        choices.clear()
    }

    fun fetchOutfits() {
        // Skipped while a fetch is LOADING, so repeated view creations do not start a second one.
        if (fetchOutfitsResponse.isLoading()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            fetchOutfitsResponse.setLoading()
            val result = closetRepository.getCapsuleOverview(Capsule.CLOSET, Date())
            if (result.status == Resource.Status.ERROR) {
                fetchOutfitsResponse.setError(result.message)
            } else {
                // Takes at most stylePlanItem.maxItems of the closet's recommended outfits for the
                // current date. With 8 recommended and maxItems 5, for example, the first 5 are
                // kept; missing data gives an empty list.
                outfits = result.data?.recommended?.take(stylePlanItem.maxItems) ?: emptyList()
                fetchOutfitsResponse.postSuccess(outfits)
            }
        }
    }

    fun decide(outfit: Outfit, liked: Boolean) {
        // A second decision for the same outfit overwrites the first but keeps its place in the
        // insertion order.
        choices[outfit.id] = liked
    }

    fun saveChoices() {
        // Skipped while a save is loading or its job is still active, so one save runs at a time.
        if (saveResponse.isLoading() || saveJob?.isActive == true) {
            return
        }
        saveJob = viewModelScope.launch(Dispatchers.IO) {
            saveResponse.setLoading()
            // Requests go in the order in which outfits were first decided, and an id not in the
            // current list is skipped. The first error stops the loop and leaves the choices as
            // they are.
            for ((id, liked) in choices) {
                val outfit = outfits.firstOrNull { it.id == id } ?: continue
                val result = if (liked) {
                    userRepository.favoriteOutfit(outfit, Capsule.CLOSET)
                } else {
                    userRepository.dismissOutfit(outfit, Capsule.CLOSET)
                }
                if (result.status == Resource.Status.ERROR) {
                    saveResponse.setError(result.message)
                    return@launch
                }
            }
            // Cleared only after every request has succeeded.
            choices.clear()
            saveResponse.postSuccess(Unit)
        }
    }
}
