/*
 * Shows the photo picked in the previous step and continues signup. The image view follows
 * vm.currentPhotoPath through Glide. Next moves on to either the password or the create-account
 * step.
 */
package com.calvenix.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.databinding.IntroductionSignupPhotoConfirmBinding
import com.calvenix.ui.common.navigateSafe

class SignupPhotoConfirm: BaseIntroductionFragment() {

    /**
     * Valid only between onCreateView and onDestroyView. The observer below reads it through
     * binding, and the view lifecycle owner keeps those reads inside that window.
     */
    private var _binding: IntroductionSignupPhotoConfirmBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<IntroductionSignupPhotoConfirmBinding>(
            inflater,
            R.layout.introduction_signup_photo_confirm,
            container,
            false
        )
        binding.vm = vm
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each new path,
        // including the null set by a skip, is handed to Glide and reloads the image view.
        vm.currentPhotoPath.observe(viewLifecycleOwner) { photo ->
            GlideApp.with(this)
                .load(photo)
                .into(binding.photo)
        }
    }

    /**
     * Like the skip path in SignupPhoto: an existing profile needs no password step.
     */
    override fun onSignupPhotoConfirmNextClicked() {
        if (vm.profile == null) {
            navigateSafe(SignupPhotoConfirmDirections.showSignupPassword())
        } else {
            navigateSafe(SignupPhotoConfirmDirections.showSignupCreateAccount())
        }
    }
}
