/*
 * Hosts the outfits tab. A three-page ViewPager (recommended, favorites, outfit list) is driven by
 * a FilterGroup bar, and every user-defined list button on that bar is routed to the third page.
 * State lives in a ViewModel scoped to the activity, and configureObservers reacts to its LiveData
 * by toggling skeletons, showing toasts and dialogs, and rebuilding the list buttons. Date, search
 * and logging actions check ViewModel flags such as userCanLogOutfit and show an upgrade dialog
 * when the flag is false. A location from LocationHelper goes to vm.postLocationUpdate, and a
 * successful response reloads the capsule overview.
 */
package com.calvenix.ui.outfits

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.source.remote.OutfitList
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OutfitsLandingBinding
import com.calvenix.di.Injection
import com.calvenix.ui.ai.ChatDialog
import com.calvenix.ui.closet.CapsuleSwitcherFragment
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalendarPickerFragment
import com.calvenix.ui.common.LocationHelper
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.setVisible
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showListManager
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.common.successToast
import com.calvenix.ui.common.lists.ListManager
import com.calvenix.ui.filters.CapsuleFilterButtonSmall
import com.calvenix.ui.filters.FilterGroup
import com.calvenix.ui.main.BaseTabFragment
import com.calvenix.ui.outfits.search.SearchOutfitsDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.ui.settings.SettingsDialog
import com.calvenix.utils.isSameDay
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton

/**
 * Acts as the delegate or data source for each dialog and helper it opens, so their callbacks land
 * back here and update the shared ViewModel.
 */
