/*
 * Holds the editing state for one outfit-editor session. Assigning originalOutfit fills the
 * working item slots, which isValidOutfit checks before anything is saved. saveCustomOutfit then
 * sends the selected item ids and accessory ids to the user repository on the IO dispatcher. It
 * reports the outcome through saveCustomOutfitResponse and, on success, through workingOutfit.
 * clear must run before the dialog copies its arguments in, because it nulls originalOutfit and
 * resets closeOnSave.
 */
package com.calvenix.ui.outfits.editor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Item
import com.calvenix.data.Outfit
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.outfits.BaseOutfitBuilderViewModel
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewModel(
    savedState: SavedStateHandle,
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
): BaseOutfitBuilderViewModel(savedState, closetRepository, userRepository, appState, utils) {

    /**
     * Setting null skips the refill but still recomputes the next-button state.
     */
    var originalOutfit: BaseOutfit? = null
        set(value) {
            field = value
            if (value != null) {
                setWorkingItemsFromOutfit(value)
            }
            updateNextButtonEnabledState()
        }

    var saveCustomOutfitResponse = SingleLiveEvent<Resource<Outfit>>()
    private var saveCustomOutfitJob: Job? = null

    // this ViewModel is shared through the activity, so it is reset each time
    // the dialog is created to start from a fresh state
    override fun clear() {
        super.clear()

        originalOutfit = null
        closeOnSave = false
    }

    enum class EditorError { ItemsRequired, DuplicateItems }
    /**
     * Only the four slots count; accessories are ignored. For example, shoes alone gives null,
     * meaning valid. Two tops with the same id give DuplicateItems. All four slots empty give
     * ItemsRequired.
     */
    fun isValidOutfit(): EditorError? {
        val bottom: Item? = _workingItems["primaryBottom"] as Item?
        val primTop: Item? = _workingItems["primaryTop"] as Item?
        val secTop: Item? = _workingItems["secondaryTop"] as Item?
        val shoes: Item? = _workingItems["shoes"] as Item?

        return if (primTop == null && secTop == null && bottom == null && shoes == null) {
            EditorError.ItemsRequired

        } else if (primTop != null && secTop != null && primTop.id == secTop.id) {
            EditorError.DuplicateItems

        } else {
            null
        }
    }

    /**
     * The id is a placeholder and accessories are left empty here, because saveCustomOutfit sends
     * the accessory ids separately from the accessories list.
     */
    private fun editorOutfit(): Outfit {
        return BaseOutfit(
            "unassigned",
            _workingItems["primaryTop"] as Item?,
            _workingItems["secondaryTop"] as Item?,
            _workingItems["primaryBottom"] as Item?,
            _workingItems["shoes"] as Item?,
            null,
            emptyList()
        )
    }

    var closeOnSave = false
    var openedFromListId: String? = null
    fun saveCustomOutfit() {
        // This guard keeps repeated taps from starting a second save while one is loading or its
        // job is still running.
        if (saveCustomOutfitResponse.isLoading || saveCustomOutfitJob?.isActive == true) {
            return
        }

        saveCustomOutfitJob = viewModelScope.launch(Dispatchers.IO) {
            saveCustomOutfitResponse.setLoading()
            val outfit = editorOutfit()

            // An empty slot sends a null id.
            val result = userRepository.createCustomOutfit(
                outfit.primaryTop?.id,
                outfit.secondaryTop?.id,
                outfit.primaryBottom?.id,
                outfit.shoes?.id,
                accessories.map { it.id }
            )

            if (result.isError) {
                saveCustomOutfitResponse.setError(result.message)

            } else {
                // postValue is used because this runs on an IO thread. On success, the server's
                // outfit replaces the working outfit, and the edit count goes up by one.
                workingOutfit.postValue(result.data!!)
                saveCustomOutfitResponse.postSuccess(result.data!!)
                appState.editCount = appState.editCount + 1
            }
        }
    }
}
