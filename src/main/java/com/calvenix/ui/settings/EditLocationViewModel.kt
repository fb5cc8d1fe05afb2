/*
 * Backs a screen for editing the user's location. It fetches the current location and weather,
 * geocodes a typed address and saves it as the user's location, and builds static map image URLs.
 * Each result holder is set to loading on the caller's thread, then filled from an IO coroutine in
 * viewModelScope, so the screen observes loading, error and success states. A weather override
 * derived from the fetched weather is published separately. A new address lookup is ignored while
 * the previous one is still running.
 */
package com.calvenix.ui.settings

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.WeatherOverride
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
import com.calvenix.data.source.remote.GeocodeAddressResponse
import com.calvenix.data.source.remote.Location
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditLocationViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils,
) :
    BaseViewModel(userRepository, appState, utils) {

    /**
     * Every assignment notifies data binding, even one that sets the same value, so bound views
     * refresh each time.
     */
    @get:Bindable var isDirty: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isDirty)
        }

    /**
     * The {size}, {lat}, {lng} and {key} placeholders are filled in by getLocationUrl.
     */
    private val customLocationMapUrlTemplate = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size={size}&scale=2&markers=size:large|color:red|{lat},{lng}&key={key}"
    /**
     * Fallback world view used when there is no location, so it has no marker placeholders.
     */
    private val noLocationMapUrl = "https://maps.googleapis.com/maps/api/staticmap?center=0,0&zoom=2&size={size}&scale=2&key={key}"


    val profile = userRepository.observeProfile()
    val weatherUnits: Temperature
        get() = profile.value?.weatherUnit ?: Temperature.fahrenheit

    val currentLocationAndWeather = SingleLiveEvent<Resource<CurrentLocationResponseDTO>>()
    var inputWeatherOverride = MutableLiveData<WeatherOverride>()

    /**
     * Reads true only when location permission is granted and the stored preference is on. The
     * setter writes only the preference, so setting true can still read back false without
     * permission.
     */
    var useDeviceLocation: Boolean
        get() = utils.isLocationAccessGranted && appState.useDeviceLocation
        set(value) {
            appState.useDeviceLocation = value
        }

    var addressLookupResult = SingleLiveEvent<Resource<GeocodeAddressResponse>>()
    private var addressLookupJob: Job? = null

    /**
     * Publishes the fetch result and also posts an override, or null when the weather is missing
     * or not overridden.
     */
    fun getCurrentLocationAndWeather() {
        currentLocationAndWeather.setLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.getCurrentWeather()
            if (response.isError())
                currentLocationAndWeather.setError(response.message)
            else {
                currentLocationAndWeather.postSuccess(response.data!!)
                val weather = response.data!!.weather
                if (weather != null) {
                    if (weather.isOverride) {
                        // Picks the first override whose range contains the weather, the rule the
                        // settings overview uses; if none matches, null is posted and any previous
                        // override is cleared.
                        val appliedOverride = utils.weatherOverrides.firstOrNull {
                            weather.highF <= it.high && weather.lowF >= it.low
                        }
                        inputWeatherOverride.postValue(appliedOverride)
                    } else {
                        inputWeatherOverride.postValue(null)
                    }
                } else {
                    inputWeatherOverride.postValue(null)
                }
            }
        }
    }

    /**
     * The key and size are replaced after the template is chosen, so both URLs get them. For
     * example, lat 1.5, lng 2.0 and size (300, 200) give the marker "1.5,2.0" and the size
     * "300x200".
     */
    fun getLocationUrl(location: Location?, size: Pair<Int, Int>): String {
        return (location?.let {
            customLocationMapUrlTemplate
                .replace("{lat}", "${it.lat}")
                .replace("{lng}", "${it.lng}")
        } ?: noLocationMapUrl)
            .replace("{key}", "YOUR_GOOGLE_MAPS_API_KEY")
            .replace("{size}", "${size.first}x${size.second}")
    }

    fun lookupLocationByAddress(address: String) {
        // Both checks are needed: the loading state blocks repeat calls before the job is
        // assigned, and the job check covers the time after the result has been posted.
        if (addressLookupResult.isLoading() || addressLookupJob?.isActive == true) return
        addressLookupResult.setLoading()
        addressLookupJob = viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.geocodeAddress(address)
            if (response.isError()) {
                addressLookupResult.setError(utils.getString(R.string.location_geocode_error))
            } else {
                val resp = response.data!!
                // The geocoded coordinates are saved at once. Success is posted only if saving
                // works; otherwise the save error message replaces the geocode error text.
                val location = Location(resp.lat, resp.lng)
                // save this location
                val result = setUserLocation(location)
                if (result.isError()) {
                    addressLookupResult.setError(result.message)
                } else
                    addressLookupResult.postSuccess(response.data!!)
            }
        }
    }

    /**
     * Returns the repository's Resource unchanged, so callers must check isError themselves.
     */
    suspend fun setUserLocation(location: Location) : Resource<Unit> {
        return userRepository.updateLocation(location)
    }

}
