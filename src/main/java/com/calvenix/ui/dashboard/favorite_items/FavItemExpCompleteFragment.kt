/*
 * Shows the closing card of the favorite-items experience. It uses the same activity-scoped
 * FavItemExpViewModel as the add-item screen, so it reads that instance's style plan item and
 * profile. The card is filled again each time the profile emits. The main button closes the parent
 * ExperienceDialog and passes the closet destination, and the back button closes the dialog
 * without one.
 */
package com.calvenix.ui.dashboard.favorite_items

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.dashboard.BaseExperienceCompleteFragment
import com.calvenix.ui.dashboard.ExperienceDialog
import com.google.android.material.button.MaterialButton

class FavItemExpCompleteFragment : BaseExperienceCompleteFragment() {
    override val vm: FavItemExpViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory(
                { savedState ->
                    val userRepository = Injection.provideUserRepository(requireActivity())
                    val closetRepository = Injection.provideClosetRepository(requireActivity())
                    FavItemExpViewModel(
                        savedState,
                        closetRepository,
                        userRepository,
                        userRepository.appState,
                        userRepository.utils
                    )
                }
            )
        ).get(FavItemExpViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        viewLifecycleOwner.let { owner ->
            vm.profile.observe(owner) {
                // A missing wardrobe falls back to both wardrobes, which picks the carousel image.
                val wardrobeString = it.wardrobe ?: Wardrobe.both.toString()
                populateUI(wardrobeString)
            }
        }
    }

    fun populateUI(wardrobe: String) {
        requireView().findViewById<ImageView>(R.id.cardImageView).apply {
            setImageResource(vm.stylePlanItem.getCarouselDrawableId(requireContext(), wardrobe))
        }

        requireView().findViewById<MaterialButton>(R.id.button).apply {
            text = getString(R.string.sp_exp_fav_items_complete_button_text)
        }

        requireView().findViewById<TextView>(R.id.cardTitle).apply {
            text = vm.stylePlanItem.landingTitle
        }
    }

    override fun onButtonClicked() {
        // If no ExperienceDialog parent is found, the safe call makes the click do nothing.
        val dialog = findParentFragment(ExperienceDialog::class)
        dialog?.dismiss(
            false,
            R.id.navigation_closet
        )
    }

    override fun onHardwareBackClicked(): Boolean {
        val dialog = findParentFragment(ExperienceDialog::class)
        dialog?.dismiss(false)
        // Back is reported as handled even when no parent dialog was found.
        return true
    }
}
