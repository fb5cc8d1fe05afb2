/*
 * Shows the stored profile with an editable name and photo, and saves the changes through
 * EditProfileViewModel. Stored values come from the view model's profile LiveData, but a typed
 * name or newly chosen photo held on the view model takes precedence. The camera button hands off
 * to the activity's PhotoHelper, and its activity and permission results come back through this
 * fragment into vm.photoPath. Save starts saveProfileOp, whose response drives the progress
 * overlay, an error toast, or leaving the screen on success.
 */
package com.calvenix.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.SettingsEditProfileBinding
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.PhotoHelper
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone

/**
 * Edits the name and photo of the profile. The email is shown but can't be changed here.
 */
class EditProfile : Fragment(), HardwareBackListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding never outlives the view.
     */
    private var _binding: SettingsEditProfileBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Looked up on every access and cast to MainActivity, so this screen must be hosted by that
     * activity.
     */
    private val photoHelper: PhotoHelper get() = (requireActivity() as MainActivity).photoHelper

    /**
     * Scoped to this screen, so each visit starts from the stored profile.
     */
    val vm: EditProfileViewModel by lazy {
        // The factory runs only when this fragment has no EditProfileViewModel yet.
        ViewModelProvider(this, BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            EditProfileViewModel(userRepository, userRepository.appState, userRepository.utils)
        })[EditProfileViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tracked on every attach, including re-attaching after being detached.
        AnalyticsEvents.ProfileEditorViewed().track(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.settings_edit_profile, container, false)
        // The layout gets both the view model and this fragment, so its expressions can reach the
        // handlers below.
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.email.isEnabled = false

        vm.profile.observe(viewLifecycleOwner) { profile ->
            // The typed name and a chosen photo win over the stored ones.
            if (vm.name == null) binding.name.setText(profile.name)
            binding.email.setText(profile.email)
            // The avatar falls back to the stored photo and name; for example, with no photo
            // chosen and nothing typed, it shows profile.photo with profile.name.
            binding.avatar.setData(vm.photoPath ?: profile.photo, vm.name ?: profile.name)
        }

        // Only a successful save leaves the screen; an error hides the overlay and keeps the
        // edits.
        vm.saveProfileOp.response.observe(viewLifecycleOwner) { resource ->
            val overlay = binding.progressOverlay.root
            when (resource.status) {
                Resource.Status.LOADING -> overlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    overlay.setVisibleOrGone(false)
                    errorToast(resource)
                }
                Resource.Status.SUCCESS -> {
                    overlay.setVisibleOrGone(false)
                    AnalyticsEvents.ProfileChanged().track(context)
                    popBackStackSafe()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view be released.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result PhotoHelper recognises changes the photo; the photoPath setter also
        // refreshes profileIsDirty.
        if (photoHelper.onActivityResult(this, requestCode, resultCode, data)) {
            vm.photoPath = photoHelper.chosenPhotoPath
            binding.avatar.setData(vm.photoPath ?: vm.profile.value?.photo, vm.name)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so PhotoHelper can act on the grant results of requests it made.
        photoHelper.handlePermissionsResult(this, requestCode, permissions, grantResults)
    }

    fun onNameChanged(text: CharSequence) {
        // Called on every edit; the view model's setter re-notifies profileIsDirty each time.
        vm.name = text.toString()
    }

    fun onCameraClicked() {
        photoHelper.showPhotoPrompt(this, getString(R.string.settings_edit_profile_cam_prompt))
    }

    fun onSaveClicked() {
        // Nothing is sent unless the view model reports changes; for example, typing " Sam " over
        // a stored "Sam" with no new photo trims to the same name and is ignored.
        if (!vm.profileIsDirty) return
        hideKeyboard()
        vm.saveProfileOp.request()
    }

    fun onBackClicked() {
        popBackStackSafe()
    }

    /**
     * Returns popBackStackSafe's own result instead of always claiming the press.
     */
    override fun onHardwareBackClicked(): Boolean {
        return popBackStackSafe()
    }
}
