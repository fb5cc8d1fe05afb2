/*
 * Starts the first capsule experience with the closet's name step. It hands the style plan item
 * from the navigation arguments to the shared experience view model. On a fresh start it clears
 * both view models, so no capsule from an earlier run remains. Cancelling clears them again and
 * closes the dialog with animation.
 */
package com.calvenix.ui.dashboard.capsule

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.di.Injection
import com.calvenix.ui.closet.capsule.NewCapsuleNameFragment
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.dashboard.ExperienceDialog

/**
 * The first step of the first capsule experience: the closet's capsule name step inside the
 * experience dialog.
 */
class CapsuleExpNewCapsuleNameFragment : NewCapsuleNameFragment() {

    val expViewModel: FirstCapsuleExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            FirstCapsuleExpViewModel(closetRepository, userRepository,
                userRepository.appState, userRepository.utils)
        }).get(FirstCapsuleExpViewModel::class.java)
    }

    private val args by lazy { CapsuleExpNewCapsuleNameFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set on every view creation, including restores and before super.onViewCreated, because
        // later screens read stylePlanItem from this same view model.
        expViewModel.stylePlanItem = args.stylePlanItem
        if (savedInstanceState == null) {
            vm.reset()
            expViewModel.reset()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCancelClicked() {
        vm.reset()
        expViewModel.reset()
        findParentFragment(ExperienceDialog::class)?.dismiss(true)
    }
}
