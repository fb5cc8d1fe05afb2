/*
 * Holds the outfits tab's state: the selected capsule and day, that day's cards, favourites,
 * outfit lists, history with its streak, and the free-use limits. Changing the capsule or day
 * calls getCapsuleOverview. It first replaces the card list with a Loading marker, then with the
 * logged and recommended outfits plus a LoadMore card. Logging, unlogging, dismissing and history
 * edits then patch that list through updateRecommendations instead of reloading it. Log, unlog and
 * location results go out through EventLiveData, so an observer that attaches later does not
 * replay an old result. The Bindable getters read LiveData values directly and refresh only
 * through notifyPropertyChanged.
 */
package com.calvenix.ui.outfits

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Capsule
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Item
import com.calvenix.data.Outfit
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.CapsuleOverviewResponse
import com.calvenix.data.source.remote.Location
import com.calvenix.data.source.remote.OutfitList
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.Temperature
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.main.BaseTabViewModel
import com.calvenix.utils.Utils
import com.calvenix.utils.isSameDay
import com.calvenix.utils.subscriptions.isSubscribed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The outfits tab's state, shared through the activity by the tab, its pages and its dialogs:
 * the selected day and capsule, the day's recommendations, favourites, outfit lists and history.
 */
open class ViewModel<T : ViewModel.Delegate>(
    closetRepository: ClosetRepository,
    userRepository: UserRepository,
    newsRepository: NewsRepository,
    appState: AppState,
    utils: Utils
) : BaseTabViewModel<T>(closetRepository, userRepository, newsRepository, appState, utils) {

    companion object {
        private const val TAG = "Outfits::ViewModel"
        /**
         * Outfits a non-subscriber may log, and edits a non-subscriber may make.
         */
        const val FREE_OUTFIT_COUNT = 7
    }

    /**
     * Callbacks to the tab's host; the default body lets a delegate ignore the capsule button.
     */
    interface Delegate : BaseTabViewModel.Delegate {
        fun onCurrentCapusleButtonClicked() {}
    }

    /**
     * The card after the recommendations: more recommendations for subscribers, the plans for
     * everyone else.
     */
    object LoadMore

    /**
     * Stands for the recommendations while they load.
     */
    object Loading

    /**
     * A LiveData for events that every observer gets, each only for values set after it started
     * observing.
     */
    private class EventLiveData<V> : MutableLiveData<V>() {
        /**
         * Counts every setValue. postValue also ends in setValue on the main thread, so posted
         * results are counted too.
         */
        private var version = 0

        override fun observe(owner: LifecycleOwner, observer: Observer<in V>) {
            // An observer remembers the count when it subscribes and forwards only values set
            // after that, so the value already stored is swallowed. Example: at version 3 the
            // stored value is dropped; the next setValue makes 4 and is delivered.
            val startVersion = version
            super.observe(owner, Observer<V> { if (version > startVersion) observer.onChanged(it) })
        }

        override fun setValue(value: V?) {
            version++
            super.setValue(value)
        }
    }

    /**
     * Set by the host; while it is null, delegate calls such as the capsule button do nothing.
     */
    override var delegate: T? = null

    /**
     * Used for days other than today: abbreviated weekday, then abbreviated month and day of
     * month, in the default locale.
     */
    private val dateFormat = SimpleDateFormat("EEE, MMM d")

    // region Overview and recommendations
    private val _overview = MutableLiveData<Resource<CapsuleOverviewResponse>>()
    val overview: LiveData<Resource<CapsuleOverviewResponse>> = _overview

    /**
     * The overview's logged entries followed by its recommended ones, with the marker objects
     * Loading and LoadMore; null after a failed load.
     */
    private val _recommendations = MutableLiveData<List<Any>?>()
    val recommendations: LiveData<List<Any>?> = _recommendations

    /**
     * The running overview load; each new load cancels it before starting.
     */
    private var overviewJob: Job? = null

    /**
     * force reloads even while a load is running (more recommendations, a new day or capsule).
     */
    fun getCapsuleOverview(force: Boolean = false) {
        // Without force, a call is ignored while the overview is loading; a forced call goes on
        // and cancels the running job.
        if (!force && _overview.isLoading()) return
        // Capsule and day are read on the caller's thread, so the request uses the selection at
        // call time even if it changes before the coroutine runs.
        val capsuleId = selectedCapsuleId
        val date = selectedDate
        overviewJob?.cancel()
        overviewJob = viewModelScope.launch(Dispatchers.IO) {
            _overview.setLoading()
            // The cards show a single Loading marker until the answer arrives.
            _recommendations.postValue(listOf(Loading))
            val response = closetRepository.getCapsuleOverview(capsuleId, date)
            if (response.isError()) {
                // On error the cards become null, which updateRecommendations leaves untouched.
                _recommendations.postValue(null)
                _overview.setError(response.message)
            } else {
                val data = response.data!!
                // LoadMore closes the list only when there is at least one card. For example, 2
                // logged and 3 recommended give 6 entries, while no entries give an empty list
                // with no LoadMore.
                _recommendations.postValue((data.logged + data.recommended).let { if (it.isEmpty()) it else it + LoadMore })
                _overview.postSuccess(data)
            }
        }
    }

    /**
     * Applies an edit to the cards on the main thread, and only when the current list holds
     * LoadMore. Edits are therefore dropped while the list is loading, null after an error, or
     * empty. Main.immediate runs at once when already on the main thread, so it serves callers on
     * IO threads and on the UI alike.
     */
    private fun updateRecommendations(transform: (List<Any>) -> List<Any>) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _recommendations.value?.let { current ->
                if (current.any { it is LoadMore }) _recommendations.value = transform(current)
            }
        }
    }

    /**
     * Computed from the overview on each read; bound views learn of changes only through
     * notifyWeatherPropertyChanges.
     */
    @get:Bindable
    val weatherIcon: String?
        get() = overview.value?.data?.weather?.iconName

    /**
     * High and low temperatures in the profile's unit, joined by a slash; empty while there is no
     * weather.
     */
    @get:Bindable
    val subtitle: String
        get() = overview.value?.data?.weather?.let {
            "${it.highTempDisplay(getWeatherUnits())} / ${it.lowTempDisplay(getWeatherUnits())}"
        } ?: ""

    /**
     * Run after the overview or profile changes, so bound views read weatherIcon and subtitle
     * again.
     */
    fun notifyWeatherPropertyChanges() {
        notifyPropertyChanged(BR.weatherIcon)
        notifyPropertyChanged(BR.subtitle)
    }

    /**
     * Fahrenheit while no profile is loaded.
     */
    fun getWeatherUnits(): Temperature = profile.value?.weatherUnit ?: Temperature.fahrenheit
    // endregion

    // region User, capsule and date
    val currentUserId: LiveData<Int> = profile.map { it.id }.distinctUntilChanged()

    /**
     * Emits only when the selected capsule id actually changes, not on every profile update.
     */
    val selectedCapsuleIdLiveData: LiveData<String> = profile.map { it.selectedCapsuleId }.distinctUntilChanged()

    /**
     * Falls back to Capsule.CLOSET while no profile is loaded.
     */
    val selectedCapsuleId: String
        get() = profile.value?.selectedCapsuleId ?: Capsule.CLOSET

    /**
     * Empty until the closet is loaded, or when the selected id is not one of its capsules.
     */
    @get:Bindable
    val selectedCapsuleName: String
        get() = closet.value?.getCapsule(selectedCapsuleId)?.name ?: ""

    /**
     * Order matters. The id goes into the loaded profile before the forced reload reads
     * selectedCapsuleId, and the repository is told last. The in-place write sets no new profile
     * value, so selectedCapsuleIdLiveData does not emit from it. With no profile loaded, the write
     * is skipped and the reload uses Capsule.CLOSET.
     */
    fun selectCapsule(capsule: Capsule) {
        profile.value?.selectedCapsuleId = capsule.id
        notifyPropertyChanged(BR.selectedCapsuleName)
        getCapsuleOverview(true)
        viewModelScope.launch { userRepository.setSelectedCapsule(capsule) }
    }

    /**
     * The day the tab shows; setting another day reloads its recommendations.
     */
    var selectedDate: Date
        get() = userRepository.selectedUserOutfitDate.value ?: Date()
        set(value) {
            // Writes the repository's LiveData with setValue, so the setter must run on the main
            // thread.
            userRepository.selectedUserOutfitDate.value = value
            notifyPropertyChanged(BR.formattedSelectedDate)
            // Forced, so a load still running for the previous day is cancelled.
            getCapsuleOverview(true)
        }

    /**
     * Today's string for the current day, otherwise the dateFormat pattern.
     */
    @get:Bindable
    val formattedSelectedDate: String
        get() = if (isSameDay(selectedDate, Date())) utils.getString(R.string.today) else dateFormat.format(selectedDate)

    /**
     * Each logged timestamp as a calendar day in the device's zone. Scheduled items are included
     * here, unlike in the streak. Empty before history loads.
     */
    val loggedDates: List<LocalDate>
        get() = history.value?.map { it.logged.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() } ?: listOf()

    fun onCurrentCapusleButtonClicked() {
        delegate?.onCurrentCapusleButtonClicked()
    }
    // endregion

    // region Favourites, lists and history
    val favorites: LiveData<List<BaseOutfit>> = userRepository.observeFavorites()
    val outfitLists: LiveData<List<OutfitList>> = userRepository.observeOutfitLists()
    val history: LiveData<List<HistoryOutfitItem>> = userRepository.observeHistory()

    /**
     * Bound text for the streak count and its plural phrase, set by updateStreak on each history
     * change.
     */
    val streakText = ObservableField<String>("0")
    val streakTextLong = ObservableField<String>("")

    /**
     * Kept in a field so onCleared can remove the same instance.
     */
    private val streakObserver = Observer<List<HistoryOutfitItem>> { updateStreak(it) }

    /**
     * Placed after history, streakObserver and the streak fields, because Kotlin runs initializers
     * in order. observeForever may call updateStreak at once if history already has a value.
     * observeForever must run on the main thread.
     */
    init {
        history.observeForever(streakObserver)
    }

    override fun onCleared() {
        // Without this removal, the repository's history LiveData would keep this view model
        // reachable after it is cleared.
        history.removeObserver(streakObserver)
        super.onCleared()
    }

    /**
     * Reads selectedCapsuleId when the block runs, so favourites follow the capsule selected at
     * that time.
     */
    val favoritesOp = Operation(this) { vm, _ -> vm.userRepository.fetchFavorites(vm.selectedCapsuleId) }
    val outfitListOp = Operation(this) { vm, _ -> vm.userRepository.fetchOutfitLists() }
    val historyOp = Operation(this) { vm, _ -> vm.userRepository.fetchHistory() }

    /**
     * Index into outfitLists; it is not checked against the size until it is used.
     */
    private var selectedOutfitListIndex = 0
    private val _selectedOutfitList = MutableLiveData<List<Outfit>>()
    val selectedOutfitList: LiveData<List<Outfit>> = _selectedOutfitList

    /**
     * Null while lists are not loaded or the index is out of range.
     */
    val selectedOutfitListId: String?
        get() = outfitLists.value?.getOrNull(selectedOutfitListIndex)?.uuid

    fun selectList(index: Int) {
        selectedOutfitListIndex = index
        reloadSelectedList()
    }

    /**
     * Copies the outfits of the list at the stored index. If lists are not loaded or the index is
     * out of range, the previous value stays. Uses setValue, so call it on the main thread.
     */
    fun reloadSelectedList() {
        outfitLists.value?.getOrNull(selectedOutfitListIndex)?.let { list ->
            _selectedOutfitList.value = list.outfits.map { it.outfit }
        }
    }

    /**
     * Matches by id; false while neither favourites nor lists are loaded.
     */
    fun isFavoritedOrInList(outfit: Outfit): Boolean =
        favorites.value?.any { it.id == outfit.id } == true ||
            outfitLists.value?.any { list -> list.outfits.any { it.outfit.id == outfit.id } } == true

    /**
     * Consecutive days with a logged outfit, up to today (or yesterday while today has none).
     */
    private fun updateStreak(history: List<HistoryOutfitItem>) {
        // Scheduled entries are not counted, and several logs on one day count as one day.
        val days = history.filter { !it.isScheduled }
            .map { it.logged.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() }.toSet()
        var day = LocalDate.now()
        // A streak is not broken until today ends: with no log today, the count starts from
        // yesterday.
        if (!days.contains(day)) day = day.minusDays(1)
        var streak = 0
        // Example: logs today, yesterday and three days ago give 2. Logs only yesterday and the
        // day before also give 2. No logs give 0.
        while (days.contains(day)) {
            streak++
            day = day.minusDays(1)
        }
        streakText.set(streak.toString())
        // The count picks the plural form and is also the format argument.
        streakTextLong.set(utils.getQuantityString(R.plurals.streak_days, streak, streak))
    }

    /**
     * Fixed order: log, unlog, view.
     */
    fun getHistoryItemSelectedChoices(): Array<String> = arrayOf(
        utils.getString(R.string.history_choice_log),
        utils.getString(R.string.history_choice_unlog),
        utils.getString(R.string.history_choice_view),
    )
    // endregion

    // region Log, unlog and dismiss
    private val _logOutfitResponse: MutableLiveData<Resource<HistoryOutfitItem>> = EventLiveData()
    /**
     * Backed by EventLiveData, so a screen that starts observing after a log has finished does not
     * see that old result.
     */
    val logOutfitResponse: LiveData<Resource<HistoryOutfitItem>> = _logOutfitResponse
    private var logOutfitJob: Job? = null

    private val _unlogOutfitResponse: MutableLiveData<Resource<HistoryOutfitItem>> = EventLiveData()
    val unlogOutfitResponse: LiveData<Resource<HistoryOutfitItem>> = _unlogOutfitResponse

    val affectedOutfit = MutableLiveData<Pair<Boolean, Outfit>>()
    val affectedHistoryItem = MutableLiveData<HistoryOutfitItem>()

    fun logOutfit(outfit: Outfit, date: Date) {
        // A second call is ignored while a log is loading or its job still runs, so a double tap
        // logs once.
        if (_logOutfitResponse.isLoading() || logOutfitJob?.isActive == true) return
        // The capsule is read before launching, as in getCapsuleOverview.
        val capsuleId = selectedCapsuleId
        logOutfitJob = viewModelScope.launch(Dispatchers.IO) {
            _logOutfitResponse.setLoading()
            val response = userRepository.logOutfit(outfit, date, capsuleId)
            if (response.isError()) {
                _logOutfitResponse.setError(response.message)
            } else {
                // The new item is placed in the cards and the free count refreshed before
                // observers hear of success.
                addHistoryItem(response.data!!)
                _logOutfitResponse.postSuccess(response.data!!)
            }
        }
    }

    /**
     * Each call starts its own request; no running unlog is checked for.
     */
    fun unlogOutfit(historyItem: HistoryOutfitItem) {
        viewModelScope.launch(Dispatchers.IO) {
            _unlogOutfitResponse.setLoading()
            val response = userRepository.unlogOutfit(historyItem)
            if (response.isError()) {
                _unlogOutfitResponse.setError(response.message)
            } else {
                // Removes entries equal to the unlogged item from the cards.
                updateRecommendations { list -> list.filter { it != historyItem } }
                _unlogOutfitResponse.postSuccess(historyItem)
            }
        }
    }

    /**
     * The card is removed at once, before the server call; the call's result is not reported
     * anywhere.
     */
    fun dismissRecommendation(outfit: Outfit) {
        updateRecommendations { list -> list.filter { !(it is Outfit && it.id == outfit.id) } }
        val capsuleId = selectedCapsuleId
        viewModelScope.launch(Dispatchers.IO) { userRepository.dismissOutfit(outfit, capsuleId) }
    }

    /**
     * A newly logged outfit; on the selected day it joins the day's cards first.
     */
    fun addHistoryItem(historyItem: HistoryOutfitItem) {
        // postValue, because logOutfit calls this from an IO thread; the count is read from
        // appState.
        _freeOutfitsCount.postValue(appState.loggedCount)
        // Only a log on the shown day changes its cards.
        if (isSameDay(historyItem.logged, selectedDate)) {
            // The item goes first. An equal entry already in the list is removed so it does not
            // appear twice.
            updateRecommendations { list -> listOf<Any>(historyItem) + list.filter { it != historyItem } }
        }
    }

    fun updateHistoryItem(historyItem: HistoryOutfitItem) {
        // Replaces every entry equal to the given item with that instance, keeping positions;
        // nothing is added when none matches.
        updateRecommendations { list -> list.map { if (it == historyItem) historyItem else it } }
    }

    fun itemWasDeleted(item: Item) = itemChanged()

    fun itemWasMovedToStorage(item: Item) = itemChanged()

    /**
     * A closet item left the outfits it was in, so what shows them is loaded again.
     */
    private fun itemChanged() {
        // Forced, since the removed item changes the recommendations. History is not fetched again
        // here.
        getCapsuleOverview(true)
        favoritesOp.request()
        outfitListOp.request()
    }
    // endregion

    // region Location
    val useDeviceLocation: Boolean
        get() = appState.useDeviceLocation

    /**
     * EventLiveData, so only results of updates made while a screen observes reach it.
     */
    private val _locationUpdateResponse: MutableLiveData<Resource<Unit>> = EventLiveData()
    val locationUpdateResponse: LiveData<Resource<Unit>> = _locationUpdateResponse

    /**
     * Sends only latitude and longitude to the repository.
     */
    fun postLocationUpdate(location: android.location.Location) {
        viewModelScope.launch(Dispatchers.IO) {
            _locationUpdateResponse.setLoading()
            val response = userRepository.updateLocation(Location(location.latitude, location.longitude))
            if (response.isError()) _locationUpdateResponse.setError(response.message)
            else _locationUpdateResponse.postSuccess(Unit)
        }
    }
    // endregion

    // region Subscription
    private val _freeOutfitsCount = MutableLiveData(appState.loggedCount)
    val freeOutfitsCount: LiveData<Int> = _freeOutfitsCount

    val customerIsSubscribed: LiveData<Boolean> = customerInfo.map { it.isSubscribed }

    val userIsSubscribed: Boolean
        get() = customerInfo.value.isSubscribed

    /**
     * Example: with 6 outfits logged a non-subscriber may log one more; at 7 the limit is reached.
     */
    val userCanLogOutfit: Boolean
        get() = userIsSubscribed || appState.loggedCount < FREE_OUTFIT_COUNT

    /**
     * Compares the separate edit count with the same limit of 7.
     */
    val userCanEditOutfit: Boolean
        get() = userIsSubscribed || appState.editCount < FREE_OUTFIT_COUNT

    /**
     * Stored in appState, so it outlives this view model.
     */
    var hasSeenDismissWarning: Boolean
        get() = appState.hasSeenDismissWarning
        set(value) {
            appState.hasSeenDismissWarning = value
        }

    /**
     * Plain flags shared by the screens that use this view model; nothing here resets them.
     */
    var editDialogShown = false
    var searchDialogShown = false
    // endregion
}
