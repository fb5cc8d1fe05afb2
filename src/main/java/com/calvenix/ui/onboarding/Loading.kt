/*
 * Runs the onboarding step that saves the user's profile and then moves into the app. Each time
 * the fragment starts, it asks the shared view model to update the user and watches
 * updateUserResult. While loading, the error text is cleared and the progress indicator shown. On
 * error, the indicator is hidden and the message shown. On success, the profile goes to
 * MainActivity and a paywall decision follows. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.calvenix.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.OnboardingLoadingBinding
import com.calvenix.ui.MainActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

class Loading : BaseOnboardingFragment() {
    private var _binding: OnboardingLoadingBinding? = null

    /**
     * Throws if read after onDestroyView has cleared _binding, so it must only be used while the
     * view exists.
     */
    protected val binding: OnboardingLoadingBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OnboardingLoadingBinding = DataBindingUtil.inflate(inflater, R.layout.onboarding_loading, container, false)
        binding.vm = vm
        binding.fragment = this
        _binding = binding

        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and
        // registered again on each new view.
        configureObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the view model ignores the call while an earlier update is still
        // loading.
        vm.updateUser()
    }

    fun configureObservers() {
        vm.updateUserResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.errorLabel.text = ""
                    binding.progressIndicator.show()
                }
                Resource.Status.ERROR -> {
                    // Assumes that error resources always carry a message.
                    displayError(it.message!!)
                }
                Resource.Status.SUCCESS -> {
                    (activity as? MainActivity)?.also { mainActivity ->
                        mainActivity.go(vm.updateUserResult.value!!.data!!)
                        // The paywall check runs after navigation, in the asynchronous offerings
                        // callback, and only when the host is a MainActivity.
                        Purchases.sharedInstance.getOfferingsWith { offerings ->
                            // The paywall is shown unless the offering explicitly disables it
                            val enabledAfterOnboarding = offerings.current?.metadata?.get("paywall_after_onboarding") as? Boolean
                            // A missing current offering, a missing key or a non-Boolean value
                            // such as the string "false" all give null here, so the paywall is
                            // still shown.
                            if (enabledAfterOnboarding != false) {
                                mainActivity.showPaywall()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun displayError(error: String) {
        binding.progressIndicator.hide()
        binding.errorLabel.text = error
    }
}
