/*
 * Shows the completion card of the item-price experience inside an ExperienceDialog, using a view
 * model shared across the activity. When the profile LiveData emits, the image is chosen by the
 * profile's wardrobe and the title comes from the view model's style plan item. The button closes
 * the dialog and opens the closet; hardware back only closes it.
 */
package com.calvenix.ui.dashboard.price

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

class ItemPriceExpCompleteFragment : BaseExperienceCompleteFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the factory
     * lambda runs only when none exists yet.
     */
    override val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ItemPriceExpViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ItemPriceExpViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.profile.observe(viewLifecycleOwner) { profile ->
            val wardrobe = profile.wardrobe ?: Wardrobe.both.toString()
            // A null wardrobe falls back to Wardrobe.both.
            populateUI(wardrobe)
        }

    }

    fun populateUI(wardrobe: String) {
        binding.cardImageView.setImageResource(
            vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe)
        )
        binding.button.text = getString(R.string.sp_exp_review_items_complete_button_text)
        binding.cardTitle.text = vm.stylePlanItem.landingTitle
    }

    override fun onButtonClicked() {
        findParentFragment(ExperienceDialog::class)?.dismiss(
            animate = false, navigationId = R.id.navigation_closet
        )
    }

    override fun onHardwareBackClicked(): Boolean {
        findParentFragment(ExperienceDialog::class)?.dismiss(animate = false)
        // Returning true marks the back press as handled.
        return true
    }

}
