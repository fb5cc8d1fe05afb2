/*
 * Renders the analytics tab from a ViewModel shared across the hosting activity, driving
 * everything through LiveData observers. Selecting the tab or changing capsule calls getAnalytics.
 * A successful result resets the segment control and posts the owned group into selectedGroup,
 * whose observer rebuilds the screen through populateUI and configureView. Checking an attribute
 * chip sets selectedAttributeKey, which redraws the pie chart through setupPieChart, buildDataSet
 * and getColors. Subscription status is zipped with the analytics data to lock or unlock the
 * premium sections. Two nested adapters lay out the silhouette ranking as horizontal columns of
 * vertical lists.
 */
package com.calvenix.ui.analytics

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.local.ItemStyleData
import com.calvenix.data.source.remote.CapsuleAnalytics
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.AnalyticsLandingBinding
import com.calvenix.databinding.AnalyticsSilhouetteColumnRecyclerItemBinding
import com.calvenix.databinding.AnalyticsSilhouetteRecyclerItemBinding
import com.calvenix.ui.closet.CapsuleSwitcherFragment
import com.calvenix.ui.closet.UnwornItemsDialog
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.launchBrowser
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.getDrawableIdForWardrobe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showLock
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.common.zipLiveData
import com.calvenix.ui.filters.CapsuleFilterButtonSmall
import com.calvenix.ui.filters.FilterGroup
import com.calvenix.ui.main.BaseTabFragment
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.unblur
import com.calvenix.utils.subscriptions.isSubscribed
import com.calvenix.di.Injection
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.NumberFormat
import java.util.Locale

//
//  Analytics main screen displays the main content of the analytics tab
//

