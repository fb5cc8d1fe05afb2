/*
 * Runs the signup email screen. Each resume focuses the email field and shows the keyboard.
 * onSignupEmailNextClicked, reachable through the fragment bound into the layout, hides the
 * keyboard and moves to the photo screen.
 */
package com.calvenix.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.databinding.IntroductionSignupEmailBinding
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.showKeyboard

class SignupEmail : BaseIntroductionFragment() {

  private var _binding: IntroductionSignupEmailBinding? = null
  // Only valid once onCreateView has set _binding.
  private val binding get() = _binding!!

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    val binding =
        DataBindingUtil.inflate<IntroductionSignupEmailBinding>(inflater, R.layout.introduction_signup_email,
            container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = vm
    binding.fragment = this
    // Stored only after setup; inside this method the local name shadows the property.
    _binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    // In onResume so focus and keyboard return whenever the screen comes back to the foreground.
    binding.signupEmail.requestFocus()
    showKeyboard(binding.signupEmail)
  }

  override fun onSignupEmailNextClicked() {
    hideKeyboard()
    navigateSafe(SignupEmailDirections.showSignupPhoto())
  }
}
