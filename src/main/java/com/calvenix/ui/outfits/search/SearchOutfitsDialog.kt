/*
 * Hosts the search navigation graph in a dialog for one capsule. newInstance stores the capsule id
 * as an argument. onCreate reads it, and onViewCreated copies it into the activity-scoped view
 * model that the search screens share. A fresh open clears that view model's previous state.
 * Closing goes only through dismiss(cancelled), which reports to a parent Delegate before
 * dismissing.
 */
package com.calvenix.ui.outfits.search

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import java.io.Serializable

class SearchOutfitsDialog : CalvenixDialogFragment() {
    /**
     * Set in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var capsuleId: String

    companion object {
        private const val arg_capsuleId = "capsuleId"

        /**
         * Use this to create the dialog: onCreate throws if the arguments or the capsule id are
         * missing.
         */
        fun newInstance(capsuleId: String): SearchOutfitsDialog {
            return SearchOutfitsDialog().apply {
                arguments = Bundle(1).apply {
                    putString(arg_capsuleId, capsuleId)
                }
            }
        }
    }

    override val navGraphId: Int
        get() = R.navigation.search_nav_graph

    /**
     * This is the same activity-scoped instance the search screens use, and the factory runs only
     * if the activity has none yet.
     */
    val vm: ViewModel by lazy {
        ViewModelProvider(this.requireActivity(), BaseViewModelFactory { handle ->
            val userRepository = Injection.provideUserRepository(this.requireActivity())

            ViewModel(
                handle,
                Injection.provideClosetRepository(this.requireActivity()),
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        })[ViewModel::class.java]
    }

    override val layoutId: Int
        get() = R.layout.outfit_search_dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The ViewModel is activity-scoped and outlives this dialog, so a newly opened dialog clears
        // state left by a previous search, while a recreated one keeps it.
        if (savedInstanceState == null) {
            vm.clear()
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        capsuleId = requireArguments().get(arg_capsuleId) as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated dialog sets the id again.
        vm.capsuleId = capsuleId
    }

    /**
     * true calls wasCancelled and false calls onDismissed; a parent that is not a Delegate gets no
     * callback, but the dialog still closes.
     */
    fun dismiss(cancelled: Boolean) {
        (parentFragment as? Delegate)?.run {
            if (cancelled) {
                wasCancelled(this@SearchOutfitsDialog)
            } else {
                onDismissed(this@SearchOutfitsDialog)
            }
        }

        try {
            super.dismiss()
        } catch (e: IllegalStateException) {
            Log.e("SearchOutfitsDialog", "Illegal state when dismissing")
        }
    }

    override fun dismiss() {
        // Overridden so every close must state whether it was cancelled.
        throw RuntimeException("Please call dismiss(cancelled, loggedOutfit?)")
    }

    /**
     * The parent fragment implements this to learn how the dialog closed.
     */
    interface Delegate: Serializable {
        fun onDismissed(dialog: SearchOutfitsDialog)

        fun wasCancelled(dialog: SearchOutfitsDialog)
    }
}
