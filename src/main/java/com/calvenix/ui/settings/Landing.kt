/*
 * Runs the settings screen shown inside a SettingsDialog. It binds a data-binding layout to an
 * activity-scoped view model, then renders the profile, news posts, stylist row and subscription
 * status. Row clicks become navigation, browser launches or token requests. Three token observers
 * follow one pattern: LOADING shows the progress bar, ERROR shows a toast, and SUCCESS opens a
 * browser with the returned token. Reminder edits only change the cached profile and set isDirty.
 * Nothing is saved until Done or hardware back reaches onDoneClicked, and every dismissal first
 * marks all posts read.
 */
package com.calvenix.ui.settings

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Post
import com.calvenix.data.Profile
import com.calvenix.data.Stylist
import com.calvenix.data.source.remote.Resource.Status
import com.calvenix.databinding.PostRecyclerItemBinding
import com.calvenix.databinding.SettingsLandingBinding
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.SubscriptionTermsFragment
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.launchBrowser
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showPlansDialog
import com.calvenix.ui.common.successToast
import com.calvenix.utils.subscriptions.SubscriptionPlatform
import com.calvenix.utils.subscriptions.active
import com.calvenix.utils.subscriptions.google
import com.calvenix.utils.subscriptions.hasCWPAccess
import com.calvenix.utils.subscriptions.hasPlus
import com.calvenix.utils.subscriptions.main
import com.calvenix.utils.subscriptions.manageAt
import com.calvenix.utils.subscriptions.safePurchases
import com.calvenix.utils.subscriptions.subscriptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.restorePurchasesWith
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements HardwareBackListener so a back press goes through the same save-or-dismiss path as
 * the Done button.
 */
class Landing : Fragment(), HardwareBackListener {
    /**
     * Set in onCreateView; binding unwraps it with !!, so touching binding before the view is
     * inflated throws NullPointerException.
     */
    private var _binding: SettingsLandingBinding? = null
    private val binding get() = _binding!!
    /**
     * One spinner shared by every request observer, so overlapping requests can hide it while
     * another is still loading.
     */
    val progressIndicator: ProgressBar get() = binding.progressIndicator

