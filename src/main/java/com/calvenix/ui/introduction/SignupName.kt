/*
 * Loads an optional Profile from the arguments into vm.profile, picks the title from it, and on
 * next uses it to choose the following screen. Without a profile the flow goes to email; with one
 * lacking a photo, to the photo screen; with a photo, straight to account creation.
 */
package com.calvenix.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.data.Profile
import com.calvenix.databinding.IntroductionSignupNameBinding
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.showKeyboard

class SignupName : BaseIntroductionFragment() {

  private var _binding: IntroductionSignupNameBinding? = null
  // Only valid once onCreateView has set _binding.
  private val binding get() = _binding!!

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    _binding = DataBindingUtil.inflate(inflater, R.layout.introduction_signup_name, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = vm

    // A missing argument, or one of another type, leaves vm.profile null, overwriting any earlier
    // value on each view creation.
    vm.profile = arguments?.getSerializable("profile") as? Profile


    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (vm.profile != null) {
      binding.titleLabel.text = getString(R.string.signup_name_label_with_profile)
    } else {
      binding.titleLabel.text = getString(R.string.signup_name_label)
    }
  }

  override fun onStart() {
    super.onStart()
    // In onStart so the name field regains focus and keyboard each time the screen becomes
    // visible.
    binding.name.requestFocus()
    showKeyboard(binding.name)
  }

  override fun onSignupNameNextClicked() {
    if (vm.profile == null) {
      navigateSafe(SignupNameDirections.showSignupEmail())
    } else {
      // A profile with a photo skips both the email and photo screens.
      if (vm.profile?.photo == null) {
        navigateSafe(SignupNameDirections.showSignupPhoto())
      } else {
        navigateSafe(SignupNameDirections.showSignupCreateAccount())
      }
    }
  }
}
