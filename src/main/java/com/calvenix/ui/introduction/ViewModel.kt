/*
 * Drives the introduction, login, password-reset and multi-step signup screens: UI callbacks
 * either forward straight to an optional Delegate for navigation or first check the matching form
 * field. Email, password, name and photo path are LiveData backed by SavedStateHandle, so they
 * outlive process recreation, and derived LiveData reports whether each entry is valid. Repository
 * calls run on the IO dispatcher and report through result LiveData as loading, success or error.
 * login, resetPassword and createAccount ignore a call while their previous result is still
 * loading, and createAccount expects email and password to be filled in by the earlier signup
 * steps.
 */
package com.calvenix.ui.introduction

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Profile
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.LoginResponse
import com.calvenix.data.source.remote.RegisterResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isError
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModel(
        private val savedState: SavedStateHandle,
        userRepository: UserRepository,
        appState: AppState,
        utils: Utils
) : BaseViewModel(userRepository, appState, utils) {
    /**
     * Every method has an empty default body, so an implementer overrides only the steps it
     * handles; with no delegate set, the forwarding calls do nothing.
     */
    interface Delegate {
        fun onIntroductionLoginClicked() {}
        fun onIntroductionGetStartedClicked() {}
        fun onGetStartedShowMoreOptionsClicked() {}
        fun onGetStartedContinueWithEmailClicked() {}
        fun onForgotPasswordClicked() {}
        fun openEmailClient() {}
        fun onSignupNameNextClicked() {}
        fun onSignupEmailNextClicked() {}
        fun onSignupPhotoSkipped() {}
        fun onSignupTakePhoto() {}
        fun onSignupPhotoConfirmNextClicked() {}
        fun onSignupPasswordNextClicked() {}
    }

    var delegate: Delegate? = null

    /**
     * Filled once registration succeeds and replaced by the updated profile; while non-null,
     * createAccount skips registration.
     */
    var profile: Profile? = null

    val emailRegex: Pattern = Pattern.compile(
            "^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]*[a-zA-Z]+\$"
    )
    /**
     * At least 8 characters with at least one letter and one digit: "abcdefg1" passes, "abcdefgh"
     * and "1234567" fail.
     */
    val passwordRegex: Pattern = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*\\d).{8,}\$"
    )
    val email: MutableLiveData<String?> = savedState.getLiveData("email", null)
    /**
     * Recomputed whenever email changes, but a map result only updates while it is observed, so
     * the validity checks below rely on the screen observing it.
     */
    val emailValid: LiveData<Boolean> = email.map {
        isEmailValid(it)
    }
    val password: MutableLiveData<String?> = savedState.getLiveData("password", null)
    val passwordValid: LiveData<Boolean> = password.map {
        isPasswordValid(it)
    }
    val name: MutableLiveData<String?> = savedState.getLiveData("name", null)
    val nameValid: LiveData<Boolean> = name.map {
        // Null or empty is invalid; a name made only of spaces counts as valid.
        it?.isEmpty()?.not() ?: false
    }
    var currentPhotoPath: MutableLiveData<String?> = savedState.getLiveData("currentPhotoPath", null)

    val loginResult: SingleLiveEvent<Resource<LoginResponse>> = SingleLiveEvent()
    val resetPasswordResult: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()
    val createAccountResult: MutableLiveData<Resource<Profile>> = MutableLiveData()

    val socialAuthResult: SingleLiveEvent<Resource<LoginResponse>> = SingleLiveEvent()

    fun onIntroductionLoginClicked() {
        delegate?.onIntroductionLoginClicked()
    }

    fun onIntroductionGetStartedClicked() {
        delegate?.onIntroductionGetStartedClicked()
    }

    fun onGetStartedShowMoreOptionsClicked() {
        delegate?.onGetStartedShowMoreOptionsClicked()
    }

    fun onGetStartedContinueWithEmailClicked() {
        delegate?.onGetStartedContinueWithEmailClicked()
    }

    /**
     * Returning false leaves the keyboard action unhandled when either field is empty; the view
     * arguments are not used.
     */
    fun onPasswordEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (email.value.isNullOrEmpty() || password.value.isNullOrEmpty()) {
            return false
        }

        onLoginPasswordNextClicked()
        return true
    }

    fun onLoginPasswordNextClicked() {
        login(email.value, password.value)
    }

    fun onForgotPasswordClicked() {
        delegate?.onForgotPasswordClicked()
    }

    fun onResetPasswordClicked() {
        // A null email makes this a no-op; an empty string is still sent on.
        resetPassword(email.value ?: return)
    }

    fun onOpenEmailAppButtonClicked() {
        delegate?.openEmailClient()
    }

    /**
     * The result tells the caller whether the step advanced; the delegate is told only when
     * nameValid currently holds true.
     */
    fun onSignupNameNextClicked(): Boolean {
        return if (nameValid.value == true) {
            delegate?.onSignupNameNextClicked()
            true
        } else {
            false
        }
    }

    fun onNameEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return onSignupNameNextClicked()
    }

    fun onSignupEmailNextClicked(): Boolean {
        return if (emailValid.value == true) {
            delegate?.onSignupEmailNextClicked()
            true
        } else {
            false
        }
    }

    fun onSignupEmailEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return onSignupEmailNextClicked()
    }

    fun onSignupPhotoSkipped() {
        delegate?.onSignupPhotoSkipped()
    }

    fun onSignupTakePhoto() {
        delegate?.onSignupTakePhoto()
    }

    fun onSignupPhotoConfirmNextClicked() {
        delegate?.onSignupPhotoConfirmNextClicked()
    }

    fun onSignupPasswordNextClicked(): Boolean {
        return if (passwordValid.value == true) {
            delegate?.onSignupPasswordNextClicked()
            true
        } else {
            false
        }
    }

    fun onSignupPasswordEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return onSignupPasswordNextClicked()
    }

    /**
     * The emptiness test runs before the regex, and the length limit applies only after a match,
     * so a 255-character address that matches is still rejected.
     */
    fun isEmailValid(target: CharSequence?): Boolean {
        return target != null
                && !TextUtils.isEmpty(target)
                && emailRegex.matcher(target).matches()
                && target.length < 255
    }

    fun isPasswordValid(target: CharSequence?): Boolean {
        return target != null
                && !TextUtils.isEmpty(target)
                && passwordRegex.matcher(target).matches()
    }

    /**
     * Missing input and overlapping requests return silently; after these checks TextUtils.isEmpty
     * has ruled out null, which the later non-null assertions depend on.
     */
    fun login(email: String?, password: String?) {
        if (TextUtils.isEmpty(email)) {
            return
        }

        if (TextUtils.isEmpty(password)) {
            return
        }

        if (loginResult.isLoading) {
            return
        }

        // Set with value on the calling thread, keeping any earlier data, so the loading state is
        // in place before the coroutine starts; the coroutine then has to use postValue.
        loginResult.value = Resource.loading(loginResult.value?.data)
        viewModelScope.launch(Dispatchers.IO) {
            loginResult.postValue(
                    userRepository.login(
                            email!!,
                            password!!
                    )
            )
        }
    }

    fun resetPassword(email: String) {
        if (resetPasswordResult.isLoading) {
            return
        }

        resetPasswordResult.value = Resource.loading(resetPasswordResult.value?.data)
        viewModelScope.launch(Dispatchers.IO) {
            resetPasswordResult.postValue(userRepository.resetPassword(email))
        }
    }

    /**
     * Registers if needed, uploads the photo, then sends a profile update holding the temperature
     * unit and name; only a successful update posts success.
     */
    fun createAccount(locale: Locale?) {
        if (createAccountResult.isLoading) {
            return
        }

        createAccountResult.value = Resource.loading(createAccountResult.value?.data)

        val profileAttributes: HashMap<String, String> = HashMap()
        // Fahrenheit regions by letter or numeric region code; an unknown region also gets Fahrenheit
        profileAttributes[Profile.Keys.TEMPERATURE.key] = when (locale?.country) {
            // For example, a US locale gives fahrenheit, a German locale ("DE") gives celsius, and
            // a null locale gives fahrenheit.
            null, "", "KY", "136", "LR", "430", "UM", "581", "US", "840", "VI", "850" -> {
                Temperature.fahrenheit.toString()
            }
            else -> {
                Temperature.celsius.toString()
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Because profile is kept after registration, retrying after a failed profile update
            // goes straight to the upload and update.
            if (profile == null) {
                val response =
                        userRepository
                                .createAccount(email.value!!, password.value!!)
                if (response.isError) {
                    createAccountResult.setError(response.message)
                    return@launch
                }

                // The cast expects registration data to be a RegisterResponse; any other type
                // throws inside the coroutine.
                profile = (response.data as RegisterResponse).profile
            }

            val pathName = currentPhotoPath.value
            if (pathName != null) {
                // The upload's result is not checked, so a failed upload does not stop the profile
                // update.
                userRepository.uploadProfilePhoto(pathName)
            }

            // The name key is added only when a name exists, while the temperature key is always
            // sent.
            name.value?.let {
                profileAttributes[Profile.Keys.NAME.key] = it
            }

            val updateProfileResult = userRepository.updateProfile(profileAttributes)
            // On error, profile keeps the registration value, so the next call skips straight to
            // this update.
            if (updateProfileResult.isError) {
                createAccountResult.setError(updateProfileResult.message)
            } else {
                profile = updateProfileResult.data!!
            }

            if (!updateProfileResult.isError) {
                createAccountResult.postSuccess(profile!!)
            }
        }
    }

    /**
     * Unlike the other requests, this has no in-progress guard, so repeated calls each start a
     * request and set loading from the IO thread.
     */
    fun loginUsingSocial(service: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            socialAuthResult.setLoading()

            val response = userRepository.socialLogin(service, token)

            if (response.isError) {
                socialAuthResult.setError(response.message)
            } else {
                socialAuthResult.postSuccess(response.data!!)
            }
        }
    }
}
