/*
 * A full-screen white dialog that slides in vertically and hosts the stylist navigation graph,
 * choosing its first screen from the client account limit. The graph is inflated, given a start
 * destination, and then handed to the nav controller.
 */
package com.calvenix.ui.stylist

import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment

class AccountLimitDialog : CalvenixDialogFragment(Theme.FullScreenWhite, AnimationType.SlideVertical) {
    override val layoutId = R.layout.generic_dialog
    override val navGraphId = R.navigation.stylist_nav_graph
    companion object {
        fun newInstance(): AccountLimitDialog = AccountLimitDialog()
    }

    val vm: AccountLimitViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepo = Injection.provideUserRepository(requireActivity())
            val closetRepo = Injection.provideClosetRepository(requireActivity())
            AccountLimitViewModel(closetRepo, userRepo, userRepo.appState, userRepo.utils)
        })[AccountLimitViewModel::class.java]
    }

    override fun initializeNavigationGraph() {
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(navGraphId)

        // When isAccountLimitExceeded is true, the limit-reached screen opens first; otherwise the
        // account_limit screen does.
        if (vm.isAccountLimitExceeded()) {
            graph.setStartDestination(R.id.account_limit_reached)
        } else {
            graph.setStartDestination(R.id.account_limit)
        }

        // The graph is assigned only after the start destination is set, since setting a graph
        // navigates to its start destination right away.
        navController.graph = graph
    }
}
