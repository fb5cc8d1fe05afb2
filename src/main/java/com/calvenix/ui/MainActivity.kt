/*
 * Hosts the app's navigation graph and picks its first screen from the login state: the
 * introduction when logged out, and the tabs otherwise. On a fresh launch it also loads the
 * profile and sends people without a wardrobe to onboarding. Other screens call go after signing
 * in, logout to end the session, and showPaywall to list the plans of a store offering in a dialog
 * and buy the one picked. safePurchases is called with the profile before routing and before
 * offerings are fetched. App info is requested on every creation, and at most one update-required
 * dialog is shown when the response asks for it.
 */
package com.calvenix.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.calvenix.R
import com.calvenix.data.Profile
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ActivityMainBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.PhotoHelper
import com.calvenix.ui.main.UpdateRequiredDialog
import com.calvenix.ui.main.ViewModel
import com.calvenix.utils.subscriptions.displayPrice
import com.calvenix.utils.subscriptions.displayTitle
import com.calvenix.utils.subscriptions.safePurchases
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.PurchaseParams
import android.widget.Toast
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Public, and built from the injection module on first access rather than at construction.
     */
    val userRepository: UserRepository by lazy { Injection.provideUserRepository(this) }
    val photoHelper: PhotoHelper by lazy { PhotoHelper(this) }

    private val appState by lazy { Injection.provideAppState(this) }
    /**
     * ViewModelProvider keeps the instance across configuration changes, so the factory lambda
     * runs only when this activity has no view model yet.
     */
    private val vm: ViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            ViewModel(Injection.provideClosetRepository(this), userRepository, appState, userRepository.utils)
        })[ViewModel::class.java]
    }
    private lateinit var binding: ActivityMainBinding

    /**
     * Looked up again on every access. The cast needs the NavHostFragment from the inflated
     * layout, so this can only be used after setContentView.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.mainNavigationHost) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logged out → introduction; logged in → the tabs, or onboarding while the profile has no wardrobe.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply {
            // The start destination is set on the inflated graph before it is assigned, so the
            // first screen shown is decided here and not by the graph file.
            startDestination = if (appState.isLoggedIn()) R.id.main_fragment else R.id.introduction_nav_graph
        }
        // Only on a fresh launch; after recreation the restored back stack is kept. The profile
        // load suspends, so it runs in the lifecycle scope and stops if the activity is destroyed.
        if (savedInstanceState == null && appState.isLoggedIn()) {
            lifecycleScope.launch {
                val profile = userRepository.getLoggedInUserProfile()
                // A profile with a wardrobe is already on the tabs chosen as the start, so it only
                // needs safePurchases; one without a wardrobe goes through go, which moves it to
                // onboarding.
                if (profile.wardrobe == null) go(profile) else safePurchases(profile)
            }
        }

        // The tag check stops a second copy from appearing when the observer fires again, for
        // example after a rotation while the dialog is still shown.
        vm.appInfo.response.observe(this) {
            if (it.status == Resource.Status.SUCCESS && vm.isUpdateRequired(it.data)
                && supportFragmentManager.findFragmentByTag(UpdateRequiredDialog.TAG) == null) {
                UpdateRequiredDialog().show(supportFragmentManager, UpdateRequiredDialog.TAG)
            }
        }
        // Requested on every creation, including recreation; the observer above handles whatever
        // arrives.
        vm.appInfo.request()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links are read from the activity's intent by the screens that handle them.
        setIntent(intent)
    }

    /**
     * Sets up billing for the person, then sends a profile without a wardrobe to onboarding and
     * every other one to the tabs, clearing the screens behind.
     */
    fun go(profile: Profile) {
        safePurchases(profile)
        val destination = if (profile.wardrobe == null) R.id.onboarding_nav_graph else R.id.main_fragment
        // popUpTo main, inclusive, clears every entry up to and including main, so Back cannot
        // return to the screens that led here.
        navController.navigate(destination, null, NavOptions.Builder().setPopUpTo(R.id.main, true).build())
    }

    fun logout() {
        lifecycleScope.launch {
            userRepository.logout()
            // Runs only after the repository logout has finished, and is skipped if the lifecycle
            // scope is cancelled first.
            navController.navigate(R.id.introduction_nav_graph, null, NavOptions.Builder().setPopUpTo(R.id.main, true).build())
        }
    }

    /**
     * The plans of the offering (the current one when null), each bought through the store.
     */
    fun showPaywall(offering: Offering? = null) {
        // With no offering given, the offerings are fetched and this method calls itself with the
        // current one. If there is no current offering nothing is shown, and a failed fetch shows
        // a toast.
        if (offering == null) {
            safePurchases(userRepository.observeProfile().value).getOfferingsWith(
                onError = { Toast.makeText(this, R.string.plans_loading_error, Toast.LENGTH_LONG).show() },
                onSuccess = { offerings -> offerings.current?.let { showPaywall(it) } }
            )
            return
        }
        val packages = offering.availablePackages
        MaterialAlertDialogBuilder(this, R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(R.string.plans_title)
            .setItems(packages.map { "${it.displayTitle}: ${it.displayPrice}" }.toTypedArray()) { _, which ->
                Purchases.sharedInstance.purchaseWith(PurchaseParams.Builder(this, packages[which]).build(),
                    onError = { error, _ -> Toast.makeText(this, error.message, Toast.LENGTH_LONG).show() },
                    onSuccess = { _, _ -> })
            }
            .show()
    }
}
