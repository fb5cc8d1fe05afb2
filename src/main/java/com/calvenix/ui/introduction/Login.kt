/*
 * Drives the email-and-password login screen. The layout gets vm and this fragment, so its views
 * can call onLoginClicked, onEmailEditorAction and onForgotPasswordClicked. onViewCreated observes
 * vm.loginResult and vm.socialAuthResult for the view's lifetime, and SUCCESS on either passes the
 * returned profile to MainActivity.go. While a login is LOADING, a progress indicator replaces the
 * button and error label; displayError swaps them back on failure.
 */
package com.calvenix.ui.introduction

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.data.source.remote.LoginResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.IntroductionLoginBinding
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisible
import com.calvenix.ui.common.setVisibleOrGone

class Login : BaseIntroductionLoginFragment() {

  private var _binding: IntroductionLoginBinding? = null
  // Only valid once onCreateView has set _binding.
  private val binding get() = _binding!!

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fired from onAttach, so a view recreated on the back stack without reattaching does not log
    // another view event.
    AnalyticsEvents.LoginViewed().track(context)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    _binding = DataBindingUtil.inflate(inflater, R.layout.introduction_login, container, false)
    binding.vm = vm
    binding.fragment = this

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so the destroyed views are not held; binding must not be read after this.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    vm.socialAuthResult.observe(viewLifecycleOwner, {
      when (it.status) {
        Resource.Status.ERROR -> {
          // Only ERROR and SUCCESS act for social sign-in; a null message falls back to the
          // unknown-error text.
          errorToast(getString(R.string.login_failed), it.message ?: getString(R.string.unknown_error))
        }
        Resource.Status.SUCCESS -> {
          val loginResp = it!!.data as LoginResponse
          (activity as? MainActivity)?.go(loginResp.profile)
        }
        else -> {
        }
      }
    })

    vm.loginResult.observe(viewLifecycleOwner, {
      when (it.status) {
        Resource.Status.LOADING -> {
          hideKeyboard()
          // Clears text left by an earlier failed attempt.
          binding.errorLabel.text = ""
          binding.loginButton.setVisible(false)
          binding.errorLabel.setVisibleOrGone(false)
          binding.progressIndicator.setVisibleOrGone(true)
        }
        Resource.Status.ERROR -> {
          displayError(it.message!!)
        }
        Resource.Status.SUCCESS -> {
          val loginResp = it!!.data as LoginResponse
          (activity as? MainActivity)?.go(loginResp.profile)
        }
      }
    })

  }

  private fun displayError(msg: String) {
    binding.progressIndicator.setVisibleOrGone(false)
    binding.loginButton.setVisible(true)
    binding.errorLabel.setVisibleOrGone(true)
    binding.errorLabel.text = msg
  }

  fun onEmailEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
    // Moves focus to the password field for any action id; the action counts as handled only if
    // focus actually moved.
    return binding.password.requestFocus()
  }

  fun onLoginClicked() {
    // The outcome arrives later through the loginResult observer set up in onViewCreated.
    vm.login(vm.email.value, vm.password.value)
    AnalyticsEvents.Login(AnalyticsEvents.AccountProvider.Calvenix).track(context)
  }

  override fun onForgotPasswordClicked() {
    navigateSafe(LoginDirections.showForgotPassword())
  }
}
