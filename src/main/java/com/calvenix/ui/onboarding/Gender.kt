/*
 * Onboarding step where the user picks women, men or both. Each choice writes a Wardrobe value
 * into the view model for the layout to reflect, and Next goes on to the climate step. No binding
 * reference is kept because nothing here touches views after inflation.
 */
package com.calvenix.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.databinding.OnboardingGenderBinding
import com.calvenix.ui.common.navigateSafe

class Gender : BaseOnboardingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OnboardingGenderBinding = DataBindingUtil.inflate(inflater, R.layout.onboarding_gender, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    // The check marks follow vm.wardrobe, which notifies the binding when it changes.
    fun onWomenClicked() {
        vm.wardrobe = Wardrobe.women
    }

    fun onMenClicked() {
        vm.wardrobe = Wardrobe.men
    }

    fun onBothClicked() {
        vm.wardrobe = Wardrobe.both
    }

    fun nextClicked() {
        navigateSafe(GenderDirections.showClimate())
    }
}
