/*
 * Runs the sign-up choice screen. It inflates a data-bound layout wired to the shared `vm` and to
 * this fragment, clears any email and password left in `vm`, and reacts to social sign-in results
 * with either an error toast or a hand-off of the returned profile to `MainActivity`. Continuing
 * with email navigates to the name step and logs an event. The more-options toggle flips
 * `isShowingMoreOptions` and animates the social buttons into a new `ConstraintSet` layout. The
 * binding is usable only between `onCreateView` and `onDestroyView`.
 */
package com.calvenix.ui.introduction

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.IntroductionGetStartedBinding
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisible
import com.calvenix.ui.common.SubscriptionTermsFragment
import com.calvenix.ui.stylist.AcceptInviteViewModel

class GetStarted : BaseIntroductionLoginFragment() {

    /**
     * Scoping to the activity gives this fragment and `Landing` the same `AcceptInviteViewModel`
     * instance. The factory block runs only when none exists yet. `lazy` defers
     * `requireActivity()` until first use, such as in `onViewCreated`.
     */
    val acceptInviteViewModel: AcceptInviteViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AcceptInviteViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }
        ).get(AcceptInviteViewModel::class.java)
    }

    private var _binding: IntroductionGetStartedBinding? = null
    /**
     * Throws if read before `onCreateView` sets `_binding` or after `onDestroyView` clears it, so
     * the layout helpers below must run only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * False means the collapsed layout is showing. It is not saved, so a recreated fragment starts
     * at false again.
     */
    var isShowingMoreOptions: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tracked on every attach, so a re-attached fragment logs the event again.
        AnalyticsEvents.RegisterViewed()
            .track(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<IntroductionGetStartedBinding>(
        inflater,
        R.layout.introduction_get_started,
        container,
        false
    ).also { binding ->
        binding.vm = vm
        // Exposes this fragment to the layout so binding expressions can reach its public members.
        binding.fragment = this
        // Stored before the root is returned so `onViewCreated` can use `binding`.
        _binding = binding
        // Runs on each view creation, so values left in `vm` from an earlier visit do not prefill
        // the form.
        vm.run {
            email.value = null
            password.value = null
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to `viewLifecycleOwner` so the observer is removed with the view and not
        // duplicated when the view is recreated; any other status falls into the empty branch.
        vm.socialAuthResult.observe(viewLifecycleOwner) {
            when (it.status) {
                // A null message falls back to the generic unknown-error text.
                Resource.Status.ERROR -> errorToast(
                    getString(R.string.login_failed),
                    it.message ?: getString(R.string.unknown_error)
                )

                Resource.Status.SUCCESS -> {
                    val loginResponse = it.data!!
                    // If the host is not a `MainActivity`, including when `activity` is null, a
                    // successful result does nothing here.
                    activity.let {
                        if (it is MainActivity) {
                            it.go(loginResponse.profile)
                        }
                    }
                }

                else -> {}
            }
        }
        // Hidden while an invite is pending, shown otherwise; this is read once per view creation,
        // so a later change to `pendingInvite` shows up only after the view is recreated.
        binding.learnMoreButton.setVisible(acceptInviteViewModel.pendingInvite == null)
        binding.message.setVisible(acceptInviteViewModel.pendingInvite == null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; `binding` throws from here on.
        _binding = null
    }

    override fun onGetStartedContinueWithEmailClicked() {
        navigateSafe(GetStartedDirections.showSignupName())
        // The event tags the email path with the app's own account provider.
        AnalyticsEvents.Register(AnalyticsEvents.AccountProvider.Calvenix).track(context)
    }

    override fun onGetStartedShowMoreOptionsClicked() {
        // Example: starting from false, `showMoreSignupOptions` runs and the flag becomes true;
        // the next click collapses the buttons and sets it back to false.
        if (isShowingMoreOptions) {
            showFewerSignupOptions()
        } else {
            showMoreSignupOptions()
        }
        isShowingMoreOptions = !isShowingMoreOptions
    }

    // Stacks every social button directly above the email button.
    fun showFewerSignupOptions() {
        val cs0 = ConstraintSet()
        cs0.clone(binding.constraintLayout)
        val cs = ConstraintSet().apply {
            clone(binding.constraintLayout)
            // With all three bottoms pinned to the same anchor, the buttons share one vertical
            // slot.
            connect(R.id.continueWithFacebookButton, ConstraintSet.BOTTOM, R.id.continueWithEmailButton, ConstraintSet.TOP)
            connect(R.id.continueWithAppleButton, ConstraintSet.BOTTOM, R.id.continueWithEmailButton, ConstraintSet.TOP)
            connect(R.id.continueWithGoogleButton, ConstraintSet.BOTTOM, R.id.continueWithEmailButton, ConstraintSet.TOP)
        }
        // Must come before `applyTo` so the transition records the old positions and animates to
        // the new constraints.
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        cs.applyTo(binding.constraintLayout)
        // The label now offers expansion; the safe call yields null text if the fragment is
        // detached.
        binding.moreOptionsButton.text = context?.getString(R.string.see_more_options)
    }

    // Chains the social buttons one above another: Google, Apple, Facebook, then email.
    fun showMoreSignupOptions() {
        val cs0 = ConstraintSet()
        cs0.clone(binding.constraintLayout)
        val cs = ConstraintSet().apply {
            // Cloning first keeps every other constraint and changes only the three bottom
            // anchors.
            clone(binding.constraintLayout)
            connect(R.id.continueWithFacebookButton, ConstraintSet.BOTTOM, R.id.continueWithEmailButton, ConstraintSet.TOP)
            connect(R.id.continueWithAppleButton, ConstraintSet.BOTTOM, R.id.continueWithFacebookButton, ConstraintSet.TOP)
            connect(R.id.continueWithGoogleButton, ConstraintSet.BOTTOM, R.id.continueWithAppleButton, ConstraintSet.TOP)
        }
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        cs.applyTo(binding.constraintLayout)
        binding.moreOptionsButton.text = context?.getString(R.string.see_fewer_options)
    }

    fun onLearnMoreClicked() {
        val fragment = SubscriptionTermsFragment()
        // `fragment.tag` is still null because the fragment has not been added, so the dialog is
        // shown without a tag.
        fragment.show(parentFragmentManager, fragment.tag)
    }
}
