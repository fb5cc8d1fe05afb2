/*
 * Shows the reset confirmation screen; openEmailClient tries to launch an email app.
 */
package com.calvenix.ui.introduction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.databinding.IntroductionForgotpassConfirmBinding

class ResetPasswordConfirm : BaseIntroductionFragment() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    // Kept local, as nothing after this method uses the binding.
    val binding =
        DataBindingUtil.inflate<IntroductionForgotpassConfirmBinding>(inflater,
            R.layout.introduction_forgotpass_confirm, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = vm
    return binding.root
  }

  override fun openEmailClient() {
    // The selector targets an email-category app, opening its main screen rather than a compose
    // screen.
    val intent: Intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // With no matching app the exception is ignored and nothing opens; a null activity also means
    // nothing opens.
    try {
      activity?.startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
    }
  }
}
