/*
 * Keeps the closet items a user picks for a custom outfit, one per slot named by a string tag, and
 * logs the finished outfit. The screen sets selectedTag, then itemSelected stores the chosen item
 * into that slot; deleteItem clears one slot and reset clears all four. Slot changes made through
 * itemSelected and deleteItem notify the bindable canSave. logCustomOutfit runs three repository
 * calls in order on an IO coroutine, stops at the first error, and reports progress and the result
 * through logOutfitResponse.
 */
package com.calvenix.ui.dashboard.todays_outfit

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Closet
import com.calvenix.data.ClosetCategory
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.closet.ClosetViewItem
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

open class TodaysOutfitExpViewModel(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseExperienceViewModel(closetRepository, userRepository, appState, utils) {

    /**
     * Names the slot that the next itemSelected fills; a value other than the four tags makes
     * itemSelected store nothing.
     */
    var selectedTag = MutableLiveData<String>()

    var logOutfitResponse = SingleLiveEvent<Resource<HistoryOutfitItem>>()
    private var logOutfitJob: Job? = null

    /**
     * True once any slot is filled, so shoes alone are enough to save.
     */
    @get:Bindable
    val canSave: Boolean
        get() = primaryTop != null || secondaryTop != null || primaryBottom != null || shoes != null

    var primaryTop: ClosetViewItem? = null
    var secondaryTop: ClosetViewItem? = null
    var primaryBottom: ClosetViewItem? = null
    var shoes: ClosetViewItem? = null

    fun reset() {
        primaryBottom = null
        primaryTop = null
        secondaryTop = null
        shoes = null
    }

    /**
     * Maps a slot tag to category ids. Both top slots accept primary shirts and top layers, only
     * in opposite order, and an unknown tag gives no ids, so the result is empty.
     */
    fun closetCategoriesForTag(wardrobe: String, tag: String): List<ClosetCategory> {
        val categoryIds = when (tag) {
            "primaryBottom" -> listOf("pants", "dresses", "skirts")
            "primaryTop" -> listOf("primary_shirt", "top_layers")
            "secondaryTop" -> listOf("top_layers", "primary_shirt")
            "shoes" -> listOf("shoes")
            else -> {
                emptyList<String>()
            }
        }

        // A category is kept only if its id matches and it is not excluded for the given wardrobe.
        return utils.closetCategories.filter {
            !it.excludedWardrobes.contains(wardrobe) && categoryIds.contains(it.id)
        }
    }

    fun itemSelected(item: ClosetViewItem) {
        when (selectedTag.value) {
            "primaryBottom" -> primaryBottom = item
            "primaryTop" -> primaryTop = item
            "secondaryTop" -> secondaryTop = item
            "shoes" -> shoes = item
        }
        // canSave is computed rather than stored, so bound views refresh only when told here.
        notifyPropertyChanged(BR.canSave)
    }

    fun deleteItem(tag: String) {
        when (tag) {
            "primaryBottom" -> primaryBottom = null
            "primaryTop" -> primaryTop = null
            "secondaryTop" -> secondaryTop = null
            "shoes" -> shoes = null
        }
        notifyPropertyChanged(BR.canSave)
    }

    /**
     * True if any filled slot holds an item with this id.
     */
    fun isItemPending(id: Int) =
        (primaryTop?.id == id || secondaryTop?.id == id || primaryBottom?.id == id || shoes?.id == id)

    fun logCustomOutfit() {

        // Prevents overlapping logs: it returns while the event still shows loading or the
        // previous job is active.
        if (logOutfitResponse.isLoading() || logOutfitJob?.isActive == true) {
            return
        }

        logOutfitJob = viewModelScope.launch(Dispatchers.IO) {

            logOutfitResponse.setLoading()

            // The chosen item ids go to the closet update first; if that fails, no outfit is
            // created.
            val bulkResponse = bulkUpdateItems()

            if (bulkResponse.isError()) {
                logOutfitResponse.setError(bulkResponse.message)
                return@launch

            }
            // Empty slots pass null ids, and the last argument is always null.
            val createResponse = userRepository.createCustomOutfit(
                primaryTop?.id,
                secondaryTop?.id,
                primaryBottom?.id,
                shoes?.id,
                null
            )

            if (createResponse.isError()) {
                logOutfitResponse.setError(createResponse.message)
                return@launch

            }

            // Relies on a non-error create response carrying the new outfit in data.
            val response =
                userRepository.logOutfit(createResponse.data!!, Date(), "closet")

            if (response.isError()) {
                logOutfitResponse.setError(response.message)
                return@launch

            }

            logOutfitResponse.postSuccess(response.data!!)
        }
    }

    suspend fun bulkUpdateItems(): Resource<Closet> {
        // Empty slots are dropped, so with only primaryTop and shoes filled two ids are sent; the
        // second id list is always empty.
        val addingItems = listOf(secondaryTop, primaryTop, primaryBottom, shoes).filterNotNull()
        return closetRepository.bulkUpdateClosetItems(
            "closet",
            addingItems.map { it.id },
            emptyList()
        )
    }


}
