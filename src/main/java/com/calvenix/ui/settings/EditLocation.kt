/*
 * Fragment that shows the stored weather location on a map image and lets the user replace it with
 * a typed address or the device's location. On view creation it fetches the current location and
 * weather, and populateUI draws the map, the last-updated label and the switch. A saved address
 * and a found device location both end in onLocationSaved. That refreshes this screen and asks the
 * outfits view model for a new overview. LocationHelper reports permission, start, error, timeout
 * and found, and each failure turns the switch off again.
 */
package com.calvenix.ui.settings

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvenix.R
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
import com.calvenix.data.source.remote.Location
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.databinding.SettingsEditLocationBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.LocationHelper
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.loadImage
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.outfits.ViewModel as OutfitsViewModel
import kotlinx.coroutines.launch

/**
 * Shows where the weather is taken from on a map, and sets it from an address or from the device's
 * location. The switch on means the device's location is used.
 */
class EditLocation : Fragment(), HardwareBackListener, LocationHelper.DataSource, LocationHelper.Delegate {
    private var _binding: SettingsEditLocationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the factory runs only when the activity's store holds no
     * EditLocationViewModel yet.
     */
    val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            EditLocationViewModel(
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        })[EditLocationViewModel::class.java]
    }

    /**
     * Fetched from the activity's store by class, so it is whatever outfits view model that store
     * holds for the class; the factory builds one only when none exists. The cast restores the
     * generic type erased at runtime.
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

    /**
     * Built on first use, which must happen while the fragment is attached; this fragment is both
     * its data source and its delegate.
     */
    private val locationHelper: LocationHelper by lazy {
        LocationHelper(requireContext(), this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.settings_edit_location, container, false)
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Save stays off until onAddressTextChanged sees non-blank text.
        binding.saveButton.isEnabled = false

        // The fetch's loading, error and success states drive the progress overlay, an error
        // toast, or populateUI.
        vm.currentLocationAndWeather.observe(viewLifecycleOwner) { resource ->
            val overlay = binding.progressOverlay.root
            when (resource.status) {
                Resource.Status.LOADING -> overlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    overlay.setVisibleOrGone(false)
                    errorToast(resource)
                }
                Resource.Status.SUCCESS -> {
                    overlay.setVisibleOrGone(false)
                    populateUI(resource.data!!)
                }
            }
        }

        // Same overlay and error handling as above; success continues in onLocationSaved.
        vm.addressLookupResult.observe(viewLifecycleOwner) { resource ->
            val overlay = binding.progressOverlay.root
            when (resource.status) {
                Resource.Status.LOADING -> overlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    overlay.setVisibleOrGone(false)
                    errorToast(resource)
                }
                Resource.Status.SUCCESS -> {
                    overlay.setVisibleOrGone(false)
                    // An address replaces the device's location.
                    vm.useDeviceLocation = false
                    onLocationSaved()
                }
            }
        }

        // First fetch; later ones come from onLocationSaved.
        vm.getCurrentLocationAndWeather()
    }

    fun populateUI(locationAndWeather: CurrentLocationResponseDTO) {
        val location = locationAndWeather.location
        // The map image is requested at 640 by 320, from a location that may be null.
        binding.mapImageView.loadImage(vm.getLocationUrl(location, Pair(640, 320)))
        // Without a location, the overlay and the no-location label cover the map.
        binding.mapOverlay.setVisibleOrGone(location == null)
        binding.noLocationsLabel.setVisibleOrGone(location == null)

        // Relative time at minute resolution, lowercased, fills a label whose wording depends on
        // whether device location is on.
        locationAndWeather.locationUpdatedAt?.let { updatedAt ->
            val relative = DateUtils
                .getRelativeTimeSpanString(updatedAt.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                .toString()
                .lowercase()
            val key = if (vm.useDeviceLocation) R.string.settings_location_last_updated else R.string.settings_location_last_updated_manual
            binding.locationUpdatedLabel.text = getString(key, relative)
        }
        // The label is hidden when no update time is known.
        binding.locationUpdatedLabel.setVisibleOrGone(locationAndWeather.locationUpdatedAt != null)

        // Set without the listener, so showing the stored state fetches nothing.
        binding.useDeviceLocationSwitch.setOnCheckedChangeListener(null)
        binding.useDeviceLocationSwitch.isChecked = vm.useDeviceLocation
        // Turning the switch off only stores the flag; only turning it on fetches a location.
        binding.useDeviceLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.useDeviceLocation = isChecked
            // Asks for the permission first when it is missing.
            if (isChecked) locationHelper.fetchLastLocation()
        }
    }

    private fun onLocationSaved() {
        // Clears the typed address before tracking and refreshing. The outfits reload below is not
        // forced, so it is skipped while an overview load is already running.
        binding.address.text = null
        AnalyticsEvents.LocationChanged().track(context)
        // The weather follows the location, so the outfits are fetched again.
        outfitsVm.getCapsuleOverview()
        // Reloads this screen's map and label for the saved location.
        vm.getCurrentLocationAndWeather()
    }

    private fun resetSwitch() {
        // Flag first, then the switch. If the listener is attached, setting isChecked calls it
        // with false, which only stores false again.
        vm.useDeviceLocation = false
        binding.useDeviceLocationSwitch.isChecked = false
    }

    fun onAddressTextChanged(text: CharSequence) {
        // Whitespace-only text keeps save disabled.
        binding.saveButton.isEnabled = text.isNotBlank()
    }

    fun onAddressEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any editor action, whatever its actionId or event, saves, and returning true consumes
        // it.
        onSaveClicked()
        return true
    }

    fun onSaveClicked() {
        val address = binding.address.text?.toString()?.trim()
        // Trimmed; an empty address sends nothing.
        if (address.isNullOrEmpty()) return
        hideKeyboard()
        vm.lookupLocationByAddress(address)
    }

    fun onBackClicked() {
        popBackStackSafe()
    }

    override fun onHardwareBackClicked(): Boolean {
        // Returns whether popBackStackSafe handled the back press.
        return popBackStackSafe()
    }

    // region LocationHelper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored here.
        if (requestCode != LocationHelper.LOCATION_REQUEST) return
        // Any one granted permission is enough to fetch again; if none is granted, the switch goes
        // back off.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            locationHelper.fetchLastLocation(false)
        } else {
            resetSwitch()
        }
    }

    override fun onLocationRequestStarted(locationHelper: LocationHelper) {
        // Covers the screen until the location is found or fails.
        binding.progressOverlay.root.setVisibleOrGone(true)
    }

    override fun onLocationError(locationHelper: LocationHelper, error: String?) {
        binding.progressOverlay.root.setVisibleOrGone(false)
        // Uses the helper's error text when given, otherwise a generic failure message.
        errorToast(getString(R.string.location_failure_title), error ?: getString(R.string.location_failure_message))
        resetSwitch()
    }

    override fun onLocationTimeout(locationHelper: LocationHelper) {
        binding.progressOverlay.root.setVisibleOrGone(false)
        errorToast(getString(R.string.location_timeout_title), getString(R.string.location_timeout_message))
        resetSwitch()
    }

    override fun onLocationFound(locationHelper: LocationHelper, location: android.location.Location) {
        // The overlay stays up through the server update.
        binding.progressOverlay.root.setVisibleOrGone(true)
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = vm.setUserLocation(Location(location.latitude, location.longitude))
            binding.progressOverlay.root.setVisibleOrGone(false)
            // Success goes through onLocationSaved like an address lookup, but leaves
            // useDeviceLocation as it is.
            if (result.isError()) errorToast(result) else onLocationSaved()
        }
    }
    // endregion
}
