/*
 * Full-screen dialog that shows one shopping item through a nested navigation graph and picks the
 * first screen from whether the item is being completed and whether it already has a photo.
 * newInstance stores the item and the completion flag in the arguments, and onCreate reads them
 * back. onCreateDialog resets the activity-scoped view model before the view exists, and
 * onViewCreated then hands it the copied item. Closing always goes through
 * dismiss(itemWasChanged), which tells the delegate first and then closes.
 */
package com.calvenix.ui.shopping

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.ShoppingItem
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import java.io.Serializable

class ShoppingItemDialog: CalvenixDialogFragment(
    Theme.FullScreenWhite,
    AnimationType.SlideHorizontal
) {
    interface Delegate : Serializable {
        fun onDismissed(dialog: ShoppingItemDialog, itemWasChanged: Boolean)
    }

    override val layoutId = R.layout.shopping_item_dialog
    override val navGraphId: Int = R.navigation.shopping_item_details_nav_graph

    private var delegate: Delegate? = null
    private lateinit var item: ShoppingItem
    private var toComplete: Boolean = false

    /**
     * Scoped to the activity, so this dialog and the screens inside its graph share one instance;
     * the factory runs only when the activity holds none yet.
     */
    val vm: ShoppingItemDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val repository = Injection.provideUserRepository(requireActivity())
            val closetRepo = Injection.provideClosetRepository(requireActivity())
            ShoppingItemDetailViewModel(closetRepo, repository, repository.appState, repository.utils)
        })[ShoppingItemDetailViewModel::class.java]
    }

    companion object {
        private const val arg_item = "item"
        private const val arg_toComplete = "to_complete"
        fun newInstance(item: ShoppingItem, delegate: Delegate? = null, toComplete: Boolean = false): ShoppingItemDialog {
            val itemDialog = ShoppingItemDialog()
            val args = Bundle(2)
            args.putSerializable(arg_item, item)
            args.putBoolean(arg_toComplete, toComplete)
            itemDialog.arguments = args
            // The delegate is kept in a field, unlike the item and the flag, which travel in the
            // arguments.
            itemDialog.delegate = delegate
            return itemDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy, so edits made here and then cancelled never reach the list's own item.
        item = (requireArguments()[arg_item] as ShoppingItem).copy()
        toComplete = requireArguments().getBoolean(arg_toComplete)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The shared instance outlives this dialog, so state left over from a previously shown
        // item is cleared before the dialog is built.
        vm.reset()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the reset in onCreateDialog, so the shared view model ends up editing
        // this dialog's copy rather than anything left behind.
        vm.item = item
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun initializeNavigationGraph() {
        val graph = navHost.navController.navInflater.inflate(navGraphId)
        // With toComplete set, an item that has a photo starts at the type selector and one
        // without a photo starts at complete_item; otherwise the graph starts at the details
        // screen.
        if (toComplete) {
            if(item.photo != null) {
                graph.setStartDestination(R.id.custom_outfit_item_type_selector)
            } else {
                graph.setStartDestination(R.id.complete_item)
            }
        }
        else graph.setStartDestination(R.id.shopping_item_details)
        // The item is also passed as the start destination's arguments, whichever start was
        // chosen.
        navHost.navController.setGraph(graph, ShoppingItemDetailArgs(item).toBundle())
    }

    fun dismiss(itemWasChanged: Boolean = false) {
        // The delegate is told before super.dismiss, so it still sees this dialog while it is
        // open.
        delegate?.onDismissed(this, itemWasChanged)
        super.dismiss()
    }

    override fun dismiss() {
        // A plain dismiss goes through the overload, so the delegate is notified with false.
        dismiss(false)
    }
}
