/*
 * Reuses the generic item-selection screen inside the first-capsule experience dialog. Cancel
 * clears both the screen's own view model and the shared experience view model, then closes the
 * enclosing ExperienceDialog. Next moves on to the confirm-items destination.
 */
package com.calvenix.ui.dashboard.capsule

import androidx.lifecycle.ViewModelProvider
import com.calvenix.di.Injection
import com.calvenix.ui.closet.capsule.NewCapsuleSelectItemsFragment
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.dashboard.ExperienceDialog

class CapsuleExpNewCapsuleSelectItemsFragment : NewCapsuleSelectItemsFragment() {

  // Shared with the other capsule experience screens through the activity's store
  val expViewModel: FirstCapsuleExpViewModel by lazy {
    // The factory runs only when the activity has no FirstCapsuleExpViewModel yet; otherwise the
    // existing instance is returned.
    ViewModelProvider(requireActivity(), BaseViewModelFactory {
      val userRepository = Injection.provideUserRepository(requireActivity())
      val closetRepository = Injection.provideClosetRepository(requireActivity())
      FirstCapsuleExpViewModel(closetRepository, userRepository,
          userRepository.appState, userRepository.utils)
    }).get(FirstCapsuleExpViewModel::class.java)
  }

  override fun onCancelClicked() {
    // Both view models are reset before dismissing, so a reopened dialog starts from a cleared
    // state.
    vm.reset()
    expViewModel.reset()
    // If no enclosing ExperienceDialog is found, nothing is dismissed and the reset still happens.
    findParentFragment(ExperienceDialog::class)?.dismiss(true)
  }

  override fun onNextClicked() {
    val action = CapsuleExpNewCapsuleSelectItemsFragmentDirections.showConfirmItems()
    navigateSafe(action)
  }
}
