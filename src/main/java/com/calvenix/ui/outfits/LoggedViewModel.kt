/*
 * Backs the screen for one logged or scheduled outfit. It picks a title from whether the log date
 * is in the future, exposes the outfit's accessories as slots, and saves accessory changes and
 * photo additions or removals through UserRepository. A photo upload stores the image first, then
 * saves the outfit with the new photo list, then replaces historyItem with a copy holding that
 * list. Results reach the UI through single-shot events, and isDirty stays set after any change
 * until clear runs.
 */
package com.calvenix.ui.outfits

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.LoggedPhoto
import com.calvenix.data.Outfit
import com.calvenix.data.Profile
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import com.calvenix.utils.isInFuture
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoggedViewModel(
        val closetRepository: ClosetRepository, userRepository: UserRepository, appState: AppState, utils: Utils)
    : BaseViewModel(userRepository, appState, utils) {

    /**
     * Must be assigned before getTitle, accessories or the customize operation runs. Otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var historyItem: HistoryOutfitItem
    /**
     * Set to true by a customize call and by each successful photo upload or delete; only clear
     * sets it back to false.
     */
    var isDirty = false
    var promptForReview = false

    var profile: LiveData<Profile> = userRepository.observeProfile()

    val customerInfo: LiveData<CustomerInfo> = userRepository.observeCustomerInfo()

    val uploadPhotoResponse = SingleLiveEvent<Resource<String>>()
    /**
     * Written on the caller's thread and cleared in the completion handler of an IO coroutine, so
     * the value must be visible across threads.
     */
    @Volatile
    private var uploadInProgress = false
    val deletePhotoResponse = SingleLiveEvent<Resource<String>>()

    /**
     * Falls back to Fahrenheit while the profile has not loaded or has no unit.
     */
    val weatherUnits get() = profile.value?.weatherUnit ?: Temperature.fahrenheit

    fun getTitle() = when {
        historyItem.logged.isInFuture() -> utils.getString(R.string.outfit_scheduled_title)
        else -> utils.getString(R.string.outfit_logged_title)
    }

    val wardrobe get() = profile.value?.wardrobe ?: Wardrobe.both.toString()

    /**
     * The current top, bottom and shoe ids are sent with the selected ids as accessories. isDirty
     * is set before the call, so it is set even if the save fails.
     */
    val customizeLoggedOutfitOp: BaseViewModel.Operation<LoggedViewModel, HistoryOutfitItem> =
            Operation(this) { _, selectedItems ->
        isDirty = true
        val items = selectedItems as List<ClosetViewItem>
        with(historyItem) {
            userRepository.customizeLoggedOutfit(
                    uuid,
                    outfit.primaryTop?.id,
                    outfit.secondaryTop?.id,
                    outfit.primaryBottom?.id,
                    outfit.shoes?.id,
                    items.map { it.id }).also { response ->
                response.data?.let {
                    // Updated in place, so accessories and accessorySlotCount reflect the saved
                    // set without reloading.
                    outfit.id = it.outfitId
                    outfit.accessories = it.outfit.accessories
                }
            }
        }
    }

    // At least four slots; once those are filled, one extra empty slot
    val accessorySlotCount get() = accessories.size.let { if(it < 4) 4 else it + 1 }

    /**
     * Null counts as empty. With no accessories accessorySlotCount is 4, and with 5 it is 6.
     */
    val accessories get() = historyItem.outfit.accessories ?: emptyList()

    fun uploadPhoto(photoPath: String, historyItem: HistoryOutfitItem) {
        // The flag is set here, before the coroutine runs setLoading on IO, so a second tap in
        // that gap is still rejected.
        if (uploadPhotoResponse.isLoading() || uploadInProgress) {
            return
        }
        uploadInProgress = true

        viewModelScope.launch(Dispatchers.IO) {
            uploadPhotoResponse.setLoading()

            val uploadPhotoResource = userRepository.uploadPhoto(photoPath)
            when {
                uploadPhotoResource.isError() -> {
                    uploadPhotoResponse.setError(uploadPhotoResource.message)
                }
                else -> {
                    // A result that is not an error is taken to carry data.
                    val photoUrl = uploadPhotoResource.data!!.image
                    // The new photo goes first, ahead of the existing ones.
                    val photos = listOf(LoggedPhoto(photoUrl)) + historyItem.photos

                    // Uses the historyItem parameter, not the property, for every field it saves.
                    val response = userRepository.updateLoggedOutfit(
                            historyItem.uuid, historyItem.outfit as Outfit, historyItem.logged, historyItem.capsule, photos)
                    when {
                        response.isError() -> uploadPhotoResponse.setError(response.message)
                        else -> {
                            isDirty = true
                            // The property changes only after the server accepts the list, so a
                            // failed save leaves the shown item as it was.
                            this@LoggedViewModel.historyItem = historyItem.copy(photos = photos)
                            uploadPhotoResponse.postSuccess(photoUrl)
                        }
                    }
                }
            }
        }.invokeOnCompletion { uploadInProgress = false }
    }

    fun deletePhoto(photo: LoggedPhoto, historyItem: HistoryOutfitItem) {
        // The list that is saved leaves the photo out; the item takes that list once saved.
        val photos = historyItem.photos - photo

        // Unlike upload, there is no loading state or in-progress guard, so overlapping deletes
        // each save their own list.
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.updateLoggedOutfit(
                    historyItem.uuid, historyItem.outfit as Outfit, historyItem.logged, historyItem.capsule, photos)
            when {
                response.isError() -> deletePhotoResponse.setError(response.message)
                else -> {
                    isDirty = true
                    this@LoggedViewModel.historyItem = historyItem.copy(photos = photos)
                    deletePhotoResponse.postSuccess(photo.url)
                }
            }
        }
    }

    /**
     * Resets both flags. The photo events and historyItem are left untouched.
     */
    fun clear() {
        isDirty = false
        promptForReview = false
    }
}
