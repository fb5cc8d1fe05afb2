/*
 * Onboarding step that shows the weather for the chosen location. It asks the view model for
 * weather each time the fragment starts and renders vm.weather as it changes. Loading shows the
 * progress indicator and an error shows the missing-weather icon. A success fills the high and low
 * temperatures and the icon from the response, formatted in the profile's unit. Next moves on to
 * the loading screen.
 */
package com.calvenix.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.databinding.OnboardingClimateResultsBinding
import com.calvenix.ui.common.navigateSafe

class ClimateResults : BaseOnboardingFragment() {
    private var _binding: OnboardingClimateResultsBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    private val binding: OnboardingClimateResultsBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OnboardingClimateResultsBinding = DataBindingUtil.inflate(inflater, R.layout.onboarding_climate_results, container, false)
        // The error label is bound to vm.weather, so the binding needs a lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.fragment = this
        _binding = binding
        configureObservers()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, so the weather is requested
        // again each time.
        vm.fetchWeather()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun configureObservers() {
        vm.weather.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> binding.progressIndicator.show()
                Resource.Status.ERROR -> {
                    binding.progressIndicator.hide()
                    binding.weatherImageView.setImageResource(R.drawable.ic_weather_missing)
                }
                Resource.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    // A success that carries no data leaves whatever is already shown.
                    it.data?.let { response -> populateUI(response) }
                }
            }
        }
    }

    private fun populateUI(response: CurrentLocationResponseDTO) {
        val weather = response.weather
        // A response without weather clears both temperatures instead of keeping older ones.
        if (weather == null) {
            binding.highTemp.text = ""
            binding.lowTemp.text = ""
            binding.weatherImageView.setImageResource(R.drawable.ic_weather_missing)
            return
        }
        // Falls back to Fahrenheit when the profile or its unit is null. The unit is read once, at
        // render time.
        val unit = vm.profile.value?.weatherUnit ?: Temperature.fahrenheit
        binding.highTemp.text = weather.highTempDisplay(unit)
        binding.lowTemp.text = weather.lowTempDisplay(unit)
        // Weather icons are drawables named by the server; an unknown name shows the missing icon.
        val resourceId = resources.getIdentifier(weather.iconName, "drawable", requireActivity().packageName)
        // getIdentifier returns 0 when no drawable has that name, and 0 picks the missing icon.
        binding.weatherImageView.setImageResource(if (resourceId != 0) resourceId else R.drawable.ic_weather_missing)
    }

    fun nextClicked() {
        navigateSafe(ClimateResultsDirections.showLoading())
    }
}
