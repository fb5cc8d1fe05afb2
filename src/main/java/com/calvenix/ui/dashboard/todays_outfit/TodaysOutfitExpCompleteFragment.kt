/*
 * Shows the completion card of today's outfit. It shares the activity-scoped view model with the
 * landing fragment, so it sees the same stylePlanItem. The card is filled only once the profile
 * LiveData emits, and its button resets the flow and closes the parent ExperienceDialog.
 */
package com.calvenix.ui.dashboard.todays_outfit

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

class TodaysOutfitExpCompleteFragment : BaseExperienceCompleteFragment() {

    override val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            TodaysOutfitExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(TodaysOutfitExpViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is drawn until the profile arrives. A profile without a wardrobe falls back to
        // both, the same default the landing fragment uses.
        vm.profile.observe(viewLifecycleOwner) { profile ->
            populateUI(profile.wardrobe ?: Wardrobe.both.toString())
        }
    }

    fun populateUI(wardrobe: String) {
        // The image depends on the wardrobe, so different wardrobes can show different carousel
        // drawables.
        binding.cardImageView.setImageResource(vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe))
        binding.subtitleTextView.text = getString(R.string.sp_todays_outfit_complete_subtitle)
        binding.button.text = getString(R.string.sp_exp_review_items_complete_button_text)
        binding.cardTitle.text = vm.stylePlanItem.landingTitle
    }

    /**
     * Reset before dismissing, so the next opening of the experience starts with empty slots.
     */
    override fun onButtonClicked() {
        vm.reset()
        findParentFragment(ExperienceDialog::class)?.dismiss(false)
    }
}