class Landing :
    BaseTabFragment<ViewModel.Delegate, OutfitsLandingBinding>(),
    ViewModel.Delegate,
    CapsuleSwitcherFragment.Delegate,
    FilterGroup.OnButtonCheckedListener,
    CalendarPickerFragment.Delegate,
    FilterGroup.OnButtonReselectedListener,
    SearchOutfitsDialog.Delegate,
    HistoryDialog.Delegate,
    LocationHelper.DataSource,
    LocationHelper.Delegate {

  companion object {
    private const val TAG = "Outfits::Landing"
    /**
     * Page count for the pager adapter, and also the offscreen limit, which keeps every page alive
     * once created.
     */
    private const val NUM_CHILDREN = 3
  }

  interface OutfitChildFragment {
    fun onChildReselected()
  }

  /**
   * Scoped to the activity, so any fragment in the same activity asking for ViewModel gets this
   * instance; the factory lambda builds one only when none exists yet.
   */
  override val vm: ViewModel<ViewModel.Delegate> by lazy {
    ViewModelProvider(requireActivity(), BaseViewModelFactory {
      val userRepository = Injection.provideUserRepository(requireActivity())
      val closetRepository = Injection.provideClosetRepository(requireActivity())
      val newsRepository = Injection.provideNewsRepository(requireActivity())
      ViewModel<ViewModel.Delegate>(
          closetRepository,
          userRepository,
          newsRepository,
          userRepository.appState,
          userRepository.utils,
      )
    }).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
  }

  /**
   * The first two bar buttons map to pages 0 and 1, and list buttons start at this child index.
   */
  private val listsStartIndex = 2
  /**
   * The last list button's index is two below the bar's child count, leaving one trailing button.
   * For example, with recommendations, favorites, lists A and B and one trailing button, itemCount
   * is 5, so the lists span indices 2 to 3. A null bar gives 0, which leaves the list range empty.
   */
  private val listsEndIndex get() = binding.bar?.let { it.itemCount - 2 } ?: 0

  /**
   * Weekday name, a line break, then month/day/year; used only in the scheduled-outfit toast.
   */
  private var dateFormat = SimpleDateFormat("EEEE\nM/d/yyyy")

  override var rootLayoutId = R.layout.outfits_landing

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.viewPager.apply {
      offscreenPageLimit = NUM_CHILDREN
      adapter = Adapter(childFragmentManager)
      addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // The analytics title is the lowercased text of the bar child at the same index as the
        // page, so page 2 reports whatever button sits at index 2, usually the first list button.
        override fun onPageSelected(position: Int) {
          // log an analytics event regarding the tab selection
          val title = binding.bar.getArrangedChildren().elementAt(position).let{
            (it as MaterialButton).text.toString()
          }.lowercase()
          AnalyticsEvents.TabPageSelected(title).track(this@Landing.context)
        }
        override fun onPageScrollStateChanged(state: Int) {}
      })
      setCurrentItem(0, true)
    }
    binding.bar.apply {
      addOnButtonCheckedListener(this@Landing)
      addOnButtonReselectedListener(this@Landing)
    }

    // Moves to local midnight of the next calendar day in the device zone, so the time of day is
    // dropped. For example, Tuesday 15:30 becomes Wednesday 00:00, and Sunday 20:00 before a
    // daylight-saving change becomes Monday 00:00.
    binding.nextDateButton.setOnClickListener {
      if (vm.userCanLogOutfit) {
        val nextLocal = vm.selectedDate.toInstant().atZone(ZoneId.systemDefault()) // convert to zone based datetime
          .toLocalDate() // convert the datetime to a date
          .plusDays(1) // add 1 day
          .atStartOfDay(ZoneId.systemDefault()) // convert the date back to a datetime at the beginning of the day
          .toInstant()
        // userSelectedDate drops the call when the new date falls on the same day as the current
        // one.
        userSelectedDate(Date.from(nextLocal))
      }
      else showUpgradeDialog(UpgradeDialogType.OUTFIT_SCHEDULE)
    }
    binding.prevDateButton.setOnClickListener {
      if (vm.userCanLogOutfit) {
        val nextLocal = vm.selectedDate.toInstant().atZone(ZoneId.systemDefault()) // convert to zone based datetime
          .toLocalDate() // convert the datetime to a date
          .plusDays(-1) // subtract 1 day
          .atStartOfDay(ZoneId.systemDefault()) // convert the date back to a datetime at the beginning of the day
          .toInstant()
        userSelectedDate(Date.from(nextLocal))
      }
      else showUpgradeDialog(UpgradeDialogType.OUTFIT_SCHEDULE)
    }
    binding.dateSelectButton.setOnClickListener {
      if (vm.userCanLogOutfit) {
        // The picker gets the selected day in the device zone plus the logged dates, and reports
        // the choice back through userSelectedDate.
        CalendarPickerFragment(
            vm.selectedDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), // convert to zone based datetime
            vm.loggedDates,
            this,
        ).apply {
          show(this@Landing.childFragmentManager, tag)
        }
      }
      else showUpgradeDialog(UpgradeDialogType.OUTFIT_SCHEDULE)
    }
    binding.streakContainer.setOnClickListener {
      // Only one history dialog at a time; a second tap while one is attached does nothing.
      if (childFragmentManager.fragments.filterIsInstance<HistoryDialog>().isEmpty()) {
        HistoryDialog.newInstance(this).apply { show(this@Landing.childFragmentManager, tag) }
      }
    }
    binding.manageListButton.setOnClickListener {
      showListManager(ListManager.Mode.Manage, true, null)
    }
    binding.searchActionButton.setOnClickListener {
      if (vm.userCanEditOutfit) {
        // The flag is in the activity-scoped ViewModel and is cleared only by onDismissed or
        // wasCancelled, so a double tap cannot open two search dialogs.
        if (!vm.searchDialogShown) {
          vm.searchDialogShown = true
          SearchOutfitsDialog.newInstance(vm.selectedCapsuleId).apply { show(this@Landing.childFragmentManager, tag) }
        }
      }
      else {
        showUpgradeDialog(UpgradeDialogType.OUTFIT_EDIT)
      }
    }
    binding.chatActionButton.setOnClickListener {
      ChatDialog().apply { show(this@Landing.childFragmentManager, tag) }
    }
    binding.missingWeatherButton.setOnClickListener {
      handleMissingWeatherClicked()
    }
    binding.weatherImageView.setOnClickListener {
      handleWeatherClicked()
    }
    binding.subtitle.setOnClickListener {
      handleWeatherClicked()
    }

    // Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
    // and added again on each onViewCreated.
    configureObservers()
    // When device location is enabled, fetching starts right away; the result comes back through
    // the LocationHelper.Delegate methods below.
    if (vm.useDeviceLocation) locationHelper.fetchLastLocation(true)
  }

  fun configureObservers() {
    vm.overview.observe(viewLifecycleOwner) { overviewResp ->
      when (overviewResp.status) {
        // Loading covers the weather views with skeletons; error and success both remove them, and
        // only success refreshes the bound weather properties.
        Resource.Status.LOADING -> {
          showSkeletons()
        }
        Resource.Status.ERROR -> {
          hideSkeletons()
        }
        Resource.Status.SUCCESS -> {
          hideSkeletons()
          vm.notifyWeatherPropertyChanges()
        }
      }

    }
    vm.closet.observe(viewLifecycleOwner) {
      vm.notifyPropertyChanged(BR.selectedCapsuleName)
    }
    // A capsule change refreshes the displayed name and reloads the favorites and outfit lists for
    // that capsule.
    vm.selectedCapsuleIdLiveData.observe(viewLifecycleOwner) {
      vm.notifyPropertyChanged(BR.selectedCapsuleName)
      vm.favoritesOp.request()
      vm.outfitListOp.request()
    }
    vm.currentUserId.observe(viewLifecycleOwner) {
      vm.historyOp.request()
    }
    vm.logOutfitResponse.observe(viewLifecycleOwner) { it ->
      when (it.status) {
        // A selected date later than now counts as scheduling. Because the date buttons set local
        // midnight, tomorrow gives a scheduled toast and today gives the logged dialog.
        Resource.Status.SUCCESS -> {
          // present a success
          if (vm.selectedDate > Date()) {
            successToast(getString(R.string.outfit_scheduled_title), getString(
                R.string.outfit_scheduled_message,
                dateFormat.format(vm.selectedDate)), iconResId = R.drawable.ic_calendar)
          }
          else {
            // The success payload is cast directly to HistoryOutfitItem for the logged dialog.
            LoggedDialog.newInstance(it.data as HistoryOutfitItem, true).apply {
              show(this@Landing.childFragmentManager, tag)
            }
          }
        }
        Resource.Status.ERROR -> {
          errorToast(getString(R.string.log_outfit_error_toast_title), it.message)
        }
        else -> {}
      }
    }
    // Tracks the server response to vm.postLocationUpdate; the progress indicator shown when the
    // location request started is hidden on error or success.
    vm.locationUpdateResponse.observe(viewLifecycleOwner) {
      with(binding.progressIndicator) {
        when (it.status) {
          Resource.Status.LOADING -> {
            setVisibleOrGone(true)
          }
          Resource.Status.ERROR -> {
            setVisibleOrGone(false)
            errorToast(it)
          }
          // The true argument to getCapsuleOverview is passed on a successful location update, so
          // recommendations and weather reflect the new location.
          Resource.Status.SUCCESS -> {
            setVisibleOrGone(false)
            // reconfigure the vm
            vm.getCapsuleOverview(true)
          }
        }
      }
    }
    // Each new set of lists rebuilds the list buttons on the bar.
    vm.outfitLists.observe(viewLifecycleOwner) { outfitLists ->
      outfitListsUpdated(outfitLists)
    }
    vm.impersonatedUser.observe(viewLifecycleOwner) {
      showRecommendations()
    }
  }

  override fun onTabSelected() {
    super.onTabSelected()
    // The check is true when the overview, its data or its recommended list is null, and also when
    // that list is empty; only then is the overview refetched.
    if (vm.overview.value?.data?.recommended?.isEmpty() != false) vm.getCapsuleOverview()
    if (vm.favorites.value?.isEmpty() != false) vm.favoritesOp.request()

    AnalyticsEvents.TabViewed().track(context)
  }

  /**
   * Created on first use, which needs an attached context; this fragment is both its delegate and
   * its data source.
   */
  private val locationHelper: LocationHelper by lazy {
    LocationHelper(
        context = requireContext(),
        delegate = this,
        dataSource = this)
  }

  override val clientSwitcher: View get() = binding.clientSwitcher.root

  /**
  [FilterGroup.OnButtonCheckedListener]
   */
  override fun onButtonChecked(
      group: FilterGroup,
      button: View,
      checkedId: Int,
      isChecked: Boolean,
  ) {
    // Unchecking events are ignored; only the newly checked button moves the pager.
    if (isChecked) {
      // The range test accepts listsStartIndex through listsEndIndex inclusive. In the five-child
      // example, index 3 gives list index 1 on page 2, and index 4 falls through to the else
      // branch.
      val targetIndex = group.indexOfChild(button)
      // is it in lists?
      if (targetIndex > listsStartIndex - 1 && targetIndex < listsEndIndex + 1) {
        val listIndex = targetIndex - listsStartIndex
        // select the list
        vm.selectList(listIndex)
        // set the current viewpager item to the list layer and scroll there
        binding.viewPager.setCurrentItem(listsStartIndex, true)
      }
      else {
        // Outside the list range, the bar index is used directly as the page index.
        binding.viewPager.setCurrentItem(group.indexOfChild(button), true)
      }
    }
  }

  /**
   * [FilterGroup.OnButtonReselectedListener]
   */
  override fun onButtonReselected(
      group: FilterGroup,
      button: View,
      checkedId: Int,
  ) {
    // List buttons are routed to the page 2 fragment. A button past the pages (the manage button)
    // resolves to no OutfitChildFragment and is ignored.
    val targetIndex = group.indexOfChild(button)
    ((if (targetIndex > listsStartIndex - 1 &&
        targetIndex < listsEndIndex + 1
      ) {
      // is in lists
      (binding.viewPager.adapter as Adapter).getItem(listsStartIndex)
    }
    else {
      (binding.viewPager.adapter as Adapter).getItem(group.indexOfChild(button))
    }) as? OutfitChildFragment)?.onChildReselected()
  }

  private fun outfitListsUpdated(outfitList: List<OutfitList>) {
    // Each list gets a small grey filter button carrying the list's name as text and its uuid as
    // the view tag.
    val list = outfitList.map {
      CapsuleFilterButtonSmall(
          requireContext(),
          null,
          R.attr.CapsuleFilterButtonGreySmall,
      ).apply {
        this.text = it.name
        this.tag = it.uuid
      }
    }
    // listsEndIndex is read before the replacement, so the old list buttons are what get swapped
    // out. An empty list removes them all.
    binding.bar.replaceChildViews(listsStartIndex, listsEndIndex, list)
  }

  /**
   *  [CapsuleSwitcherFragment.Delegate]
   */
  override fun onCurrentCapusleButtonClicked() {
    // Nothing opens until the profile is loaded, and a switcher already attached blocks a second
    // one.
    vm.profile.value?.let { profile ->
      if (childFragmentManager.fragments.filterIsInstance<CapsuleSwitcherFragment>().isEmpty()) {
        CapsuleSwitcherFragment.newInstance(profile.selectedCapsuleId).apply {
          show(this@Landing.childFragmentManager, tag)
        }
      }
    }
  }

  override fun capsuleListChanged() {
  }

  /**
   *  [CapsuleSwitcherFragment.Delegate]
   */
  override fun userSelectedCapsule(capsule: Capsule) {
    // set the selected capsule
    when (capsule.id) {
      // Picking the capsule that is already selected changes nothing and logs no analytics.
      vm.selectedCapsuleId -> {
        /* no - op */
      }
      else -> {
        vm.selectCapsule(capsule)
        AnalyticsEvents.CapsuleChanged().track(context)
        // After a capsule change, the bar returns to its first button, recommendations.
        binding.bar.checkAtIndex(0)
      }
    }
  }

  /**
   *  [CalendarPickerFragment.Delegate]
   */
  override fun userSelectedDate(date: Date) {
    if (date.isSameDay(vm.selectedDate)) return // date hasn't changed

    AnalyticsEvents.DateChanged().track(context)
    // Setting selectedDate on the ViewModel is what later decides whether a logged outfit is
    // treated as scheduled or logged.
    vm.selectedDate = date
    // show recommendations for the date
    showRecommendations(true)
  }

  fun showHistory(smoothScroll: Boolean = true) {
  }

  /**
   *  [HistoryDialog.Delegate]
   */
  override fun showRecommendations(dialog: HistoryDialog) {
    // switch to the recommendations tab
    showRecommendations(false)
  }

  // region Weather
  private fun showSkeletons() {
    // The image is made visible first so that the skeleton has a view to cover, even when no
    // weather icon was shown before.
    binding.weatherImageView.setVisible(true)
    binding.missingWeatherButton.setVisible(false)
    // show skeletons
    binding.weatherImageView.loadSkeleton()
    binding.subtitle.loadSkeleton()
  }

  private fun hideSkeletons() {
    // hide skeletons
    binding.weatherImageView.hideSkeleton()
    binding.subtitle.hideSkeleton()

    // Exactly one of the two views is shown: the weather image when an icon exists, otherwise the
    // missing-weather button.
    binding.weatherImageView.setVisible(vm.weatherIcon != null)
    binding.missingWeatherButton.setVisible(vm.weatherIcon == null)
  }
  // endregion

  // region Lists
  val recommended: Recommended
    get() = childFragmentManager.fragments.find { it is Recommended }
      ?.let { it as Recommended? } ?: Recommended()

  /**
   * As with recommended above, an already attached child of this type is reused and a new instance
   * is made only when none exists. This keeps getItem and onButtonReselected pointed at the
   * fragment the pager is showing.
   */
  val favorites: Favorites
    get() = childFragmentManager.fragments.find { it is Favorites }
      ?.let { it as Favorites? } ?: Favorites()

  val outfitListFrag: OutfitListFragment
    get() = childFragmentManager.fragments.find { it is OutfitListFragment }
        ?.let { it as OutfitListFragment? } ?: OutfitListFragment()
  // endregion

  // region Others
  fun showRecommendations(smoothScroll: Boolean = true) {
    // Checking the first bar button routes through onButtonChecked to page 0; scrolling keeps that
    // button visible in the bar.
    binding.bar.checkAtIndex(0)
    binding.bar.scrollToButtonAtIndex(0)
  }

  fun showFavorites(smoothScroll: Boolean = true) {
    binding.bar.checkAtIndex(1)
    binding.bar.scrollToButtonAtIndex(1)
  }

  /**
   * Both ways of closing the search dialog clear the flag, so the search button works again.
   */
  override fun onDismissed(dialog: SearchOutfitsDialog) {
    vm.searchDialogShown = false
  }

  override fun wasCancelled(dialog: SearchOutfitsDialog) {
    vm.searchDialogShown = false
  }

  /**
  Weather view handling
   */
  private fun handleMissingWeatherClicked() {
    handleWeatherClicked(false)
  }

  /**
   * The missing-weather button passes false, which only changes the title; both paths offer the
   * same two settings options.
   */
  private fun handleWeatherClicked(weatherAvailable: Boolean = true) {
    // make the title depend on whether weather is available
    val title = when (weatherAvailable) {
      true -> getString(R.string.outfits_weather_picker_weather_available)
      false -> getString(R.string.outfits_weather_picker_no_weather_available)
    }
    // present a picker for either the location settings, or weather settings
    val options = arrayOf(
        getString(R.string.outfits_navigate_weather),
        getString(R.string.outfits_navigate_location),
    )
    // The item index maps to the options array order, so 0 is weather settings and 1 is location
    // settings; reordering one without the other swaps the actions.
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setItems(options) { _, i ->
          when (i) {
            0 -> openWeatherSettings()
            1 -> openLocationSettings()
          }
        }.show()
  }

  private fun openWeatherSettings() {
    // Skips opening when any settings dialog is already attached, whichever section it shows.
    val fragments = childFragmentManager.fragments.filterIsInstance<SettingsDialog>()
    if (fragments.isNotEmpty()) return // settings dialog is already present

    // The second argument names the settings section to open.
    SettingsDialog.newInstance(null, "weather").apply {
      show(this@Landing.childFragmentManager, tag)
    }
  }

  private fun openLocationSettings() {
    val fragments = childFragmentManager.fragments.filterIsInstance<SettingsDialog>()
    if (fragments.isNotEmpty()) return // settings dialog is already present

    SettingsDialog.newInstance(null, "location").apply {
      show(this@Landing.childFragmentManager, tag)
    }
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only a result for request code 1000 whose first permission was granted retries the fetch,
    // this time with false.
    if (requestCode == 1000 && grantResults.isNotEmpty() &&
        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      locationHelper.fetchLastLocation(false)
    }
  }
   // endregion

  // region LocationHelper.Delegate
  override fun onLocationRequestStarted(helper: LocationHelper) {
    // The location request has started, so the progress indicator is shown; the error and timeout
    // paths below hide it again.
    binding.progressIndicator.setVisibleOrGone(true)
  }

  override fun onLocationError(helper: LocationHelper, message: String?) {
    binding.progressIndicator.setVisibleOrGone(false)
    errorToast(getString(R.string.location_failure_title), message
        ?: getString(R.string.location_failure_message))
  }

  override fun onLocationTimeout(helper: LocationHelper) {
    binding.progressIndicator.setVisibleOrGone(false)
    errorToast(getString(R.string.location_timeout_title), getString(R.string.location_timeout_message))
  }

  /**
   * The indicator stays visible here; it is hidden by the locationUpdateResponse observer once the
   * update finishes.
   */
  override fun onLocationFound(helper: LocationHelper, location: Location) {
    vm.postLocationUpdate(location)
  }
  // endregion

  // region Outfit Tab Pager
  inner class Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Pages come from the lookup getters, so an attached fragment is reused; any position past 2
     * gets a blank Fragment.
     */
    override fun getItem(position: Int): Fragment {
      return when (position) {
        0 -> recommended
        1 -> favorites
        2 -> outfitListFrag
        else -> Fragment()
      }
    }

    /**
     * A fixed count of three, however many list buttons the bar holds, because all lists share
     * page 2.
     */
    override fun getCount(): Int {
      return NUM_CHILDREN
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      return super.instantiateItem(container, position)
    }
  }
  // endregion
}
