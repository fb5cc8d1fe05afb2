/*
 * Shows the introduction landing screen, logs a view event on attach, and routes its login and
 * get-started callbacks to their destinations. `onCreate` parses a `DeepLink` from the activity's
 * launch intent. When the link is a stylist invite, `onViewCreated` passes its string data to
 * `handleStylistInvite`. That method checks the activity-scoped invite view model off the main
 * thread and then offers an `AcceptInviteDialog` with this fragment as its delegate. `deepLink`
 * must be set in `onCreate` before the view reads it.
 */
package com.calvenix.ui.introduction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvenix.R
import com.calvenix.databinding.IntroductionLandingBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.DeepLink
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.stylist.AcceptInviteDialog
import com.calvenix.ui.stylist.AcceptInviteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Landing : BaseIntroductionFragment(), AcceptInviteDialog.Delegate {

    /**
     * Same activity scope and factory as in `GetStarted`, so both fragments share one instance and
     * its `pendingInvite`.
     */
    val acceptInviteViewModel: AcceptInviteViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AcceptInviteViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }
        ).get(AcceptInviteViewModel::class.java)
    }

    /**
     * Reading it before `onCreate` runs throws.
     */
    lateinit var deepLink: DeepLink

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsEvents.MainViewed()
            .track(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed from the activity's intent on every fragment creation, including after
        // recreation; the dialog check in `handleStylistInvite` keeps that from stacking dialogs.
        deepLink = DeepLink.from(requireContext(), requireActivity().intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<IntroductionLandingBinding>(
        inflater,
        R.layout.introduction_landing,
        container,
        false
    ).also { binding ->
        binding.vm = vm
        vm.run {
            email.value = null
            password.value = null
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (deepLink.type) {
            DeepLink.Type.StylistInvite -> {
                // The link's string data is used as the stylist UUID handed to the dialog.
                val stylistUuid = deepLink.stringData!!
                handleStylistInvite(stylistUuid)
            }
            else -> {}
        }
    }

    // Shows the invite dialog once, unless one is already on screen.
    private fun handleStylistInvite(stylistUuid: String) {
        // Only the check runs on IO; the fragment manager and the clipboard are used on Main.
        lifecycleScope.launch {
            // If the check returns false, nothing is shown.
            if (withContext(Dispatchers.IO) { acceptInviteViewModel.canAcceptInvite() }) {
                // Looks at existing child fragments so a dialog restored after recreation, or left
                // by an earlier call, is not shown twice.
                val dialogs = childFragmentManager.fragments.filterIsInstance<AcceptInviteDialog>()
                if (dialogs.isEmpty()) {
                    // The clipboard is cleared only when a dialog is actually about to be shown.
                    DeepLink.clearClipboard(requireContext())
                    // `this@Landing` passes the fragment as the `Delegate`, not the coroutine
                    // scope that `this` would mean here.
                    val dialog = AcceptInviteDialog.newInstance(this@Landing, stylistUuid)
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }
        }
    }

    override fun onIntroductionLoginClicked() {
        navigateSafe(LandingDirections.showLogin())
    }

    override fun onIntroductionGetStartedClicked() {
        navigateSafe(LandingDirections.showGetStarted())
    }
}
