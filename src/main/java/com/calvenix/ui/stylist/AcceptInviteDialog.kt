package com.calvenix.ui.stylist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment

/**
 * Hosts the client's side of a stylist's invitation: AcceptStylistInvite, then
 * StylistInviteAccepted. The invite's details are requested when the dialog first opens.
 */
class AcceptInviteDialog : CalvenixDialogFragment(Theme.FullScreenWhite, AnimationType.SlideVertical) {

    /**
     * Every member has an empty default, so a host overrides only what it needs.
     */
    interface Delegate {
        fun onAcceptInviteDialogDismissed(dialog: AcceptInviteDialog) {}
    }

    companion object {
        private const val ARG_STYLIST_UUID = "stylistUuid"

        fun newInstance(delegate: Delegate, stylistUuid: String): AcceptInviteDialog {
            return AcceptInviteDialog().also {
                it.delegate = delegate
                it.arguments = bundleOf(ARG_STYLIST_UUID to stylistUuid)
            }
        }
    }

    override val layoutId = R.layout.generic_dialog
    override val navGraphId = R.navigation.stylist_nav_graph

    private var delegate: Delegate? = null

    /**
     * The same activity-scoped instance the hosted fragments read.
     */
    val vm: AcceptInviteViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AcceptInviteViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[AcceptInviteViewModel::class.java]
    }

    override fun initializeNavigationGraph() {
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(navGraphId)
        // The start destination must be chosen before the graph is assigned.
        graph.startDestination = R.id.accept_invite
        navController.graph = graph
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            vm.getInviteDetails.request(requireArguments().getString(ARG_STYLIST_UUID))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        delegate?.onAcceptInviteDialogDismissed(this)
    }
}
