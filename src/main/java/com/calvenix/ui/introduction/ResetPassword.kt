/*
 * Asks for an email to reset a password and reacts to vm.resetPasswordResult. LOADING shows
 * progress, clears the old error and hides the keyboard; ERROR hides progress and shows the
 * message; SUCCESS navigates to the confirmation screen.
 */
package com.calvenix.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.IntroductionForgotpassEmailBinding
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe

class ResetPassword : BaseIntroductionFragment() {

  private var _binding: IntroductionForgotpassEmailBinding? = null
  // Only valid once onCreateView has set _binding.
  private val binding get() = _binding!!

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    _binding =
        DataBindingUtil.inflate(inflater, R.layout.introduction_forgotpass_email, container, false)
    // Needed for LiveData read in the layout's expressions to update the views.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = vm
    // Called once the binding exists, since the observer callbacks write to it; they are tied to
    // viewLifecycleOwner, so they stop with the view.
    configureObservers()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun configureObservers() {
    vm.resetPasswordResult.observe(viewLifecycleOwner, {
      when (it.status) {
        Resource.Status.ERROR -> displayError(it.message!!)
        Resource.Status.LOADING -> {
          binding.progressIndicator.show()
          binding.errorLabel.text = ""
          hideKeyboard()
        }
        Resource.Status.SUCCESS -> {
          navigateSafe(ResetPasswordDirections.showForgotPasswordConfirm())
        }
      }
    })
  }

  private fun displayError(msg: String) {
    // errorLabel's visibility is left as it is.
    binding.progressIndicator.hide()
    binding.errorLabel.text = msg
  }
}
