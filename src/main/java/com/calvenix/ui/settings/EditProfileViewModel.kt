package com.calvenix.ui.settings

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Profile
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils

/**
 * Edits the profile's name and photo. Nothing is sent until save.
 */
class EditProfileViewModel(
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    val profile: LiveData<Profile> = userRepository.observeProfile()

    /**
     * The name as typed; null until the field is filled.
     */
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.profileIsDirty)
        }

    /**
     * A photo taken or picked on this screen, not uploaded yet.
     */
    var photoPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.profileIsDirty)
        }

    private val newName: String?
        get() = name?.trim()?.takeIf { it.isNotEmpty() && it != profile.value?.name }

    /**
     * A blank name is never saved.
     */
    @get:Bindable
    val profileIsDirty: Boolean
        get() = name?.isNotBlank() != false && (photoPath != null || newName != null)

    val saveProfileOp = Operation(this, operation = { vm, _ -> vm.saveProfile() })

    /**
     * Uploads the photo first; a failed upload stops before the name is sent.
     */
    private suspend fun saveProfile(): Resource<Profile> {
        val newName = newName
        photoPath?.let { path ->
            val photoResult = userRepository.uploadProfilePhoto(path)
            if (photoResult.isError() || newName == null) return photoResult
        }
        return userRepository.updateProfile(mapOf(Profile.Keys.NAME.key to newName!!))
    }
}
