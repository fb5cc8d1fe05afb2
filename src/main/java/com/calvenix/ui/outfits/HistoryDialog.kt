/*
 * Full-screen white dialog that slides in vertically and hosts the history navigation graph inside
 * the generic dialog layout. Its screens share an activity-scoped view model. newInstance sets an
 * optional delegate, and showRecommendations passes control to the first of that delegate, the
 * parent fragment or the activity that implements Delegate, then closes the dialog.
 */
package com.calvenix.ui.outfits

import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment

class HistoryDialog  : CalvenixDialogFragment(CalvenixDialogFragment.Theme.FullScreenWhite, CalvenixDialogFragment.AnimationType.SlideVertical) {
    interface Delegate {
        fun showRecommendations(dialog: HistoryDialog)
    }

    companion object {
        fun newInstance(delegate: Delegate? = null) : HistoryDialog {
            return HistoryDialog().apply {
                this.delegate = delegate
            }
        }
    }

    override val navGraphId: Int = R.navigation.history_nav_graph
    private var delegate: Delegate? = null

    override val layoutId = R.layout.generic_dialog

    /**
     * Scoping the view model to the activity means other callers that use the activity's provider
     * get this same instance; the factory builds it from the injected repositories only when none
     * exists yet.
     */
    val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            val newsRepository = Injection.provideNewsRepository(requireActivity())
            ViewModel<ViewModel.Delegate>(closetRepository, userRepository, newsRepository,
                userRepository.appState, userRepository.utils)
        })[ViewModel::class.java] as ViewModel<ViewModel.Delegate>
    }

    fun showRecommendations() {
        (delegate ?: parentFragment as? Delegate ?: activity as? Delegate)?.showRecommendations(this)
        // The dialog is dismissed even when no delegate, parent fragment or activity implements
        // Delegate.
        dismiss()
    }
}
