/*
 * Shows a screen where the user picks temperature units and chooses between weather for their
 * current location or a chosen weather override, then saves. On view creation it registers
 * observers and then asks vm for current location and weather, which populateUI renders. The
 * enable and disable override responses reload the outfits capsule overview and close the screen.
 * All three view models come from ViewModelProvider scoped to the activity, so other screens of
 * that activity requesting the same classes get the same instances. vm.isDirty records unsaved
 * edits, and back handling checks it before leaving.
 */
package com.calvenix.ui.settings

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.databinding.SettingsEditWeatherBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.outfits.ViewModel as OutfitsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class EditWeather : Fragment(), HardwareBackListener {
    private var _binding: SettingsEditWeatherBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding: SettingsEditWeatherBinding
        get() = _binding!!

    /**
     * Created lazily on first access; this screen only writes its isDirty flag, from the unit
     * buttons.
     */
    val settingsVM by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            ViewModel(
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                Injection.provideNewsRepository(requireActivity()),
                userRepository.appState,
                userRepository.utils
            )
        })[ViewModel::class.java]
    }

    val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            EditWeatherViewModel(
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        })[EditWeatherViewModel::class.java]
    }

    /**
     * ViewModelProvider returns the raw class type, so the generic Delegate type is restored with
     * an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    val outfitsVm: OutfitsViewModel<OutfitsViewModel.Delegate> by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            OutfitsViewModel<OutfitsViewModel.Delegate>(
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                Injection.provideNewsRepository(requireActivity()),
                userRepository.appState,
                userRepository.utils
            )
        })[OutfitsViewModel::class.java] as OutfitsViewModel<OutfitsViewModel.Delegate>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tracked on attach, before any view or data exists.
        AnalyticsEvents.ProfileEditorViewed().track(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.settings_edit_weather,
            container,
            false
        )
        // Binding variables are set before the root is returned so layout expressions can reach vm
        // and this fragment.
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is destroyed; any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.getCurrentLocationAndWeatherResponse().observe(viewLifecycleOwner) { resource ->
            val progressOverlay = binding.progressOverlay.root
            when (resource.status) {
                Resource.Status.LOADING ->
                    progressOverlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(resource)
                    // With no location or weather to show, the screen closes right after the error
                    // toast.
                    popBackStackSafe()
                }
                Resource.Status.SUCCESS -> {
                    progressOverlay.setVisibleOrGone(false)
                    // SUCCESS is assumed to carry non-null data.
                    populateUI(resource.data!!)
                }
                else -> {}
            }
        }
        // Any change to the chosen override, including one made in the picker dialog, re-evaluates
        // whether save is enabled.
        vm.getInputWeatherOverride().observe(viewLifecycleOwner) {
            updateButtonState()
        }

        vm.getEnableWeatherOverrideResponse().observe(viewLifecycleOwner) { resource ->
            val progressOverlay = binding.progressOverlay.root
            when (resource.status) {
                Resource.Status.LOADING ->
                    progressOverlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(resource)
                }
                Resource.Status.SUCCESS -> {
                    // The success branch does not hide the overlay itself; dismiss does that after
                    // the capsule overview is re-requested.
                    outfitsVm.getCapsuleOverview()
                    dismiss()
                }
                else -> {}
            }
        }

        vm.getDisableWeatherOverrideResponse().observe(viewLifecycleOwner) { resource ->
            val progressOverlay = binding.progressOverlay.root
            when (resource.status) {
                Resource.Status.LOADING ->
                    progressOverlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(resource)
                }
                Resource.Status.SUCCESS -> {
                    outfitsVm.getCapsuleOverview()
                    dismiss()
                }
                else -> {}
            }
        }

        // Started only after every observer above is registered.
        vm.getCurrentLocationAndWeather()
    }

    /**
     * Runs again on each unit button click, re-rendering temperatures in the new unit and
     * replacing the click and change listeners each time.
     */
    fun populateUI(weatherAndLocation: CurrentLocationResponseDTO) {
        weatherAndLocation.weather?.let { weather ->
            binding.weatherLabel.text =
                "${weather.highTempDisplay(vm.getWeatherUnits())} / ${weather.lowTempDisplay(vm.getWeatherUnits())}"

            // getIdentifier yields 0 when no drawable has that name.
            val resourceId =
                resources.getIdentifier(
                    weather.iconName,
                    "drawable",
                    requireActivity().packageName
                )
            binding.weatherImageView.setImageResource(resourceId)
            // Clears any tint left from the missing-weather branch so the weather icon keeps its
            // own colors.
            binding.weatherImageView.imageTintList = null

            // the switch is off when the weather is overridden; a pending user toggle is kept
            if (!vm.isDirty) {
                // A null isOverride counts as not overridden, so the switch turns on. If the user
                // already toggled (isDirty), the switch keeps their choice when units change.
                binding.useCurrentLocationSwitch.isChecked = weather.isOverride != true
            }

            // Example: weather with isOverride true and no pending edit gives an unchecked switch,
            // so the override button is enabled.
            configureWeatherOverride(!binding.useCurrentLocationSwitch.isChecked)
        } ?: run {
            binding.weatherImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_weather_missing
                )
            )
            binding.weatherImageView.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.neutralBlack
                )
            )

            // On calls after the first, the change listener from the previous call is already
            // attached, so a programmatic change here goes through it.
            binding.useCurrentLocationSwitch.isChecked = true
        }

        // Any unit other than celsius shows Fahrenheit as selected.
        when (vm.getWeatherUnits()) {
            Temperature.celsius -> {
                binding.btnCelsius.isChecked = true
            }
            else -> {
                binding.btnFahrenheit.isChecked = true
            }
        }
        updateButtonState()

        binding.btnFahrenheit.setOnClickListener {
            // This sets settingsVM.isDirty, not vm.isDirty, so a unit change alone does not
            // trigger the unsaved-changes prompt in onBackClicked.
            settingsVM.isDirty = true
            // Writes into the current profile value in place; if profile.value is null nothing is
            // stored. The re-render needs the last location response to hold data, or the !!
            // throws.
            vm.profile.value?.temperature = Temperature.fahrenheit.toString()
            populateUI(vm.getCurrentLocationAndWeatherResponse().value!!.data!!)
            AnalyticsEvents.TemperatureUnitChanged(Temperature.fahrenheit.toString())
                .track(requireContext())
        }

        binding.btnCelsius.setOnClickListener {
            settingsVM.isDirty = true
            vm.profile.value?.temperature = Temperature.celsius.toString()
            populateUI(vm.getCurrentLocationAndWeatherResponse().value!!.data!!)
            AnalyticsEvents.TemperatureUnitChanged(Temperature.celsius.toString())
                .track(requireContext())
        }

        // User taps and programmatic changes both mark the screen dirty.
        binding.useCurrentLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.isDirty = true
            updateButtonState()
        }

        binding.weatherOverride.setOnClickListener {
            // Captured when the dialog opens and compared against the picked item on selection.
            val defaultOverride = vm.getInputWeatherOverride().value
            val overrideList = mutableListOf<String>()
            vm.utils.weatherOverrides.forEach { weatherOverride ->
                overrideList.add(weatherOverride.displayName(vm.getWeatherUnits()))
            }

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.settings_weather_choose_override))
                .setItems(
                    overrideList.toTypedArray()
                ) { _, which ->
                    val newOverride = vm.utils.weatherOverrides[which]
                    // Overrides are compared only by high. For example, if the current override
                    // has a high of 80 and the user picks another with a high of 80, nothing
                    // changes and isDirty stays as it was.
                    if (defaultOverride == null || newOverride.high != defaultOverride.high) {
                        vm.isDirty = true
                        // Setting the value fires the observer registered in onViewCreated, which
                        // refreshes the save button.
                        vm.getInputWeatherOverride().value = newOverride
                        configureWeatherOverride(true)
                    }
                }
                .show()
        }
    }

    /**
     * Enables and blackens the override button in override mode, or disables and grays it
     * otherwise. The label shows the chosen override or the hint in both modes.
     */
    fun configureWeatherOverride(isOverride: Boolean) {
        if (isOverride) {
            binding.weatherOverride.isEnabled = true
            binding.weatherOverride.iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.neutralBlack
                )
            )
            binding.weatherOverride.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.neutralBlack
                )
            )
        } else {
            binding.weatherOverride.isEnabled = false
            binding.weatherOverride.iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.neutralGray
                )
            )
            binding.weatherOverride.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.neutralGray
                )
            )
        }

        vm.getInputWeatherOverride().value?.let { override ->
            binding.weatherOverride.text = override.displayName(vm.getWeatherUnits())
        } ?: run {
            binding.weatherOverride.text = getString(R.string.settings_weather_override_hint)
        }
    }

    fun updateButtonState() {
        binding.apply {
            // In override mode, save stays disabled until an override value exists. In
            // current-location mode it is always enabled.
            if (!binding.useCurrentLocationSwitch.isChecked) {
                // Example: switch off and no override picked leaves save disabled, and picking one
                // enables it.
                saveButton.isEnabled = this@EditWeather.vm.getInputWeatherOverride().value != null
            } else {
                saveButton.isEnabled = true
            }
        }
        // Keeps the override button's enabled state and colors in step with the switch on every
        // refresh.
        configureWeatherOverride(!binding.useCurrentLocationSwitch.isChecked)
    }

    fun onSaveClicked() {
        // Switch off means override mode. Save sends enable or disable, and the response observers
        // close the screen on success.
        if (!binding.useCurrentLocationSwitch.isChecked) {
            vm.enableWeatherOverride()
        } else {
            vm.disableWeatherOverride()
        }
    }

    fun onBackClicked() {
        // The prompt appears only for edits that set vm.isDirty. Yes clears the flag before
        // dismissing, which also skips the WeatherChanged event, and No leaves the screen open.
        if (vm.isDirty) {
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.Calvenix_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.unsaved_changes))
                .setIcon(R.drawable.ic_save)
                .setPositiveButton(R.string.yes) { _, _ ->
                    vm.isDirty = false
                    dismiss()
                }
                .setNegativeButton(R.string.no) { _, _ -> }
                .show()
        } else {
            dismiss()
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        // Always reports the hardware back press as handled, routing it through the same
        // unsaved-changes check as the on-screen back action.
        return true
    }

    private fun dismiss() {
        val progressOverlay = binding.progressOverlay.root
        progressOverlay.setVisibleOrGone(false)
        // After a successful save that followed edits, isDirty is still true here, so the change
        // is tracked once before the flag is cleared.
        if (vm.isDirty) {
            AnalyticsEvents.WeatherChanged().track(context)
        }
        vm.isDirty = false
        popBackStackSafe()
    }
}
