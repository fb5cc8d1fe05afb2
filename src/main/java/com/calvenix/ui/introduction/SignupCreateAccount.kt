/*
 * Triggers account creation. Each onStart calls vm.createAccount with the first configured locale,
 * and the createAccountResult observer shows progress, shows an error, or hands the new Profile to
 * MainActivity.go. The label text depends on whether vm.profile is set.
 */
package com.calvenix.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.data.Profile
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.IntroductionSignupCreateaccountBinding
import com.calvenix.ui.MainActivity

class SignupCreateAccount : BaseIntroductionFragment() {

  private var _binding: IntroductionSignupCreateaccountBinding? = null
  // Only valid once onCreateView has set _binding.
  private val binding get() = _binding!!


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = DataBindingUtil.inflate(inflater, R.layout.introduction_signup_createaccount, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = vm

    // Registered here, before onStart calls createAccount, so that call's result reaches the
    // observer.
    configureObservers()
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (vm.profile != null) {
      binding.label.text = getString(R.string.signup_create_account_label_with_profile)
    } else {
      binding.label.text = getString(R.string.signup_create_account_label)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so coming back to this screen calls createAccount again; the locale is
    // null if context is missing.
    vm.createAccount(context?.resources?.configuration?.locales?.get(0))
  }

  fun configureObservers() {
    vm.createAccountResult.observe(viewLifecycleOwner, {
      when (it.status) {
        Resource.Status.LOADING -> {
          binding.errorLabel.text = ""
          binding.progressIndicator.show()
        }

        Resource.Status.ERROR -> displayError(it.message!!)

        Resource.Status.SUCCESS -> {
          // data is taken as the new Profile; if the activity is not MainActivity, nothing
          // happens.
          val profile = it!!.data as Profile
          (activity as? MainActivity)?.go(profile)
        }
      }
    })
  }

  private fun displayError(msg: String) {
    // errorLabel's visibility is left unchanged.
    binding.progressIndicator.hide()
    binding.errorLabel.text = msg
  }
}
