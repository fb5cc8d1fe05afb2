/*
 * Shows a logged outfit in a full-screen white dialog whose own navigation graph hosts the inner
 * screens. The history item and review flag travel in the fragment arguments, are read in
 * onCreate, and are copied into an activity-scoped LoggedViewModel once the view exists.
 * Dismissing reports the view model's history item and dirty flag to the optional delegate, then
 * resets the flag. Unsubscribed users are then offered the free-outfits dialog from the enclosing
 * MainFragment.
 */
package com.calvenix.ui.outfits

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.di.Injection
import com.calvenix.ui.common.AccessoriesOnlyAddItemViewModel
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.showFreeOutfitsDialog
import com.calvenix.ui.main.MainFragment
import com.calvenix.utils.subscriptions.isSubscribed
import java.io.Serializable

class LoggedDialog : CalvenixDialogFragment(Theme.FullScreenWhite) {

    /**
     * Callback receiving the final history item and whether it changed while the dialog was open.
     */
    interface Delegate : Serializable {
        fun onDismissed(dialog: LoggedDialog, historyItem: HistoryOutfitItem, isDirty: Boolean)
    }

    companion object {
        private const val TAG = "Outfits::Logged"

        private const val arg_historyItem = "historyItem"
        private const val arg_promptForReview = "promptForReview"

        fun newInstance(
            historyItem: HistoryOutfitItem,
            promptForReview: Boolean,
            delegate: Delegate? = null
        ): LoggedDialog {
            // The delegate is kept in a field rather than the arguments bundle, so a fragment the
            // system rebuilds from its arguments starts with a null delegate.
            return LoggedDialog().apply {
                arguments = Bundle(2).apply {
                    putSerializable(arg_historyItem, historyItem)
                    putBoolean(arg_promptForReview, promptForReview)
                }
                this.delegate = delegate
            }
        }
    }

    lateinit var historyItem: HistoryOutfitItem

    private var promptForReview: Boolean = true
    private var delegate: Delegate? = null

    override val layoutId: Int = R.layout.logged_dialog

    override val navGraphId: Int = R.navigation.logged_outfit_nav_graph

    // Scoped to the activity so the state is shared with the dialog's nav graph screens.
    val vm: LoggedViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            LoggedViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(LoggedViewModel::class.java)
    }

    /**
     * Also activity-scoped, so accessory picks made on the nested screens reach this dialog
     * through the same instance.
     */
    val accessoryVM: AccessoriesOnlyAddItemViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AccessoriesOnlyAddItemViewModel(
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(AccessoriesOnlyAddItemViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both activity-scoped view models would still hold the previous dialog's state, so they
        // are wiped only on a fresh open; a recreation with saved state keeps its edits.
        if (savedInstanceState == null) {
            vm.clear()
            accessoryVM.clear()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AnalyticsEvents.LoggedViewed().track(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        historyItem = requireArguments().getSerializable(arg_historyItem) as HistoryOutfitItem
        promptForReview = requireArguments().getSerializable(arg_promptForReview) as Boolean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model, not this fragment, is what the nested screens and dismiss read.
        vm.historyItem = historyItem
        vm.promptForReview = promptForReview
    }

    override fun dismiss() {
        // The delegate is told before isDirty is reset, so it sees whether anything changed;
        // resetting keeps a stale flag from reaching the next dialog.
        delegate?.onDismissed(this, vm.historyItem, vm.isDirty)
        vm.isDirty = false
        super.dismiss()

        // Checked after super.dismiss, so the free-outfits dialog appears once this dialog is on
        // its way out.
        if (!vm.customerInfo.value.isSubscribed) {
            findParentFragment(MainFragment::class)?.showFreeOutfitsDialog()
        }
    }
}
