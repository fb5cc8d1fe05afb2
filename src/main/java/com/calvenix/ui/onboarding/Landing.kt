/*
 * First onboarding screen. It binds the view model to the layout, passes the profile's photo and
 * name to the photo view when the profile arrives, and goes on to the wardrobe step on Next. The
 * binding is held only while the view exists, and the observer is tied to the view's lifecycle, so
 * it never runs without a binding.
 */
package com.calvenix.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.databinding.OnboardingLandingBinding
import com.calvenix.ui.common.navigateSafe

class Landing : BaseOnboardingFragment() {
    private var _binding: OnboardingLandingBinding? = null
    private val binding: OnboardingLandingBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OnboardingLandingBinding = DataBindingUtil.inflate(inflater, R.layout.onboarding_landing, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.fragment = this
        _binding = binding
        return binding.root
    }

    /**
     * Observing starts here, after _binding is set in onCreateView, so binding is ready when the
     * first profile is delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The greeting is computed from the profile, so it is refreshed whenever the profile loads.
        vm.profile.observe(viewLifecycleOwner) { profile ->
            binding.photo.setData(profile.photo, profile.name)
            vm.notifyPropertyChanged(BR.greeting)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun nextClicked() {
        navigateSafe(LandingDirections.showGender())
    }
}
