/*
 * Shows a pending stylist invite inside an AcceptInviteDialog and lets the user accept or decline
 * it. The layout binds to both the view model and this fragment, so its click handlers call
 * onAcceptInvite and onDeclineInvite directly. Two observed responses drive the screen. The invite
 * details fill the texts and avatar, and the accept call either navigates to the accepted screen
 * or shows a toast and dismisses. Every failure, decline or back press ends by dismissing the
 * parent dialog rather than popping this fragment.
 */
package com.calvenix.ui.stylist

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Invite
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.AccptInviteBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone

class AcceptStylistInvite : Fragment(), HardwareBackListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: AccptInviteBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so every fragment or dialog asking for AcceptInviteViewModel from
     * the same activity gets the same instance. The factory block runs only when none exists yet.
     */
    val vm: AcceptInviteViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepo = Injection.provideUserRepository(requireActivity())
            val closetRepo = Injection.provideClosetRepository(requireActivity())
            AcceptInviteViewModel(closetRepo, userRepo, userRepo.appState, userRepo.utils)
        })[AcceptInviteViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.accpt_invite, container, false)
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureObservers()
    }

    private fun configureObservers() {
        vm.getInviteDetails.apply {
            // Observed with the view's lifecycle, so updates stop after onDestroyView, when
            // binding is null.
            response.observe(viewLifecycleOwner) {
                val overlay = binding.progressOverlay
                when (it.status) {
                    Resource.Status.LOADING -> overlay.root.setVisibleOrGone(true)
                    Resource.Status.ERROR -> {
                        overlay.root.setVisibleOrGone(false)
                        errorToast(
                            getString(R.string.client_invite_invalid_title),
                            getString(R.string.client_invite_invalid_msg)
                        )
                        doDismiss()
                    }
                    Resource.Status.SUCCESS -> {
                        overlay.root.setVisibleOrGone(false)
                        // SUCCESS is expected to carry data; a null payload would throw here.
                        configureUI(it.data!!)
                    }
                }
            }
        }

        vm.acceptInvite.apply {
            response.observe(viewLifecycleOwner) {
                val overlay = binding.progressOverlay
                when (it.status) {
                    Resource.Status.LOADING -> overlay.root.setVisibleOrGone(true)
                    Resource.Status.ERROR -> {
                        overlay.root.setVisibleOrGone(false)
                        errorToast(
                            getString(R.string.client_accept_invite_failed_title),
                            getString(R.string.client_accept_invite_failed_msg)
                        )
                        doDismiss()
                    }
                    Resource.Status.SUCCESS -> {
                        overlay.root.setVisibleOrGone(false)
                        navigateSafe(AcceptStylistInviteDirections.showInviteAccepted())
                    }
                }
            }
        }
    }

    private fun configureUI(data: Invite) {
        binding.apply {
            // The stylist name is escaped and put into the resource string before HTML parsing, so
            // markup in that string renders as styled text.
            subtitleTextView.text = Html.fromHtml(getString(R.string.acceptinvite_subtitle, Html.escapeHtml(data.stylist.name)), Html.FROM_HTML_MODE_LEGACY)
            // This uses plain formatting with no HTML parsing, so the raw name is inserted and
            // shown exactly as typed.
            contextTextView.text = getString(R.string.acceptinvite_content, data.stylist.name)
            stylistAvatar.setData(data.stylist.photo, data.stylist.name)
        }
    }

    private fun doDismiss() {
        // If this fragment isn't inside an AcceptInviteDialog, the safe call does nothing.
        findParentFragment(AcceptInviteDialog::class)?.dismiss()
    }

    /**
     * Back always closes the whole dialog instead of stepping back through its screens, and it
     * returns true.
     */
    override fun onHardwareBackClicked(): Boolean {
        doDismiss()
        return true
    }

    //region Click handlers
    fun onAcceptInvite() {
        // Without a login or a pending invite there is nothing to accept, so the button just
        // closes the dialog. The request's progress and result arrive through the acceptInvite
        // observer above.
        if (vm.isLoggedIn() && vm.pendingInvite != null) {
            vm.acceptInvite.request()
        } else {
            doDismiss()
        }
    }

    fun onDeclineInvite() = doDismiss()
    //endregion
}
