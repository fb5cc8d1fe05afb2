/*
 * Shows one closet item in a full-screen dialog whose own navigation graph starts from that item.
 * newInstance puts the item in the arguments bundle and keeps the delegate in a field. onCreate
 * reads the item back, and onViewCreated resets the shared detail and image-editor view models and
 * requests the item's details. initializeNavigationGraph hands the item to the graph's start
 * screen. The view models are scoped to the host activity, so screens inside the graph reach the
 * same instances. Closing goes through the typed dismiss, which reports the outcome to the
 * delegate before the dialog closes.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

class ItemDetailDialog : CalvenixDialogFragment(Theme.FullScreenWhite, AnimationType.SlideHorizontal) {

    private lateinit var item: Item

    /**
     * Receives the outcome when the dialog closes; the item passed is the detail view model's
     * current item, which is null if nothing has been set since onViewCreated cleared it.
     */
    interface Delegate : Serializable {
        fun onDismissed(
            dialog: ItemDetailDialog,
            itemChangeType: ItemChangedType,
            item: Item? = null,
            oldId: Int? = null,
            newId: Int? = null
        )
    }

    enum class ItemChangedType {
        NotChanged, Updated, Deleted, MovedToStorage
    }

//    :::::::::::::::::::: convenience getters
    val vm: ItemDetailViewModel by lazy {
        val viewModelFactory = BaseViewModelFactory { savedStateHandle: SavedStateHandle ->
            val nav = Injection.provideUserRepository(requireActivity())
            val cr = Injection.provideClosetRepository(requireActivity())
            ItemDetailViewModel(
                cr,
                nav,
                nav.appState,
                nav.utils
            )
        }
        // Because the provider is keyed to the activity, the factory runs only when the activity
        // has no ItemDetailViewModel yet; otherwise the existing instance is returned.
        ViewModelProvider(requireActivity(), viewModelFactory).get(ItemDetailViewModel::class.java)    }

    val outfitViewModel: com.calvenix.ui.outfits.ViewModel<com.calvenix.ui.outfits.ViewModel.Delegate> by lazy {
        val viewModelFactory = BaseViewModelFactory { savedStateHandle: SavedStateHandle ->
            val nav = Injection.provideUserRepository(requireActivity())
            val cr = Injection.provideClosetRepository(requireActivity())
            val nr = Injection.provideNewsRepository(requireActivity())
            com.calvenix.ui.outfits.ViewModel<com.calvenix.ui.outfits.ViewModel.Delegate>(cr, nav, nr, nav.appState, nav.utils)
        }
        // get with a class literal yields the type with a wildcard argument, so the cast restores
        // the Delegate type parameter.
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(com.calvenix.ui.outfits.ViewModel::class.java) as com.calvenix.ui.outfits.ViewModel<com.calvenix.ui.outfits.ViewModel.Delegate>
    }

    val itemImageEditorViewModel: ItemImageEditorViewModel by lazy {
        val viewModelFactory = BaseViewModelFactory { savedStateHandle: SavedStateHandle ->
            val nav = Injection.provideUserRepository(requireActivity())
            val cr = Injection.provideClosetRepository(requireActivity())
            ItemImageEditorViewModel(cr, nav, nav.appState, nav.utils)
        }
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ItemImageEditorViewModel::class.java)
    }

//    :::::::::::::::::::: set properties
    private var delegate: Delegate? = null

    override val layoutId: Int
        get() = R.layout.closet_itemdetail_dialog
    override val navGraphId: Int
        get() = R.navigation.item_details_nav_graph

//    :::::::::::::::::::: lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so instances must
        // come from newInstance.
        item = requireArguments().get(arg_item) as Item
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity-scoped view model can still hold the previously viewed item, so it is
        // dropped before this one is requested.
        vm.item = null
        vm.getItemDetails(item)
        // reset the item details ViewModel when loading any item in this viewer.
        vm.itemDetailsAreDirty = false
        // This view model is activity-scoped too, so earlier edits would otherwise carry over.
        itemImageEditorViewModel.clear()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    override fun initializeNavigationGraph() {
        navHost.navController.setGraph(navGraphId, ItemDetailArgs(item).toBundle())
    }

//    :::::::::::::::::::: methods
    fun dismiss(itemChangeType: ItemChangedType, oldId: Int?, newId: Int?) {
        // The delegate is told first, while the fragment is still attached, and the base dismiss
        // runs afterwards.
        delegate?.onDismissed(this, itemChangeType, vm.item, oldId, newId)
        // super.dismiss calls the base class directly, so it does not reach the throwing override
        // below.
        super.dismiss()
    }

    override fun dismiss() {
        // Every close must go through the typed dismiss, so the delegate always learns how the
        // item changed.
        throw RuntimeException("Please call dismiss(itemChangeType)")
    }

    companion object {

        private const val arg_item = "item" // item must implement Serializable

        // New instance automatically sets the arguments when the Fragment is created.
        fun newInstance(
            item: Item,
            delegate: Delegate? = null
        ): ItemDetailDialog {
            val fragment = ItemDetailDialog()
            // The cast throws ClassCastException at runtime if the Item instance is not
            // Serializable.
            fragment.arguments = Bundle(1).apply { putSerializable(arg_item, item as Serializable) }
            // The delegate is held only in this field, not in the arguments bundle.
            fragment.delegate = delegate
            return fragment
        }
    }

}
