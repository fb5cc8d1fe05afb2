/*
 * Drives the photo step of signup, where the user either skips or asks PhotoHelper for a photo.
 * PhotoHelper is taken from the hosting MainActivity. Activity and permission results are
 * forwarded to that helper. A handled photo result stores the chosen path in vm.currentPhotoPath
 * and then opens the confirmation step, while an unhandled permission result falls back to the
 * skip path.
 */
package com.calvenix.ui.introduction

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.databinding.IntroductionSignupPhotoBinding
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.PhotoHelper
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe

class SignupPhoto: BaseIntroductionFragment() {

    /**
     * Looked up on every access, so the fragment must be attached to a MainActivity whenever this
     * is read.
     */
    private val photoHelper: PhotoHelper get() = (requireActivity() as MainActivity).photoHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<IntroductionSignupPhotoBinding>(
            inflater,
            R.layout.introduction_signup_photo,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        hideKeyboard()
        return binding.root
    }

    override fun onSignupPhotoSkipped() {
        // Clears any earlier photo so later steps see none. A null vm.profile goes to the password
        // step first; otherwise the password step is bypassed.
        vm.currentPhotoPath.value = null
        if (vm.profile == null) {
            navigateSafe(SignupPhotoDirections.showSignupPassword())
        } else {
            navigateSafe(SignupPhotoDirections.showSignupCreateAccount())
        }
    }

    override fun onSignupTakePhoto() {
        photoHelper.showPhotoPrompt(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handled = photoHelper.onActivityResult(this, requestCode, resultCode, data)
        if (handled) {
            vm.currentPhotoPath.value = photoHelper.chosenPhotoPath
            // Navigation is posted 100 ms later on the main looper rather than run inside the
            // result callback.
            Handler(Looper.getMainLooper()).postDelayed({
                navigateSafe(SignupPhotoDirections.showSignupPhotoConfirm())
            }, 100)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val handled = photoHelper.handlePermissionsResult(this, requestCode, permissions, grantResults)
        // Any permission result the helper does not handle is treated as a skip.
        if (!handled) {
            onSignupPhotoSkipped()
        }
    }
}
