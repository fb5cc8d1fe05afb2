/*
 * Shows the final card of the review-items experience, filling its image, button label and title
 * from the activity-scoped ReviewItemsExpViewModel. The view model is created lazily with the
 * activity as owner, so fragments of the same activity that request this class get the same
 * instance and its stylePlanItem. The button and the back press both close the enclosing
 * ExperienceDialog without animation; only the button also asks for navigation to the closet
 * destination.
 */
package com.calvenix.ui.dashboard.review_items

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.dashboard.BaseExperienceCompleteFragment
import com.calvenix.ui.dashboard.ExperienceDialog

class ReviewItemsExpCompleteFragment : BaseExperienceCompleteFragment() {

    override val vm: ReviewItemsExpViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { _ ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ReviewItemsExpViewModel(
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils,
            )
        })[ReviewItemsExpViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again on every profile update. A profile with no wardrobe falls back to the string
        // of Wardrobe.both, so the image lookup always receives a value.
        vm.profile.observe(viewLifecycleOwner) { populateUI(it.wardrobe ?: Wardrobe.both.toString()) }
    }

    fun populateUI(wardrobe: String) {
        // The drawable depends on both the plan item and the wardrobe string, so the image changes
        // whenever the profile's wardrobe changes.
        binding.cardImageView.setImageResource(
            vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe)
        )
        binding.button.text = getString(R.string.sp_exp_review_items_complete_button_text)
        binding.cardTitle.text = vm.stylePlanItem.landingTitle
    }

    override fun onButtonClicked() {
        // If no ExperienceDialog ancestor is found, the ?. call makes the click do nothing and no
        // navigation happens.
        findParentFragment<ExperienceDialog>(ExperienceDialog::class)?.dismiss(
            animate = false,
            navigationId = R.id.navigation_closet,
        )
    }

    override fun onHardwareBackClicked(): Boolean {
        // Unlike the button, this omits navigationId. The back press is consumed even when no
        // parent dialog is found.
        findParentFragment<ExperienceDialog>(ExperienceDialog::class)?.dismiss(animate = false)
        // The back press is consumed after dismissing the dialog.
        return true
    }
}