class Landing : BaseTabFragment<ViewModel.Delegate, AnalyticsLandingBinding>(),
    ViewModel.Delegate, CapsuleSwitcherFragment.Delegate, UnwornItemsDialog.Delegate {

    /**
     * Scoped to requireActivity(), so every fragment in the same activity gets the same instance;
     * the factory only runs when the provider has none stored yet. The cast is unchecked because
     * the class literal loses the generic argument.
     */
    override val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository =
                    Injection.provideClosetRepository(requireActivity())
                val newsRepository =
                    Injection.provideNewsRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    closetRepository,
                    userRepository,
                    newsRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    override var rootLayoutId = R.layout.analytics_landing
    /**
     * Runs on every tab selection, so analytics are refetched each time the user returns to this
     * tab, not only on first creation.
     */
    override fun onTabSelected() {
        super.onTabSelected()
        vm.getAnalytics()
        AnalyticsEvents.TabViewed().track(context)
    }
    override val clientSwitcher: View get() = binding.clientSwitcher.root
    val progressOverlay: FrameLayout get() = binding.progressOverlay.root

    /**
     * Requests quiz results on every resume, so the style quiz section refreshes whenever the
     * fragment comes back to the foreground, including after returning from the browser opened by
     * the token flow below.
     */
    override fun onResume() {
        super.onResume()
        vm.getQuizResults.request()
    }

    /**
     * Created lazily with the device locale and caps fractions at two digits; in an en_US locale
     * 19.999 is shown as "$20.00".
     */
    val currencyFormatter: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            maximumFractionDigits = 2
        }
    }

    /**
     * Read by getColors when a style option has no hex. The observers are registered before this
     * is assigned, but LiveData only delivers once the view lifecycle is at least started, which
     * is after onViewCreated returns.
     */
    lateinit var defaultColors: List<Int>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureObservers()

        // Populate the default colors for the pie chart
        defaultColors = listOf(
            R.color.brandTeal,
            R.color.brandRed,
            R.color.brandYellow,
            R.color.brandGreen
        ).map { requireContext().getColor(it) }
    }

    fun configureObservers() {

        // ERROR hides both quiz views, SUCCESS shows either the results or the take-quiz prompt
        // depending on whether a style exists, and any other status leaves the views as they are.
        vm.getQuizResults.response.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.ERROR -> {
                    setVisibleOrGone(binding.styleQuizContainer, false)
                    setVisibleOrGone(binding.styleQuizResultsContainer, false)
                }

                Resource.Status.SUCCESS -> {
                    // Assumes a SUCCESS resource always carries data; a null payload would throw
                    // here.
                    val style = result.data!!.style
                    if (style != null) {
                        setVisibleOrGone(binding.styleQuizResultsContainer, true)
                        setVisibleOrGone(binding.styleQuizContainer, false)
                        // Joins the three style fields as sentences; theme "Classic", dress code
                        // "Casual" and preference "Minimal" give "Classic. Casual. Minimal.".
                        binding.styleQuizResultsText.text = "${style.theme}. ${style.dressCode}. ${style.preference}."
                    }
                    else {
                        setVisibleOrGone(binding.styleQuizResultsContainer, false)
                        setVisibleOrGone(binding.styleQuizContainer, true)
                    }
                }
                else -> {}
            }
        }

        // disable/blur certain views for non-subscribed users
        zipLiveData(vm.customerInfo, vm.analyticsData).observe(viewLifecycleOwner) {
            // Only the customer info is used; the paired analytics value is ignored.
            val (customerInfo, _) = it


            // if not a subscriber, show blur views over select fields
            if (!customerInfo.isSubscribed()) {
                // The tan background is used only for the two amount sections, so their locks
                // blend with those cards while the other sections use the default lock background.
                val amountTint = requireContext().getColor(R.color.neutralTan)
                setVisibleOrGone(binding.upgradeButton, true)
                binding.findStyleSection.showLock()
                binding.styleQuizResultsContainer.showLock()
                binding.progressIndicatorContainer.showLock(bgColor = amountTint)
                binding.costStatsAmountsContainer.showLock(bgColor = amountTint)
                binding.pieChartContainer.showLock()
                binding.silhouetteContainer.showLock()
            }

            // if a subscriber, remove blur views and reveal
            else {
                setVisibleOrGone(binding.upgradeButton, false)
                // unblur removes the lock overlays added by showLock in the branch above.
                binding.findStyleSection.unblur()
                binding.styleQuizResultsContainer.unblur()
                binding.progressIndicatorContainer.unblur()
                binding.costStatsAmountsContainer.unblur()
                binding.pieChartContainer.unblur()
                binding.silhouetteContainer.unblur()
            }
        }

        // Notify the data binding when the closet changes
        vm.closet.observe(viewLifecycleOwner) {
            // Forces the data-bound selectedCapsuleName property to be re-read, since the closet
            // list is what the displayed capsule name is resolved from.
            vm.notifyPropertyChanged(BR.selectedCapsuleName)
        }

        // Any wardrobe value other than "women", including a missing one, selects the man
        // illustration for both the empty state and the quiz prompt.
        vm.profile.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.emptyImageView.setImageResource(
                    if (it.wardrobe == "women") R.drawable.woman_mirror else R.drawable.man_mirror
                )

                binding.styleQuizImageView.setImageResource(
                    if (it.wardrobe == "women") R.drawable.woman_mirror else R.drawable.man_mirror
                )
            }
        }

        // A capsule change both refreshes the bound name and refetches analytics, which brings the
        // screen back through LOADING and SUCCESS.
        vm.selectedCapsuleIdLiveData.observe(viewLifecycleOwner) {
            vm.notifyPropertyChanged(BR.selectedCapsuleName)
            vm.getAnalytics()
        }

        // This observes the _actual_ data aggregations and handles setting all of the UI
        // elements to show the data
        vm.analyticsData.observe(viewLifecycleOwner) { result ->
            when (result.status) {

                // Hides the content while loading; only configureView makes it visible again.
                Resource.Status.LOADING -> {
                    setVisibleOrGone(binding.contentView, false)
                    setVisibleOrGone(progressOverlay, true)
                }

                // On error only the overlay is removed, so the content hidden during LOADING stays
                // hidden.
                Resource.Status.ERROR -> {
                    setVisibleOrGone(progressOverlay, false)
                }

                Resource.Status.SUCCESS -> {
                    // Resets the segment control to its first button and posts the owned group;
                    // postValue means the selectedGroup observer, and so populateUI, runs on a
                    // later main-thread pass.
                    binding.segmentedController.checkAtIndex(0)
                    vm.selectedGroup.postValue(result.data!!.owned)
                    // Scrolls back to the top so a new capsule's results start from the header.
                    binding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }

        // Any group change re-renders the whole screen from the current analytics; nothing happens
        // while no analytics data is loaded.
        vm.selectedGroup.observe(viewLifecycleOwner) {
            vm.analyticsData.value?.data?.let(::populateUI)
        }
        // Redraws the pie chart for the chosen attribute, then reapplies the lock state because
        // the chart was just rebuilt. It is skipped until analytics data exists, and the key is
        // assumed non-null.
        vm.selectedAttributeKey.observe(viewLifecycleOwner) { key ->
            if (vm.analyticsData.value?.data != null) {
                setupPieChart(key!!)

                if (!vm.customerInfo.value.isSubscribed()) {
                    binding.pieChartContainer.showLock()
                } else {
                    binding.pieChartContainer.unblur()
                }
            }
        }

        // Configure the action listeners for all the user interactions
        binding.upgradeButton.setOnClickListener {
            showUpgradeDialog(UpgradeDialogType.ANALYTICS)
        }

        // Only the newly checked button matters: the button with id btnWhatYouOwn selects the
        // owned group and any other checked id selects the worn group.
        binding.segmentedController.addOnButtonCheckedListener(object :
            FilterGroup.OnButtonCheckedListener {
            override fun onButtonChecked(
                group: FilterGroup,
                button: View,
                checkedId: Int,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    vm.analyticsData.value?.data?.let { data ->
                        val analyticsGroup =
                            if (checkedId == R.id.btnWhatYouOwn) data.owned else data.worn
                        vm.selectedGroup.postValue(analyticsGroup)
                    }
                }
            }
        })

        // The button tag holds the attribute key assigned in populateUI; setting value directly
        // updates selectedAttributeKey synchronously, so the pie chart observer fires during this
        // callback.
        binding.attributesBar.addOnButtonCheckedListener(object :
            FilterGroup.OnButtonCheckedListener {
            override fun onButtonChecked(
                group: FilterGroup,
                button: View,
                checkedId: Int,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    button.tag?.toString()?.let { key ->
                        AnalyticsEvents.SelectAttribute(key).track(context)
                        vm.selectedAttributeKey.value = key
                    }
                }
            }
        })

        // Start the take quiz flow
        vm.token.response.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // The overlay covers the screen while the quiz token is fetched.
                Resource.Status.LOADING -> {
                    setVisibleOrGone(progressOverlay, true)
                }

                // Builds the quiz address from a format string using a base address and the
                // returned token, then opens it in the browser.
                Resource.Status.SUCCESS -> {
                    val url = getString(
                        R.string.analytics_quiz_url,
                        "https://app.closetapp.example",
                        resource.data!!.token
                    )
                    launchBrowser(url)
                    setVisibleOrGone(progressOverlay, false)
                }

                // Shows the error to the user and clears the overlay so the screen is usable
                // again.
                Resource.Status.ERROR -> {
                    errorToast(resource)
                    setVisibleOrGone(progressOverlay, false)
                }

            }
        }

        // These click listeners only track the segment choice; the group itself is changed by the
        // checked listener above.
        binding.btnWhatYouOwn.setOnClickListener {
            AnalyticsEvents.SelectSegment(AnalyticsEvents.Segment.Owned).track(context)
        }

        binding.btnWhatYouWear.setOnClickListener {
            AnalyticsEvents.SelectSegment(AnalyticsEvents.Segment.Worn).track(context)
        }

        // Only subscribers start the token request; for others the tap does nothing, since the
        // section is locked.
        binding.styleQuizTakeQuiz.setOnClickListener {
            if (vm.customerInfo.value.isSubscribed()) vm.token.request()
        }

        binding.styleQuizResultsContainer.setOnClickListener {
            if (vm.customerInfo.value.isSubscribed()) vm.token.request()
        }
    }

    /**
     * Fills every analytics section for the currently selected group. It is only called from the
     * selectedGroup observer, so selectedGroup is already set when this runs.
     */
    fun populateUI(analytics: CapsuleAnalytics) {
        val attributesBar = binding.attributesBar

        val customerInfo = vm.customerInfo.value
        val isSubscribed = customerInfo.isSubscribed()

        // Populate the percent of closet worn
        if (isSubscribed) {
            // The capsule id "closet" picks the whole-closet wording; any other capsule uses the
            // capsule wording. Both are formatted with the same percentClosetWorn value.
            binding.percentClosetWornTextView.text =
                if (vm.getSelectedCapsuleId() == "closet") getString(
                    R.string.analytics_percent_closet_worn,
                    analytics.percentClosetWorn
                ) else getString(
                    R.string.analytics_percent_capsule_worn,
                    analytics.percentClosetWorn
                )
            setVisibleOrGone(binding.xOfYClosetWorn, true)
            // Formatted as worn count over owned count; 12 worn of 40 owned passes 12 and 40 to
            // the string.
            binding.xOfYClosetWorn.text =
                getString(R.string.analytics_closet_x_of_y, analytics.worn.itemCount, analytics.owned.itemCount)
        } else {
            // Non-subscribers get the blank variants with no percentage, and the x-of-y line is
            // hidden.
            binding.percentClosetWornTextView.text =
                if (vm.getSelectedCapsuleId() == "closet") getString(
                    R.string.analytics_percent_closet_worn_blank
                )
                else getString(R.string.analytics_percent_capsule_worn_blank)
            setVisibleOrGone(binding.xOfYClosetWorn, false)
        }

        // Populate the progress rectangles
        val colorFilled = requireContext().getColor(R.color.analyticsProgressFilled)
        val colorUnfilled = requireContext().getColor(R.color.analyticsProgressUnfilled)
        val filledTint = ColorStateList.valueOf(colorFilled)
        val unfilledTint = ColorStateList.valueOf(colorUnfilled)
        val numPgRects = analytics.numProgressRectangles
        // Five views tagged "pg_1" to "pg_5" are tinted in order; with numPgRects = 3, pg_1 to
        // pg_3 are filled and pg_4 and pg_5 unfilled. A value of 5 or more fills all five, 0 or
        // less fills none, and any tag not found is skipped.
        for (i in 1..5) {
            val tint = if (i <= numPgRects) filledTint else unfilledTint
            val pgv = binding.percentClosetWornView.findViewWithTag<View>("pg_$i")
            pgv?.backgroundTintList = tint
        }

        // Update _Cost Stats_ elements
        binding.totalItemsTextView.text = analytics.owned.itemCount.toString()
        // The unworn count and the two cost figures come straight from the analytics; the cost
        // figures go through the shared currency formatter.
        binding.unwornItemsTextView.text = analytics.unwornCount.toString()
        binding.costTotalWorthValue.text = currencyFormatter.format(analytics.owned.costTotal)
        binding.avgItemCostValue.text = currencyFormatter.format(analytics.avgItemCost)

        // Update the _Attribute Bar_ chips to filter the _Top Item Types_ pie chart
        // display. The attributes available to filter on depend on whether we are looking
        // at _Owned_ or _Worn_ properties of the current capsule
        val attributes: Map<String, ItemStyleData.Attribute> =
            vm.getAttributes(vm.selectedGroup.value!!)
        // Cleared first because populateUI runs on every group change; without this the chips
        // would pile up.
        attributesBar.clearArrangedViews()
        attributes.forEach {
            val childButton = CapsuleFilterButtonSmall(
                requireContext(),
                null,
                R.attr.CapsuleFilterButtonGreySmall
            )
            childButton.tag = it.key
            // The words "Primary" and "Accent" are removed wherever they appear in the display
            // name; surrounding spaces are left untouched.
            childButton.text = it.value.displayName
                .replace("Primary", "")
                .replace("Accent", "")
            attributesBar.addChildView(childButton)
        }

        // Checking the first chip triggers the attribute listener, which sets selectedAttributeKey
        // and draws the pie chart. The bar then scrolls to the chip whose tag matches the current
        // key.
        if (attributesBar.getArrangedChildren().count() > 0) {
            attributesBar.checkAtIndex(0)
            attributesBar.scrollToButtonWithTag(vm.selectedAttributeKey.value)
        }

        // Setup the _Silhouette_ collection view
        val silhouetteRecyclerView = binding.silhouetteRecyclerView
        // A new layout manager and adapter are attached on every render, so the silhouette list
        // always reflects the current group.
        silhouetteRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val dataset = vm.getSilhouetteColumnDataset()
        // Falls back to the "both" wardrobe when no profile is loaded, so silhouette lookups still
        // get a wardrobe value.
        val wardrobe = vm.profile.value?.wardrobe ?: Wardrobe.both.toString()
        silhouetteRecyclerView.adapter = SilhoutteColumnAdapter(dataset, wardrobe)

        // Finally, determine if the current capsule has _any_ items in it that the user
        // owns. If it has none, show the empty state with the mirror and hide a couple views
        configureView(analytics)
    }

    /**
     * Zero owned items hides the chart, segment control and silhouette views and shows the mirror
     * empty state. The cost card appears only when some item has a cost, and the wear segment is
     * disabled when nothing has been worn. It always finishes by revealing the content and
     * clearing the loading overlay.
     */
    fun configureView(analytics: CapsuleAnalytics) {
        if (analytics.owned.itemCount == 0) {
            setVisibleOrGone(binding.keyline, false)
            setVisibleOrGone(binding.segmentedController, false)
            setVisibleOrGone(binding.attributesBar, false)
            setVisibleOrGone(binding.pieChart, false)
            setVisibleOrGone(binding.topItemTypesLabel, false)
            setVisibleOrGone(binding.silhouetteRecyclerView, false)
            setVisibleOrGone(binding.emptyView, true)
        } else {
            setVisibleOrGone(binding.keyline, true)
            setVisibleOrGone(binding.segmentedController, true)
            setVisibleOrGone(binding.attributesBar, true)
            setVisibleOrGone(binding.pieChart, true)
            setVisibleOrGone(binding.topItemTypesLabel, true)
            setVisibleOrGone(binding.silhouetteRecyclerView, true)
            setVisibleOrGone(binding.emptyView, false)
        }

        setVisibleOrGone(binding.costStatsView, analytics.owned.costCount > 0)
        binding.btnWhatYouWear.isEnabled = analytics.worn.itemCount > 0
        setVisibleOrGone(binding.contentView, true)
        setVisibleOrGone(progressOverlay, false)
    }

    /**
     * Precondition: the key must exist both in the group's attributes and in vm.getAttributes for
     * that group; first() throws NoSuchElementException otherwise.
     */
    fun setupPieChart(attributeKey: String) {
        val pieChart = binding.pieChart

        val group = vm.selectedGroup.value!!
        val analyticsEntry =
            group.attributes.entries.first {
                it.key == attributeKey
            }

        val attributes: Map<String, ItemStyleData.Attribute> = vm.getAttributes(group)
        val styleAttribute: ItemStyleData.Attribute = attributes.filter {
            it.key == analyticsEntry.key
        }.entries.first().value

        // Basic configuration of the pie chart
        pieChart.isDrawHoleEnabled = true
        pieChart.isRotationEnabled = false
        // The hole radius is a percentage of the chart radius, so 75 leaves a thin ring; touch is
        // disabled so the chart is display-only.
        pieChart.holeRadius = 75f
        pieChart.setTouchEnabled(false)

        // The data set and its color list are built from the same data points in the same order,
        // so the colors line up with the slices index by index.
        val dataSet = buildDataSet(analyticsEntry, styleAttribute)
        dataSet.colors = getColors(analyticsEntry, styleAttribute)
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.valueTextColor = Color.BLACK
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.valueLinePart1OffsetPercentage = 90f

        // Here we actually populate the pie chart dataset and apply some final colorization
        val pieData = PieData(dataSet)
        pieData.setDrawValues(false)
        pieData.setValueTextColor(Color.BLACK)

        // The spin only runs when the chart already shows data, that is, on attribute or group
        // switches, not on the first draw; it rotates a full turn backwards over 400 ms.
        if (pieChart.data != null) {
            pieChart.spin(400, 0f, -360f, Easing.EaseInOutQuad)
        }

        pieChart.data = pieData
        pieChart.setExtraBottomOffset(5f)
        pieChart.setExtraTopOffset(5f)
        pieChart.legend.isEnabled = false
        pieChart.setUsePercentValues(true)
        pieChart.setEntryLabelColor(requireContext().getColor(R.color.neutralDarkGray))
        pieChart.setDrawMarkers(false)
        pieChart.description.text = ""


        // Forces a redraw with the new data and settings.
        pieChart.invalidate()
    }

    /**
     * Produces one slice per data point, using its count as the value. The label is the display
     * name of the style option whose key equals the point's value, or the raw value if no option
     * matches; a point "navy" with count 4 and option name "Navy Blue" becomes PieEntry(4f, "Navy
     * Blue").
     */
    private fun buildDataSet(
        analyticsEntry: Map.Entry<String, Array<CapsuleAnalytics.AnalyticsDataPoint>>,
        styleAttribute: ItemStyleData.Attribute
    ): PieDataSet {
        val pieEntries = ArrayList<PieEntry>()
        for (item in analyticsEntry.value) {
            val option =
                styleAttribute.options.filter {
                    it.key == item.value
                }.entries.firstOrNull()?.value

            pieEntries.add(PieEntry((item.count).toFloat(), option?.displayName ?: item.value))
        }
        val dataSet = PieDataSet(pieEntries, analyticsEntry.key)
        return dataSet
    }

    /**
     * Returns one color per data point in the same order as buildDataSet. A matched option with a
     * hex uses that color; a matched option without one cycles defaultColors by index, so index 5
     * with four defaults gives index 1, brandRed. Points with no matching option are dark gray.
     */
    private fun getColors(
        analyticsEntry: Map.Entry<String, Array<CapsuleAnalytics.AnalyticsDataPoint>>,
        styleAttribute: ItemStyleData.Attribute
    ): List<Int> {
        val colors = mutableListOf<Int>()
        analyticsEntry.value.forEachIndexed { i, item ->
            val option: ItemStyleData.Option? =
                styleAttribute.options.filter {
                    it.key == item.value
                }.entries.firstOrNull()?.value
            // Set the color if we have it, otherwise get the next color in the list
            option?.let {
                if (!it.hex.isNullOrEmpty()) {
                    // replace white with a hard-coded offwhite color token
                    var hex = it.hex!!.replace("#FFFFFF", "#FBFAF9")
                    colors.add(Color.parseColor(hex))
                } else {
                    colors.add(defaultColors[i % defaultColors.size])
                }
            } ?: run {
                colors.add(requireContext().getColor(R.color.neutralDarkGray))
            }
        }
        return colors.toList()
    }

    /**
     * Does nothing until the profile is loaded, and returns early if a switcher is already
     * attached, so rapid taps open only one.
     */
    fun onCurrentCapusleButtonClicked() {

        val profile = vm.profile.value
        if (profile != null) {

            if (childFragmentManager.fragments.any { it is CapsuleSwitcherFragment }) return

            val switcher = CapsuleSwitcherFragment.newInstance(profile.selectedCapsuleId)
            switcher.show(childFragmentManager, switcher.tag)
        }
    }

    fun onUnwornItemViewClicked() {

        //do not show more than once
        if (childFragmentManager.fragments.any { it is UnwornItemsDialog }) return

        // Passes the fragment itself as the dialog delegate, so onDismissed below is called when
        // the dialog closes.
        val dialog = UnwornItemsDialog.newInstance(
            vm.getUnwornItemIds(), this
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Refetches analytics only when the dialog reports that items were changed.
     */
    override fun onDismissed(dialog: UnwornItemsDialog, itemsUpdated: Boolean) {
        if (itemsUpdated) {
            vm.getAnalytics()
        }
    }

    /**
     * Picking the capsule already selected is ignored, so no reload and no tracking event happen.
     */
    override fun userSelectedCapsule(capsule: Capsule) {
        if (capsule.id != vm.getSelectedCapsuleId()) {
            vm.selectCapsule(capsule)
            AnalyticsEvents.CapsuleChanged().track(context)
        }
    }

    /**
     * Left empty: nothing on this screen reacts to edits of the capsule list.
     */
    override fun capsuleListChanged() {}

    /**
     * Lists one column of silhouette rankings; startIndex offsets the displayed rank so numbering
     * continues across columns.
     */
    inner class SilhouetteAdapter(
        val data: List<CapsuleAnalytics.AnalyticsDataPoint>,
        val startIndex: Int,
        val wardrobe: String,
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class ViewHolder(binding: AnalyticsSilhouetteRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val numberTextView = binding.numberTextView
            val imageView = binding.itemImageView
            val titleTextView = binding.titleTextView
            val subtitleTextView = binding.subtitleTextView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val vh = ViewHolder(
                AnalyticsSilhouetteRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            return vh
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as ViewHolder
            val context = holder.itemView.context
            // Rank is 1-based and offset by the column; startIndex 10 at position 3 shows "14.".
            val num = startIndex + position + 1
            val analyticsPoint = data[position]
            // The first part of the resolved triple is unused. When nothing resolves, the title
            // falls back to the raw value and no image is set.
            val (ignore, grouping, silhouette) = vm.resolveSilhouetteGroupAndCategory(
                analyticsPoint.value, wardrobe
            ) ?: Triple(null, null, null)
            holder.numberTextView.text = "$num."
            holder.titleTextView.text = silhouette?.displayName ?: analyticsPoint.value
            silhouette?.let {
                val drawableId = getDrawableIdForWardrobe(it.image, wardrobe)
                // A drawable id of 0 is treated as no image, and the grouping's image is used
                // instead when a grouping exists.
                val id = if (drawableId == 0 && grouping != null)
                    getDrawableIdForWardrobe(grouping.image, wardrobe)
                else drawableId
                holder.imageView.setImageResource(id)
            }

            // The owned group counts items and the worn group counts wears; the count both picks
            // the plural form and fills the placeholder.
            if (vm.getSelectedGroupType() == ViewModel.GroupType.Owned) {
                holder.subtitleTextView.text = context.resources.getQuantityString(
                    R.plurals.analytics_top_items_items,
                    analyticsPoint.count,
                    analyticsPoint.count
                )
            } else {
                holder.subtitleTextView.text = context.resources.getQuantityString(
                    R.plurals.analytics_top_items_wears,
                    analyticsPoint.count,
                    analyticsPoint.count
                )
            }
        }
    }

    /**
     * Each dataset entry becomes one vertical column inside the horizontal list, with its own
     * inner SilhouetteAdapter.
     */
    inner class SilhoutteColumnAdapter(
        val dataset: List<List<CapsuleAnalytics.AnalyticsDataPoint>>,
        val wardrobe: String
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class ViewHolder(private val binding: AnalyticsSilhouetteColumnRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val recyclerView = binding.recyclerView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val vh = ViewHolder(
                AnalyticsSilhouetteColumnRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            return vh
        }

        override fun getItemCount() = dataset.size

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as ViewHolder
            val recyclerView = holder.recyclerView
            recyclerView.layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
            // Starts each column's numbering at position times five, so column 2 begins at rank
            // 11; this numbering assumes five entries per column.
            recyclerView.adapter = SilhouetteAdapter(dataset[position], position * 5, wardrobe)
        }
    }
}
