/*
 * Hosts the new-capsule navigation graph in a dialog and owns the lifecycle of the ViewModel that
 * the flow's fragments share. It resets that shared state when it is first opened and again on
 * every dismissal. Through Delegate it reports the created capsule, or null, to its parent
 * fragment.
 */
package com.calvenix.ui.closet.capsule

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment

import java.io.Serializable

class NewCapsuleDialog : CalvenixDialogFragment() {

    override val layoutId: Int
        get() = R.layout.newcapsule_dialog

    override val navGraphId: Int
        get() = R.navigation.new_capsule_nav_graph

    /**
     * This is the same activity-scoped instance that NewCapsuleConfirmItemsFragment uses.
     */
    val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { handle ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())

            ViewModel(
                handle,
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ViewModel::class.java)
    }

    /**
     * Returns null when the parent fragment does not implement Delegate. The dismissal is then not
     * reported.
     */
    fun getDelegate(): Delegate? {
        return parentFragment as? Delegate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resetting only on a fresh start lets the flow's state survive recreation, such as a
        // rotation, where a saved state bundle is present.
        if (savedInstanceState == null) {
            vm.reset()
        }
    }

    /**
     * The delegate is told first, then the shared state is cleared so the next dialog starts
     * empty. A null newCapsule means no capsule was created.
     */
    fun dismiss(newCapsule: Capsule?) {
        getDelegate()?.onDismissed(this, newCapsule)
        vm.reset()
        super.dismiss()
    }

    /**
     * Plain dismiss() is blocked, so callers must use dismiss(newCapsule), which reaches the real
     * dismissal through super.
     */
    override fun dismiss() {
        throw RuntimeException("Please call dismiss(newCapsule)")
    }

    interface Delegate : Serializable {
        fun onDismissed(dialog: NewCapsuleDialog, newCapsule: Capsule?)
    }
}
