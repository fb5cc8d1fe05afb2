/*
 * Full-screen, vertically sliding dialog that hosts the unworn-items navigation graph and hands it
 * the item ids it was created with. The ids travel in the arguments bundle, are read in onCreate
 * and, once the view exists, are written into the activity-scoped UnwornItemsViewModel shared with
 * UnwornItems, which loads the items. On dismissal it tells the delegate whether any item was
 * deleted, moved or updated in the meantime.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import java.io.Serializable

class UnwornItemsDialog : CalvenixDialogFragment(
    theme = Theme.FullScreenWhite,
    animation = AnimationType.SlideVertical
) {
    interface Delegate : Serializable {
        fun onDismissed(
            dialog: UnwornItemsDialog,
            itemsUpdated: Boolean
        )
    }

    override val layoutId = R.layout.unworn_items_dialog
    override val navGraphId = R.navigation.unworn_items_nav_graph

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var itemIds: List<Int>
    /**
     * Kept only on this instance and not in the arguments bundle.
     */
    private var delegate: Delegate? = null
    val vm: UnwornItemsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                UnwornItemsViewModel(
                    closetRepository,
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        )[UnwornItemsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing list yields an empty one rather than leaving itemIds uninitialised.
        requireArguments().getIntegerArrayList(arg_itemIds)?.let {
            itemIds = it.toList()
        } ?: run {
            itemIds = emptyList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigning the ids makes the view model load the items; the flag is reset so changes from
        // an earlier opening of the shared view model are not reported again.
        vm.apply {
            unwornItemIds = itemIds
            unwornItemsUpdated = false
        }
    }

    // End lifecycle methods

    override fun dismiss() {
        // The delegate is notified before the superclass dismisses the dialog.
        delegate?.onDismissed(this, vm.unwornItemsUpdated)
        super.dismiss()
    }

    companion object {
        private const val arg_itemIds = "arg_itemIds"

        fun newInstance(itemIds: List<Int>, delegate: Delegate? = null) =
            UnwornItemsDialog().also {
                it.delegate = delegate
                // The ids are copied into an ArrayList because the bundle stores integer lists in
                // that type.
                val args = Bundle(1).apply {
                    putIntegerArrayList(arg_itemIds, ArrayList<Int>().also { l ->
                        l.addAll(itemIds)
                    })
                }
                it.arguments = args
            }
    }
}
