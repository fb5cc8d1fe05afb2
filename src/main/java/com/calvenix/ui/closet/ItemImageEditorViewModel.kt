/*
 * Holds the image being edited for a closet item and runs two background jobs on the IO
 * dispatcher: uploading a photo and removing an image's background. Each job reports through its
 * own SingleLiveEvent, moving from loading to success or error. On success the job writes the new
 * address into imageUrl, whose setter marks the editor dirty. clear() resets the state between
 * edits.
 */
package com.calvenix.ui.closet

import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Item
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.PhotoUploadResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import com.calvenix.utils.isLocalUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ItemImageEditorViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    /**
     * Any non-null assignment, including the upload and background-removal results, sets isDirty
     * to true; assigning null leaves isDirty unchanged.
     */
    var imageUrl: String? = null
        set(value) {
            if (value != null) isDirty = true
            field = value
        }

    var isDirty = false
    var isNew = false

    val uploadPhotoResponse = SingleLiveEvent<Resource<String>>()
    val removeBackgroundResponse = SingleLiveEvent<Resource<String>>()

    private var uploadJob: Job? = null
    private var removeBackgroundJob: Job? = null

    fun uploadPhoto(photoPath: String) {
        // Checks both the event state and the job, so a repeated call while an upload is loading
        // or running starts no second request.
        if (uploadPhotoResponse.isLoading || uploadJob?.isActive == true) return
        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            uploadPhotoResponse.setLoading()

            val photoUploadResponse: Resource<PhotoUploadResponse> = userRepository.uploadPhoto(photoPath)
            if (photoUploadResponse.isError) {
                uploadPhotoResponse.setError(photoUploadResponse.message)
            } else {
                // A successful result is expected to carry non-null data with an image address;
                // that address becomes the current image and is the value posted to observers.
                imageUrl = photoUploadResponse.data!!.image
                isDirty = true
                uploadPhotoResponse.postSuccess(imageUrl!!)
            }
        }
    }

    fun removeImageBackground(item: Item?, resultImagePath: String) {
        if (removeBackgroundResponse.isLoading || removeBackgroundJob?.isActive == true) return
        removeBackgroundJob = viewModelScope.launch(Dispatchers.IO) {
            removeBackgroundResponse.setLoading()

            val closetApiResponse: Resource<Unit>
            //removing the background from a local photo vs an existing URL are separate operations
            val imageUrl = this@ItemImageEditorViewModel.imageUrl
            closetApiResponse = if (imageUrl != null) {
                if(isImageLocal())
                    userRepository.removeImageBackgroundFromLocalImage(imageUrl, resultImagePath)
                else
                    userRepository.removeImageBackgroundFromExistingUrl(imageUrl, resultImagePath)
            } else {
                // When no image has been chosen in this editor, the item's stored image is used
                // instead, so item must be non-null on this path.
                userRepository.removeImageBackgroundFromExistingUrl(item!!.image, resultImagePath)
            }

            if (closetApiResponse.isError)
                removeBackgroundResponse.setError(closetApiResponse.message)
            else {
                // The processed file path replaces the current image, which also sets isDirty
                // through the setter.
                this@ItemImageEditorViewModel.imageUrl = resultImagePath
                removeBackgroundResponse.postSuccess(resultImagePath)
            }
        }
    }

    fun isImageLocal() = imageUrl?.isLocalUrl() ?: false

    fun clear() {
        isDirty = false
        // A new item keeps its image through clear(); because isNew is reset afterwards, a second
        // clear() drops it.
        if (!isNew) imageUrl = null
        isNew = false
    }

}
