/*
 * Backs the settings screen: it exposes profile and news streams from the repositories, one-shot
 * results for weather/location and stylist, and bindable text derived from the weather result.
 * Each network call runs in viewModelScope on the IO dispatcher and reports its state through
 * setLoading, setError and postSuccess. The three display getters are recomputed from
 * currentLocationAndWeather on every read, so they show only defaults until
 * getCurrentLocationAndWeather succeeds. Profile updates, password changes and account deletion
 * are wrapped in Operation objects whose lambdas call UserRepository.
 */
package com.calvenix.ui.settings

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Post
import com.calvenix.data.Stylist
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for the settings screen.
 */
class ViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    val newsRepository: NewsRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    var isDirty: Boolean = false

    var startDestination: String? = null

    // Live data
    val profile = userRepository.observeProfile()
    val news = newsRepository.observeNews()
    val currentLocationAndWeather = SingleLiveEvent<Resource<CurrentLocationResponseDTO>>()
    val myStylist = SingleLiveEvent<Resource<Stylist>>()

    // Tokens
    val membershipToken = TokenGenerator(this)
    val cwpToken = TokenGenerator(this)
    val plansToken = TokenGenerator(this)

    // Label of the first weather override whose range contains the current forecast
    @Bindable
    var weatherOverrideLabel : String = ""
        get() = currentLocationAndWeather.value?.data?.weather
            ?.let { weather ->
                utils.weatherOverrides.find { weather.highF <= it.high && weather.lowF >= it.low }
                    ?.let { override ->
                        val tempUnit = profile.value?.weatherUnit ?: Temperature.fahrenheit
                        // The unit falls back to Fahrenheit when the profile is not loaded or has
                        // no unit. For example, a forecast with a high of 70 and a low of 55
                        // matches an override spanning 50–80, because 70 <= 80 and 55 >= 50. The
                        // first matching override in list order wins.
                        override.displayName(tempUnit)
                    }
            } ?: ""
    /**
     * When the weather is marked as an override, this shows the override label, which can still be
     * empty if no range matches. Otherwise it shows the current-location text. It is empty while
     * no result is loaded.
     */
    @Bindable
    var weatherDisplayDetail : String = ""
        get() = currentLocationAndWeather.value?.data
            ?.let { locationResponse ->
                if (locationResponse.weather?.isOverride == true) weatherOverrideLabel else utils.getString(R.string.settings_weather_row_curr_location)
            } ?: ""
    /**
     * Device location is reported only when permission is granted and appState prefers the device.
     * A loaded location that fails either check reads as custom. A missing result or location
     * reads as no location.
     */
    @Bindable
    var locationDisplayDetail : String = ""
        get() = currentLocationAndWeather.value?.data?.location
            ?.let {
                if (utils.isLocationAccessGranted && appState.useDeviceLocation) utils.getString(R.string.settings_location_row_device_location) else utils.getString(R.string.settings_location_row_custom_location)
            } ?: utils.getString(R.string.settings_location_row_no_location)

    /**
     * The lambda asserts that profile.value is non-null, so this must run only after the profile
     * has loaded. Otherwise it throws a NullPointerException.
     */
    val profileUpdate = Operation(
        this,
        operation = { vm, _ ->
            val profile = vm.profile.value!!
            vm.userRepository.updateProfile(profile)
        }
    )

    val removeStylistResponse = SingleLiveEvent<Resource<Unit>>()

    /**
     * The argument is cast to String, so passing any other type throws a ClassCastException.
     */
    val changePasswordOp = Operation(
        this,
        operation = { _, password ->
            userRepository.changePassword(password as String)
        }
    )

    val deleteAccountOp = Operation(
        this,
        operation = { _, _ ->
            userRepository.deleteAccount()
        }
    )

    // Public api
    fun markPostRead(post: Post){
        viewModelScope.launch(Dispatchers.IO) {
            newsRepository.markPostAsRead(post)
        }
    }


    fun markAllPostsRead() {
        // Does nothing if news has not loaded. If no post is new, the repository is still called
        // with an empty list.
        news.value?.filter { post ->
           post.isNew
        }?.let {
            viewModelScope.launch(Dispatchers.IO) {
                newsRepository.markPostsAsRead(it)
            }
        }
    }


    fun getCurrentLocationAndWeather(){
        // The loading state is set before the coroutine starts, so observers see it before the
        // request begins.
        setLoading(currentLocationAndWeather)
        viewModelScope.launch(Dispatchers.IO) {
            val getCurrentLocationAndWeatherResult = userRepository.getCurrentWeather()

            if (getCurrentLocationAndWeatherResult.isError) {
                setError(currentLocationAndWeather, getCurrentLocationAndWeatherResult.message)
            } else {
                // A non-error result is assumed to carry data. A null payload throws here before
                // the property notifications run.
                postSuccess(currentLocationAndWeather, getCurrentLocationAndWeatherResult.data!!)
                // The bindable getters below are computed from currentLocationAndWeather on every
                // read, so data binding only re-reads them when these notifications fire, on the
                // main thread once the posted result is set.
                withContext(Dispatchers.Main) {
                    notifyPropertyChanged(BR.weatherDisplayDetail)
                    notifyPropertyChanged(BR.weatherOverrideLabel)
                    notifyPropertyChanged(BR.locationDisplayDetail)
                }
            }
        }
    }

    fun getMyStylist(){
        setLoading(myStylist)
        viewModelScope.launch(Dispatchers.IO) {
            val getMyStylistResult = userRepository.getMyStylist()

            if (getMyStylistResult.isError) {
                // Observers therefore cannot tell a failed lookup from having no stylist. A
                // successful result may also carry null data.
                postSuccess(myStylist, null) // An error is treated as having no stylist
            } else {
                postSuccess(myStylist, getMyStylistResult.data)
            }
        }
    }

    fun removeMyStylist(){
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the other calls, the loading state here is set from inside the IO coroutine.
            setLoading(removeStylistResponse)
            val removeStylistResult = userRepository.removeMyStylist()
            if (removeStylistResult.isError) {
                setError(removeStylistResponse, removeStylistResult.message)
            } else {
                postSuccess(removeStylistResponse, Unit)
            }
        }
    }
}
