/*
 * Gives onboarding fragments one ViewModel shared through the host activity, registers the
 * fragment as that ViewModel's delegate each time it resumes, and applies a light or cleared
 * status bar according to the constructor flag.
 */
package com.calvenix.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.clearLightStatusBar
import com.calvenix.ui.common.setLightStatusBar

abstract class BaseOnboardingFragment(private val lightStatusBar: Boolean = true) : Fragment(), ViewModel.Delegate {
  /**
   * Scoped to the activity, so every onboarding fragment in it gets the same instance; the factory
   * builds it from the user repository only when none exists yet.
   */
  val vm: ViewModel by lazy {
    ViewModelProvider(requireActivity(), BaseViewModelFactory {
      Injection.provideUserRepository(requireActivity()).let {
        ViewModel(it, it.appState, it.utils)
      }
    }).get(ViewModel::class.java)
  }

  override fun onResume() {
    super.onResume()
    // Reassigned on every resume, so the most recently resumed fragment receives the callbacks.
    vm.delegate = this
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (lightStatusBar) view.setLightStatusBar()
    else view.clearLightStatusBar()
  }
}
