/*
 * Onboarding step that sets the user's location for weather, either from an address held by the
 * view model or from the device's last known location through LocationHelper. The fragment acts as
 * both data source and delegate of the helper, so location progress, timeouts and errors come back
 * through the Delegate callbacks, which drive the progress indicator and the error label. An
 * address lookup is started with vm.lookupLocationByAddress and reported on two LiveData streams:
 * addressLookupResult for its status and addressLookupError for its message. Success on either
 * path leads to the climate results screen, while skipping goes straight to the loading screen.
 */
package com.calvenix.ui.onboarding

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.calvenix.R
import com.calvenix.data.source.remote.Location
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.databinding.OnboardingClimateBinding
import com.calvenix.ui.common.LocationHelper
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Climate : BaseOnboardingFragment(), LocationHelper.DataSource, LocationHelper.Delegate {
    private var _binding: OnboardingClimateBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    private val binding: OnboardingClimateBinding get() = _binding!!

    /**
     * Lazy because requireContext needs the fragment to be attached.
     */
    private val locationHelper: LocationHelper by lazy {
        // The same fragment is passed twice, once as the DataSource and once as the Delegate.
        LocationHelper(requireContext(), this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OnboardingClimateBinding = DataBindingUtil.inflate(inflater, R.layout.onboarding_climate, container, false)
        // With a lifecycle owner the layout's LiveData bindings to vm update, and they stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.fragment = this
        _binding = binding
        // Observers are tied to viewLifecycleOwner, so each new view registers fresh ones and the
        // old ones go away with the old view.
        configureObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        _binding = null
    }

    private fun configureObservers() {
        vm.addressLookupResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // Clears any earlier error while a new lookup runs.
                    binding.errorLabel.text = ""
                    binding.progressIndicator.show()
                }
                // The message comes through addressLookupError.
                Resource.Status.ERROR -> binding.progressIndicator.hide()
                Resource.Status.SUCCESS -> {
                    binding.progressIndicator.hide()
                    navigateSafe(ClimateDirections.showClimateResults())
                }
            }
        }

        // Message precedence is an explicit message, then the string resource id, then the generic
        // unknown error. For example, (null, someResId) shows getString(someResId).
        vm.addressLookupError.observe(viewLifecycleOwner) { (message, resId) ->
            displayError(message ?: resId?.let { getString(it) } ?: getString(R.string.unknown_error))
        }
    }

    /**
     * Both the address path and the device path use this, and it stops the spinner before showing
     * the text, so an error always ends the loading state.
     */
    private fun displayError(message: String) {
        binding.progressIndicator.hide()
        binding.errorLabel.text = message
    }

    fun onAddressTextChanged(text: CharSequence) {
        binding.errorLabel.text = ""
    }

    /**
     * Any editor action saves the address, whatever actionId or event it carries, and returning
     * true marks the action as handled.
     */
    fun onAddressEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        onSaveLocationClicked()
        return true
    }

    fun onFindLocationClicked() {
        hideKeyboard()
        binding.errorLabel.text = ""
        // Results come back through the Delegate methods below. A permission answer for
        // LOCATION_REQUEST arrives in onRequestPermissionsResult, which fetches again with false.
        locationHelper.fetchLastLocation()
    }

    fun onSaveLocationClicked() {
        hideKeyboard()
        // No address is passed in, so the view model uses what it already holds, and the outcome
        // arrives through the observers in configureObservers.
        vm.lookupLocationByAddress()
    }

    fun onSkipButtonClicked() {
        hideKeyboard()
        navigateSafe(ClimateDirections.showLoading())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to super only.
        if (requestCode != LocationHelper.LOCATION_REQUEST) return
        // An empty grantResults counts as a refusal and shows the failure message.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationHelper.fetchLastLocation(false)
        } else {
            displayError(getString(R.string.onboarding_climate_location_failure))
        }
    }

    // region LocationHelper.Delegate
    override fun onLocationRequestStarted(locationHelper: LocationHelper) {
        binding.progressIndicator.show()
    }

    override fun onLocationTimeout(locationHelper: LocationHelper) {
        displayError(getString(R.string.onboarding_climate_location_timeout))
    }

    override fun onLocationError(locationHelper: LocationHelper, error: String?) {
        displayError(error ?: getString(R.string.onboarding_climate_location_failure))
    }

    override fun onLocationFound(locationHelper: LocationHelper, location: android.location.Location) {
        binding.progressIndicator.show()
        // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before setUserLocation returns and binding is never touched then.
        viewLifecycleOwner.lifecycleScope.launch {
            // setUserLocation runs on the IO dispatcher, and the result comes back on the main
            // thread for the UI updates.
            val result = withContext(Dispatchers.IO) {
                // Only latitude and longitude are kept from the platform Location.
                vm.setUserLocation(Location(location.latitude, location.longitude))
            }
            // An error keeps the user here with the message. Success leaves for the results
            // screen, as an address lookup does.
            if (result.isError()) {
                displayError(result.message ?: getString(R.string.onboarding_climate_location_failure))
            } else {
                binding.progressIndicator.hide()
                navigateSafe(ClimateDirections.showClimateResults())
            }
        }
    }
    // endregion
}
