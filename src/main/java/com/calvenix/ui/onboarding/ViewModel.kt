/*
 * Holds the onboarding choices (wardrobe, address, location) and reports the results of remote
 * work through LiveData wrapped in Resource. Each operation drops the call if the same result is
 * already loading. It then marks the result as loading on the calling thread and runs the
 * repository call on the IO dispatcher. Finally, it publishes the outcome. The greeting is derived
 * from the observed profile.
 */
package com.calvenix.ui.onboarding

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Profile
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
import com.calvenix.data.source.remote.Location
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.data.source.remote.isError
import com.calvenix.data.source.remote.mapToLiveData
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ViewModel(userRepository: UserRepository,
                appState: AppState,
                utils: Utils
) : BaseViewModel(userRepository, appState, utils) {
    /**
     * Read through its current value only, so the greeting and the temperature fallback see null
     * until the profile has emitted.
     */
    var profile: LiveData<Profile> = userRepository.observeProfile()

    /**
     * The setter notifies data binding, so views bound to wardrobe refresh on each change.
     */
    @Bindable var wardrobe: Wardrobe = Wardrobe.women
        set(value) {
            field = value
            notifyPropertyChanged(BR.wardrobe)
        }

    var address: String? = null
    var location: Location? = null
    var delegate: Delegate? = null
    /**
     * Each posted pair carries either a server message or a string resource id, with the other
     * left null.
     */
    var addressLookupError = SingleLiveEvent<Pair<String?, Int?>>()
    var addressLookupResult = SingleLiveEvent<Resource<Unit>>()
    val weather = MutableLiveData<Resource<CurrentLocationResponseDTO>>()
    val updateUserResult = MutableLiveData<Resource<Profile>>()

    @get:Bindable val greeting: String
        get() {
            return profile.value?.name?.let { name ->
                utils.getString(R.string.onboarding_greeting, name)
            } ?: ""
        }

    interface Delegate {}

    fun lookupLocationByAddress() {
        // True for both a null address and an empty address.
        if (TextUtils.isEmpty(address)) {
            addressLookupError.postValue(Pair(null, R.string.onboarding_climate_blank_zip_error))
            return
        }

        if (addressLookupResult.isLoading()) {
            return
        }

        // This is set synchronously, so a second call made before the coroutine starts already
        // sees the loading state. Any previous data is kept.
        addressLookupResult.value = Resource.loading(addressLookupResult.value?.data)
        viewModelScope.launch(Dispatchers.IO) {
            val addressResult = userRepository.geocodeAddress(address!!)
            if (addressResult.isError) {
                addressLookupResult.setError()
                addressLookupError.postValue(Pair(null, R.string.location_geocode_error))
            }
            else {
                // A geocoding failure reports a fixed string resource, while a failure to save the
                // location reports the repository's message.
                val location = Location(addressResult.data!!.lat, addressResult.data!!.lng)
                val locationResult = setUserLocation(location)

                if (locationResult.isError) {
                    addressLookupResult.setError()
                    addressLookupError.postValue(Pair(locationResult.message, null))
                }
                else {
                    addressLookupResult.postSuccess(locationResult.data!!)
                }
            }
        }
    }

    fun fetchWeather() {
        if (weather.isLoading()) {
            return
        }

        // Same loading guard as the address lookup, keeping the last weather data while the new
        // request runs.
        weather.value = Resource.loading(weather.value?.data)
        viewModelScope.launch(Dispatchers.IO) {
            val weatherResource = userRepository.getCurrentWeather()
            weatherResource.mapToLiveData(weather)
        }
    }

    suspend fun setUserLocation(location: Location): Resource<Unit> {
        // Stored before the repository call, so it stays set even if saving fails.
        this.location = location
        return userRepository.updateLocation(location)
    }

    fun updateUser() {
        if (updateUserResult.isLoading()) {
            return
        }

        updateUserResult.value = Resource.loading(updateUserResult.value?.data)
        viewModelScope.launch(Dispatchers.IO) {

            // Waits half a second before sending the update.
            delay(500)

            // Example: with no loaded profile, the payload sends the wardrobe name and
            // Temperature.fahrenheit as the temperature.
            val data = mutableMapOf<String, Any>(
                Profile.Keys.WARDROBE.key to wardrobe.toString(),
                Profile.Keys.TEMPERATURE.key to (profile.value?.temperature ?: Temperature.fahrenheit.toString())
            )

            val result = userRepository.updateProfile(data)
            // Publishes into updateUserResult, which the loading screen observes.
            result.mapToLiveData(updateUserResult)
        }
    }

    @Throws(InterruptedException::class)
    fun isStylist(): Boolean {
        // Blocks the calling thread until the repository returns the logged-in profile.
        return runBlocking { userRepository.getLoggedInUserProfile().isStylist }
    }
}