    /**
     * Parses stored reminder times in 24-hour form, e.g. "18:45:00" gives a Date with hour 18 and
     * minute 45; the same pattern is used when writing new times back.
     */
    val timeParser = SimpleDateFormat("HH:mm:ss")

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Tracked on attach, before any view exists, so it fires once per attach rather than per
        // view recreation.
        AnalyticsEvents.SettingsViewed().track(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding =
            DataBindingUtil.inflate<SettingsLandingBinding>(inflater, R.layout.settings_landing, container, false)

        // Giving the layout both vm and this fragment lets XML click bindings call the public
        // on...Clicked methods; reading vm here also forces its lazy creation.
        dataBinding.vm = vm
        dataBinding.fragment = this
        _binding = dataBinding

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers so newsAdapter is attached and the news rows are hidden before
        // the first news list arrives.
        configureUI()

        vm.profile.observe(viewLifecycleOwner) { profile ->
            populateUI(profile)
        }

        // SUCCESS formats the membership URL resource with the host and the returned token, then
        // opens it in a browser.
        vm.membershipToken.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> setVisibleOrGone(progressIndicator, true)
                Status.ERROR -> {
                    setVisibleOrGone(progressIndicator, false)
                    errorToast(it)
                }
                Status.SUCCESS -> {
                    setVisibleOrGone(progressIndicator, false)
                    launchBrowser(getString(R.string.settings_membership_url, "https://app.calvenix.com", it.data!!.token))
                }
            }
        }

        // Same flow as the membership token, using the CWP URL resource.
        vm.cwpToken.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> setVisibleOrGone(progressIndicator, true)
                Status.ERROR -> {
                    setVisibleOrGone(progressIndicator, false)
                    errorToast(it)
                }
                Status.SUCCESS -> {
                    setVisibleOrGone(progressIndicator, false)
                    launchBrowser(getString(R.string.settings_cwp_url, "https://app.calvenix.com", it.data!!.token))
                }
            }
        }

        // Requested from onSubscriptionClicked when the subscription is managed on the web.
        vm.plansToken.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> setVisibleOrGone(progressIndicator, true)
                Status.ERROR -> {
                    setVisibleOrGone(progressIndicator, false)
                    errorToast(it)
                }
                Status.SUCCESS -> {
                    setVisibleOrGone(progressIndicator, false)
                    launchBrowser(
                        getString(R.string.membership_plans_url, "https://app.calvenix.com", it.data!!.token))
                }
            }
        }

        // Fires only after onDoneClicked saw a dirty profile; the screen is dismissed only on
        // SUCCESS, so an ERROR leaves it open with a toast.
        vm.profileUpdate.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> setVisibleOrGone(progressIndicator, true)
                Status.ERROR -> {
                    setVisibleOrGone(progressIndicator, false)
                    errorToast(it)
                }
                Status.SUCCESS -> {
                    setVisibleOrGone(progressIndicator, false)
                    doDismiss(false)
                }
            }
        }

        vm.news.observe(viewLifecycleOwner) { news ->
            val hasNews = news.isNotEmpty()

            setVisibleOrGone(binding.newsRecycler, hasNews)
            setVisibleOrGone(binding.newsSectionHeader, hasNews)

            // Clearing first makes the second submit diff against an empty list, so every row is
            // inserted and rebound. Otherwise PostDiffCallback, which compares only isNew, would
            // skip rows whose text changed.
            newsAdapter.submitList(null)
            newsAdapter.submitList(news)
        }

        // Only SUCCESS touches the row; LOADING and ERROR keep whatever was shown before.
        vm.myStylist.observe(viewLifecycleOwner) {
            when (it.status) {
                // Handle success.
                Status.SUCCESS -> configureStylistRow(it.data)
                else -> Unit
            }
        }

        binding.subRow.setOnClickListener {
            // Fetches fresh customer info on each tap rather than reusing the result loaded in
            // onResume.
            safePurchases(vm.profile.value).getCustomerInfoWith { info -> onSubscriptionClicked(info) }
        }

        // Stays disabled until the customer-info fetch in onResume succeeds; that fetch's error
        // path disables it again.
        binding.subRow.isEnabled = false
        binding.subTermsRow.apply {
            setOnClickListener {
                SubscriptionTermsFragment().run {
                    show(this@Landing.parentFragmentManager, tag)
                }
            }
        }

        setupChangeHandlers()

        // Runs last so every listener and the adapter exist before a possible immediate
        // navigation.
        navigateToStartDestinaionIfNeeded()
    }

    /**
     * manageAt chooses the platform from the customer info and the profile's registration source.
     * Google shows in-app plans, Apple opens the store management URL, Web requests a plans token
     * whose observer opens the browser, and other results do nothing. The profile must already be
     * loaded because of the !!.
     */
    private fun onSubscriptionClicked(info: CustomerInfo) {
        when (info.manageAt(vm.profile.value!!.registrationSource)) {
            SubscriptionPlatform.Google -> showPlans(info)
            SubscriptionPlatform.Apple -> launchBrowser(getString(R.string.apple_management_url))
            SubscriptionPlatform.Web -> vm.plansToken.request()
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // Location, weather and stylist are refreshed on every resume, e.g. after returning from
        // an edit screen.
        vm.getCurrentLocationAndWeather()
        vm.getMyStylist()

        // Shared by the asynchronous error callback and the synchronous catch below, so both leave
        // the row in the same disabled error state.
        val onError: () -> Unit = {
            errorToast(getString(R.string.error), getString(R.string.purchase_load_error))

            binding.subRow.isEnabled = false
            binding.subMainText.text = getString(R.string.error)
            binding.subSecText.text = ""
        }

        try {
            safePurchases(vm.profile.value).getCustomerInfoWith(
                { err ->
                    Log.e(TAG, "Subscription load error ${err.code}: ${err.message}")
                    // The answer can come after the screen has closed (after log out).
                    if (isAdded) onError()
                },
                { info ->
                    if (!isAdded) return@getCustomerInfoWith
                    // Enabled only after customer info has loaded.
                    binding.subRow.isEnabled = true

                    // Only an active main subscription shows details. Worked example: an expiry
                    // three days ahead yields "In 3 days", which is lowercased to "in 3 days" and
                    // put into purchase_renews if the subscription is paid and will renew,
                    // otherwise into purchase_expires. A null expiry leaves the second line empty.
                    info.subscriptions.main.let { sub ->
                        if (sub != null && sub.isActive) {
                            binding.subMainText.text = sub.storeName
                            binding.subSecText.text = sub.expiresAt
                                ?.let { expiry ->
                                    val duration =
                                        DateUtils
                                            .getRelativeTimeSpanString(expiry.time, Date().time, DateUtils.MINUTE_IN_MILLIS)
                                            .toString()
                                    val relative = duration.lowercase()
                                    val key = if (sub.isPaid && sub.willRenew) R.string.purchase_renews else R.string.purchase_expires
                                    getString(key, relative)
                                }
                                ?: ""
                        } else {
                            binding.subMainText.text = getString(R.string.membership_none)
                            binding.subSecText.text = getString(R.string.membership_upgrade)
                        }
                    }
                    // The CWP row and its divider appear only when the customer info grants CWP
                    // access, and are hidden otherwise.
                    info.hasCWPAccess.let { hasAccess ->
                        setVisibleOrGone(binding.accessCwpRow, hasAccess)
                        setVisibleOrGone(binding.accessCwpDivider, hasAccess)
                    }
                }
            )
        }
        // `Purchases` may still be uninitialized here; show the error state and report it.
        catch (e: UninitializedPropertyAccessException) {
            onError()
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Uninitialized `Purchases` instance in settings.Landing.onResume(): #132")
            crashlytics.log("Profile uuid: ${vm.profile.value?.uuid}")
            crashlytics.recordException(e)
        }
    }

    /**
     * "location" or "weather" opens that editor right away; any other value, including null, does
     * nothing. The value is cleared afterwards because vm is activity-scoped and outlives this
     * view, so a recreated view would otherwise navigate again.
     */
    private fun navigateToStartDestinaionIfNeeded() {
        vm.startDestination.let {
            when (it) {
                "location" -> onLocationClicked()
                "weather" -> onWeatherClicked()
            }
        }

        vm.startDestination = null
    }

    /**
     * With Plus, a two-item dialog appears: index 0 opens the plans dialog with "plus", and index
     * 1 opens it with defaults. Without Plus, the default plans dialog opens directly.
     */
    fun showPlans(info: CustomerInfo) {
        if (info.hasPlus) {
            val options =
                arrayOf<CharSequence>(
                    getString(R.string.membership_manage_billing),
                    getString(R.string.membership_downgrade)
                )

            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.Calvenix_MaterialComponents_MaterialAlertDialog
            ).apply {
                setItems(options) { _, index ->
                    when (index) {
                        0 -> showPlansDialog("plus")
                        1 -> showPlansDialog()
                    }
                }
            }.show()
        } else {
            showPlansDialog()
        }
    }

    fun configureUI() {
        binding.apply {
            // News rows start hidden and are shown only by the news observer when a non-empty list
            // arrives.
            setVisibleOrGone(newsRecycler, false)
            setVisibleOrGone(newsSectionHeader, false)
            newsRecycler.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
            newsRecycler.adapter = newsAdapter

            versionTextView.text =
                "1.13.1.${"1130101".takeLast(2)}"
        }
    }

    /**
     * Called from the profile observer and after each local reminder edit, so the screen always
     * reflects the cached profile object.
     */
    fun populateUI(profile: Profile) {
        binding.apply {
            avatar.setData(profile.photo, profile.name)
            nameTextView.text = profile.name
            emailTextView.text = profile.email
            weatherTextView.text = this@Landing.vm.weatherDisplayDetail

            profile.outfitNotification.let {
                // A null pushEnabled counts as off. Setting isChecked to the value it already has
                // does not fire the change listener, so the call from that listener does not loop.
                getDressedReminderSwitch.isChecked = it.pushEnabled ?: false
                // The stored "HH:mm:ss" string is reformatted in the device locale's short style,
                // e.g. "18:45:00" may show as "6:45 PM". A null time clears the text.
                it.time?.let { time ->
                    getDressedReminderTimeTextView.text =
                        DateFormat.getTimeInstance(
                            DateFormat.SHORT,
                        ).format(timeParser.parse(time))
                } ?: run {
                    getDressedReminderTimeTextView.text = null
                }
            }

            // The time row and its divider follow the switch state that was just set above.
            setVisibleOrGone(getDressedReminderTimeRow, binding.getDressedReminderSwitch.isChecked)
            setVisibleOrGone(
                getDressedReminderTimeRowDividier,
                binding.getDressedReminderSwitch.isChecked
            )
        }
    }

    private fun configureStylistRow(stylist: Stylist?) {
        binding.apply {
            // A null stylist hides the row and its divider; a present stylist shows them with its
            // photo and name.
            if (stylist != null) {
                stylistProfileImageView.setData(stylist.photo, stylist.name)

                setVisibleOrGone(stylistRow, true)
                setVisibleOrGone(stylistDivider, true)
            } else {
                setVisibleOrGone(stylistRow, false)
                setVisibleOrGone(stylistDivider, false)
            }
        }
    }


    fun setupChangeHandlers() {
        // Ignored until the profile has loaded. The cached profile is changed in place and marked
        // dirty, then re-rendered so the time row appears or disappears at once.
        binding.getDressedReminderSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.profile.value?.let { profile ->
                vm.isDirty = true
                profile.outfitNotification.pushEnabled = isChecked
                populateUI(profile)
                AnalyticsEvents.GetDressedReminderToggled(isChecked).track(context)
            }
        }
    }

    fun onEditProfileClicked() {
        navigateSafe(LandingDirections.showEditProfile())
    }

    /**
     * Logout happens only through the positive button; the negative button just closes the dialog.
     */
    fun onLogoutClicked() {
        MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(getString(R.string.confirm))
            .setMessage(getString(R.string.settings_logout_confirm))
            .setPositiveButton(R.string.yes) { _, _ ->
                AnalyticsEvents.Logout().track(context)
                (requireActivity() as MainActivity).logout()
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    fun onAccessMembershipClicked() {
        // Only starts the request; the membershipToken observer opens the browser or shows the
        // error.
        vm.membershipToken.request()
        AnalyticsEvents.OpenMembership().track(context)
    }

    fun onAccessCWPClicked() {
        // Handled by the cwpToken observer, which opens the browser on success.
        vm.cwpToken.request()
        AnalyticsEvents.OpenCWP().track(context)
    }

    fun onStylistClicked() {
        navigateSafe(LandingDirections.showStylist())
    }

    fun onChangePasswordClicked() {
        navigateSafe(LandingDirections.showChangePassword())
    }

    fun onDeleteAccountClicked() {
        navigateSafe(LandingDirections.showDeleteAccount())
    }

    fun onWeatherClicked() {
        navigateSafe(LandingDirections.showEditWeather())
    }

    fun onLocationClicked() {
        navigateSafe(LandingDirections.showEditLocation())
    }

    /**
     * Does nothing until the profile is loaded. A missing time starts the picker at 00:00, and the
     * clock style follows the device's 24-hour setting.
     */
    fun onGetDressedReminderTimeClicked() {
        val profile = vm.profile.value ?: return
        val time = profile.outfitNotification.time
        // time is captured here, so the comparison below is against the value stored when the
        // picker opened.
        val parsedTime = timeParser.parse(time ?: "00:00:00")
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(
                    if (android.text.format.DateFormat.is24HourFormat(requireContext())) TimeFormat.CLOCK_24H
                    else TimeFormat.CLOCK_12H
                )
                .setHour(parsedTime.hours)
                .setMinute(parsedTime.minutes)
                .build()

        picker.show(childFragmentManager, picker.tag)
        picker.addOnPositiveButtonClickListener {
            // Stored in the same 24-hour "HH:mm:ss" form it is read with. The profile is marked
            // dirty only when this string differs from the stored one.
            val newTime = String.format("%02d:%02d:00", picker.hour, picker.minute)
            if (newTime != time) {
                vm.isDirty = true
                // Changes the same profile object held by the view model, which profileUpdate
                // sends when Done is pressed.
                profile.outfitNotification.time = newTime
                populateUI(profile)
                AnalyticsEvents.GetDressedReminderTimeChanged().track(context)
            }
        }
    }

    fun onFaqsClicked() {
        launchBrowser(getString(R.string.settings_faqs_url))
        AnalyticsEvents.OpenFAQ().track(context)
    }

    fun onFeedbackClicked() {
        launchBrowser(getString(R.string.settings_feedback_url))
        AnalyticsEvents.OpenSupport().track(context)
    }

    /**
     * The row is disabled while the restore runs so repeated taps cannot start parallel restores;
     * both callbacks enable it again.
     */
    fun onRestorePurchasesClicked() {
        binding.restorePurchasesRow.isEnabled = false
        safePurchases(vm.profile.value).restorePurchasesWith(
            { err ->
                Log.e("Plans", "Purchase restore error ${err.code.name}: ${err.message}")
                errorToast(getString(R.string.error), getString(R.string.purchase_restore_error))
                binding.restorePurchasesRow.isEnabled = true
            },
            { info ->
                if (info.subscriptions.active.google.isNotEmpty()) {
                    successToast(
                        getString(R.string.purchase_activated),
                        getString(R.string.purchase_welcome)
                    )
                } else {
                    errorToast(getString(R.string.error), getString(R.string.purchase_restore_not_found))
                }
                binding.restorePurchasesRow.isEnabled = true
            }
        )
    }

    fun onPrivacyPolicyClicked() {
        launchBrowser(getString(R.string.settings_privacy_policy_url))
        AnalyticsEvents.OpenPrivacyPolicy().track(context)
    }

    fun onTermsOfServiceClicked() {
        launchBrowser(getString(R.string.settings_terms_of_service_url))
        AnalyticsEvents.OpenTOS().track(context)
    }

    /**
     * A clean profile closes at once. A dirty one is sent first, and the profileUpdate observer
     * dismisses only after that save succeeds.
     */
    fun onDoneClicked() {
        if (vm.isDirty) {
            vm.profileUpdate.request()
            AnalyticsEvents.Updated().track(context)
        } else {
            doDismiss(false)
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        // Back always behaves like Done, whether or not anything changed.
        onDoneClicked()
        return true
    }

    /**
     * Rows match by id, and their contents count as equal when isNew matches, so only the read
     * state decides whether a row is redrawn during a diff.
     */
    inner class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.isNew == newItem.isNew
        }

        override fun getChangePayload(oldItem: Post, newItem: Post): Any? {
            return newItem
        }
    }

    /**
     * Inner class so each row click can call the fragment's onPostClicked.
     */
    inner class NewsRecyclerAdapter : ListAdapter<Post, RecyclerView.ViewHolder>(PostDiffCallback()) {
        inner class ViewHolder(binding: PostRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val isNewIndicator: ImageView = binding.isNewIndicator
            val titleTextView: TextView = binding.titleTextView
            val subtitleTextView: TextView = binding.subtitleTextView
            val divider: View = binding.divider
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PostRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            getItem(position).also { item ->
                holder.titleTextView.text = item.title
                holder.subtitleTextView.text = item.content

                // Unread posts get the unread indicator drawable, and read posts get the read one.
                if (item.isNew) {
                    holder.isNewIndicator.setImageResource(R.drawable.unread_post_indicator)
                } else {
                    holder.isNewIndicator.setImageResource(R.drawable.read_post_indicator)
                }

                // The divider is hidden on the last row only: with three posts, positions 0 and 1
                // show it and position 2 does not.
                setVisibleOrGone(holder.divider, position < itemCount - 1)

                holder.itemView.setOnClickListener {
                    onPostClicked(item)
                    // Rebinds this row so the indicator is redrawn from the item's isNew after
                    // onPostClicked.
                    notifyItemChanged(position)
                }
            }
        }
    }

    fun onPostClicked(post: Post) {
        // isNew is logged before markPostRead, so the event records whether the post was unread
        // when opened.
        AnalyticsEvents.OpenNewsItem(post.id, post.isNew).track(context)
        vm.markPostRead(post)
        launchBrowser(post.url)
    }

    /**
     * Marks every post read, then asks the enclosing SettingsDialog to dismiss. If this fragment
     * has no such parent, nothing is dismissed.
     */
    private fun doDismiss(wasCancelled: Boolean) {
        vm.markAllPostsRead()
        findParentFragment(SettingsDialog::class)?.dismiss(wasCancelled)
    }
    /**
     * Scoped to the activity, so the same instance is shared across this screen's view
     * recreations, along with isDirty and startDestination. The factory runs only when no instance
     * exists, and the user repository is reused for its appState and utils.
     */
    val vm: ViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                ViewModel(
                    Injection.provideClosetRepository(requireActivity()),
                    userRepository,
                    Injection.provideNewsRepository(requireActivity()),
                    userRepository.appState,
                    userRepository.utils
                )
            }
        )[ViewModel::class.java]
    }

    /**
     * Created with the fragment and attached to the recycler in configureUI.
     */
    val newsAdapter = NewsRecyclerAdapter()

    companion object {
        // Log tag for the customer-info load error in onResume.
        private const val TAG = "Settings::Landing"
    }
}
