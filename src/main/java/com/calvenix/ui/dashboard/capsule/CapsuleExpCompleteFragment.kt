/*
 * Completion screen of the first capsule experience. It shows the wardrobe image of the style plan
 * item and the created capsule's name, or the landing title when no capsule was recorded. Leaving
 * the screen clears both the experience view model and the closet's capsule view model. The button
 * closes the dialog and switches to the closet tab; hardware back closes it without switching
 * tabs.
 */
package com.calvenix.ui.dashboard.capsule

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.di.Injection
import com.calvenix.ui.closet.capsule.ViewModel
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.dashboard.BaseExperienceCompleteFragment
import com.calvenix.ui.dashboard.ExperienceDialog

class CapsuleExpCompleteFragment : BaseExperienceCompleteFragment() {

    /**
     * Activity-scoped, so this is the same FirstCapsuleExpViewModel whose createdCapsule and
     * stylePlanItem the earlier screens set.
     */
    override val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            FirstCapsuleExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(FirstCapsuleExpViewModel::class.java)
    }

    /**
     * The closet's capsule view model, built with a saved state handle. Here it is used only to
     * reset it when the experience ends.
     */
    private val capsuleViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { handle ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            ViewModel(handle, Injection.provideClosetRepository(requireActivity()), userRepository,
                userRepository.appState, userRepository.utils)
        }).get(ViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.profile.observe(viewLifecycleOwner) { profile ->
            populateUI(profile.wardrobe ?: Wardrobe.both.toString())
        }
    }

    fun populateUI(wardrobe: String) {
        // Called on every profile emission, so the image follows the current wardrobe.
        binding.cardImageView.setImageResource(vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe))
        binding.button.text = getString(R.string.sp_exp_first_capsule_complete_button_text)
        // The name of createdCapsule appears only after the confirm step stored it; otherwise the
        // title falls back to the landing title.
        binding.cardTitle.text = vm.createdCapsule?.name ?: vm.stylePlanItem.landingTitle
    }

    override fun onButtonClicked() {
        capsuleViewModel.reset()
        vm.reset()
        findParentFragment(ExperienceDialog::class)?.dismiss(false, R.id.navigation_closet)
    }

    override fun onHardwareBackClicked(): Boolean {
        capsuleViewModel.reset()
        vm.reset()
        findParentFragment(ExperienceDialog::class)?.dismiss(false)
        return true
    }
}
