/*
 * Backs a weather-override settings screen: it loads the current location and weather, matches an
 * active override to a preset in utils.weatherOverrides, and turns an override on or off through
 * the user repository. Each operation reports loading, error and success through its own holder.
 * After enabling or disabling succeeds, the weather is fetched again, so the selected preset
 * follows the new state. enableWeatherOverride reads its range from inputWeatherOverride, so that
 * holder must already have a non-null value when it is called.
 */
package com.calvenix.ui.settings

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Profile
import com.calvenix.data.WeatherOverride
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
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

class EditWeatherViewModel(
  val closetRepository: ClosetRepository,
  userRepository: UserRepository,
  appState: AppState,
  utils: Utils
) : BaseViewModel(userRepository, appState, utils) {
  /**
   * Notifies BR.isDirty so data-bound views refresh whenever the flag changes.
   */
  @get:Bindable var isDirty = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.isDirty)
    }
  val profile: LiveData<Profile> = userRepository.observeProfile()
  /**
   * Receives the whole response, including the location, while inputWeatherOverride receives only
   * the preset worked out from it.
   */
  private val currentLocationAndWeatherResponse = SingleLiveEvent<Resource<CurrentLocationResponseDTO>>()
  /**
   * This is a var that setInputWeatherOverride can replace. The getter returns whatever instance
   * is current, so observers on a replaced instance get no later values.
   */
  private var inputWeatherOverride = MutableLiveData<WeatherOverride?>()
  private var enableWeatherOverrideResponse = SingleLiveEvent<Resource<Unit>>()
  private var disableWeatherOverrideResponse = SingleLiveEvent<Resource<Unit>>()
  /**
   * These handles and the loading checks below stop a second tap from starting a duplicate request
   * while one is still running.
   */
  private var enableWeatherOverrideJob: Job? = null
  private var disableWeatherOverrideJob: Job? = null

  // region Getters and setters
  fun getWeatherUnits(): Temperature {
    // Falls back to fahrenheit whenever the profile has not produced a value yet.
    return profile.value?.weatherUnit ?: Temperature.fahrenheit
  }

  fun getCurrentLocationAndWeatherResponse() = currentLocationAndWeatherResponse
  fun getInputWeatherOverride() = inputWeatherOverride
  fun getEnableWeatherOverrideResponse() = enableWeatherOverrideResponse
  fun getDisableWeatherOverrideResponse() = disableWeatherOverrideResponse

  /**
   * enableWeatherOverride and getCurrentLocationAndWeather use whichever instance is set last.
   */
  fun setInputWeatherOverride(inputWeatherOverride: MutableLiveData<WeatherOverride?>) {
    this.inputWeatherOverride = inputWeatherOverride
  }

  fun setEnableWeatherOverrideResponse(enableWeatherOverrideResponse: SingleLiveEvent<Resource<Unit>>) {
    this.enableWeatherOverrideResponse = enableWeatherOverrideResponse
  }

  fun setDisableWeatherOverrideResponse(disableWeatherOverrideResponse: SingleLiveEvent<Resource<Unit>>) {
    this.disableWeatherOverrideResponse = disableWeatherOverrideResponse
  }
  // endregion

  fun getCurrentLocationAndWeather() {
    // Loading is marked before the coroutine is launched, on the caller's thread.
    currentLocationAndWeatherResponse.setLoading()
    viewModelScope.launch(Dispatchers.IO) {
      val response = userRepository.getCurrentWeather()

      if (response.isError()) {
        // On error the previously selected preset is left unchanged.
        return@launch currentLocationAndWeatherResponse.setError(response.message)
      }

      // On a non-error response the data is asserted non-null, so a success without data throws
      // here.
      currentLocationAndWeatherResponse.postSuccess(response.data!!)

      val weather = response.data?.weather
      if (weather != null) {
        if (weather.isOverride) {
          // If it is an override, set the enabled override
          val enabledWeather = utils.weatherOverrides.firstOrNull { weatherOverride ->
            weather.highF <= weatherOverride.high && weather.lowF >= weatherOverride.low
          }

          // Picks the first preset whose range contains the weather, the rule the settings
          // overview uses. For example, preset 65–80 matches a weather low/high of 65/80 and
          // 66/78 but not 60/80. Posts null when no preset matches.
          inputWeatherOverride.postValue(enabledWeather)
        } else {
          // When the weather is not an override, the preset selection is cleared.
          inputWeatherOverride.postValue(null)
        }
      } else {
        // When the response has no weather, the selection is cleared as well.
        inputWeatherOverride.postValue(null)
      }
    }
  }

  fun enableWeatherOverride() {
    // A request is ignored while the response shows loading or the previous job is still active.
    if (enableWeatherOverrideResponse.isLoading() || enableWeatherOverrideJob?.isActive == true) return
    enableWeatherOverrideJob = viewModelScope.launch(Dispatchers.IO) {
      enableWeatherOverrideResponse.setLoading()

      // Throws if no preset was selected. The caller must set inputWeatherOverride first, for
      // example to a preset with low 65 and high 80.
      val low = inputWeatherOverride.value!!.low
      val high = inputWeatherOverride.value!!.high

      val response = userRepository.enableWeatherOverride(low, high)
      if (response.isError()) {
        return@launch enableWeatherOverrideResponse.setError(response.message)
      }
      // The follow-up weather fetch runs only after a success, and it starts its own coroutine.
      enableWeatherOverrideResponse.postSuccess(response.data!!)

      // Get the new current weather
      getCurrentLocationAndWeather()
    }
  }

  fun disableWeatherOverride() {
    // This uses the same duplicate guard as enabling, but with a separate state, so enabling and
    // disabling can overlap.
    if (disableWeatherOverrideResponse.isLoading() || disableWeatherOverrideJob?.isActive == true) return
    disableWeatherOverrideJob = viewModelScope.launch(Dispatchers.IO) {
      disableWeatherOverrideResponse.setLoading()

      val response = userRepository.disableWeatherOverride()
      if (response.isError()) {
        return@launch disableWeatherOverrideResponse.setError(response.message)
      }
      // The weather is refetched afterwards, so the selection clears once the weather is no longer
      // an override.
      disableWeatherOverrideResponse.postSuccess(response.data!!)

      // Get the new current weather
      getCurrentLocationAndWeather()
    }
  }

}
