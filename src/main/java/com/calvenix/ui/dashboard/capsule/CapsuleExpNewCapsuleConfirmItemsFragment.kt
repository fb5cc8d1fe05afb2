/*
 * Reuses the closet's confirm step inside the experience. When the capsule is created, it stores
 * the capsule in the activity-scoped experience view model and moves on to the instructions. The
 * complete screen later reads the capsule's name from that view model.
 */
package com.calvenix.ui.dashboard.capsule

import androidx.lifecycle.ViewModelProvider
import com.calvenix.data.Capsule
import com.calvenix.di.Injection
import com.calvenix.ui.closet.capsule.NewCapsuleConfirmItemsFragment
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.navigateSafe

/**
 * The closet's confirm step inside the first capsule experience: once the capsule is created the
 * experience goes on to the instructions.
 */
class CapsuleExpNewCapsuleConfirmItemsFragment : NewCapsuleConfirmItemsFragment() {

    val expViewModel: FirstCapsuleExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            FirstCapsuleExpViewModel(closetRepository, userRepository,
                userRepository.appState, userRepository.utils)
        }).get(FirstCapsuleExpViewModel::class.java)
    }

    override fun onCapsuleCreated(capsule: Capsule) {
        // Stored before navigating, so the screens after this one find it set.
        expViewModel.createdCapsule = capsule
        navigateSafe(CapsuleExpNewCapsuleConfirmItemsFragmentDirections.showInstructions())
    }
}
