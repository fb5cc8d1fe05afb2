/*
 * Shows outfit editing as a dialog. newInstance packs the outfit, capsule id, close-on-save flag
 * and optional list uuid into the fragment arguments, and onCreate reads them back. onViewCreated
 * then copies them into a ViewModel that belongs to the activity, so every fragment of that
 * activity that asks for it gets the same instance. The ViewModel is reset in onCreateDialog only
 * on a fresh start, never after a recreation. Closing goes through dismiss(cancelled, newOutfit),
 * which tells the parent fragment how the dialog ended if that parent implements Delegate, and
 * then closes the dialog.
 */
package com.calvenix.ui.outfits.editor

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Outfit
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import java.io.Serializable

class EditOutfitsDialog : CalvenixDialogFragment() {

    private lateinit var baseOutfit: BaseOutfit
    private lateinit var capsuleId: String
    private var closeOnSave = false
    private var openedFromListUuid: String? = null

    /**
     * The factory runs only when the activity's store has no instance of this class yet, so the
     * repositories are fetched once and later dialogs reuse the existing ViewModel.
     */
    val vm: ViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { handle ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ViewModel(handle, closetRepository, userRepository, userRepository.appState, userRepository.utils)
        }).get(ViewModel::class.java)
    }

    override val layoutId = R.layout.outfit_edit_dialog

    override val navGraphId = R.navigation.edit_outfit_nav_graph

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before onViewCreated, so the reset cannot wipe the values copied into the ViewModel
        // there. A recreated dialog keeps the shared ViewModel's state.
        if (savedInstanceState == null) {
            vm.clear()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts throw if the key is absent, so the fragment must be built through
        // newInstance.
        baseOutfit = requireArguments().get(arg_outfit) as BaseOutfit
        capsuleId = requireArguments().get(arg_capsuleId) as String
        // A missing flag reads as false and a missing uuid as null, the same as newInstance's
        // defaults.
        closeOnSave = requireArguments().getBoolean(arg_closeOnSave)
        openedFromListUuid = requireArguments().getString(arg_openedFromListUuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run again on every view creation, including after recreation, and assigning
        // originalOutfit makes the ViewModel's setter refill its working items from this outfit.
        vm.capsuleId = capsuleId
        vm.originalOutfit = baseOutfit

        vm.closeOnSave = closeOnSave
        vm.openedFromListId = openedFromListUuid
    }

    // callers must use dismiss(cancelled, newOutfit) so that the delegate
    // gets notified about how the dialog was closed
    override fun dismiss(): Unit = throw RuntimeException("Please call dismiss(cancelled, loggedOutfit?)")
    /**
     * When cancelled is true, newOutfit is not passed on.
     */
    fun dismiss(cancelled: Boolean, newOutfit: Outfit? = null) {
        // If there is no parent fragment, or the parent does not implement Delegate, no callback
        // is made but the dialog still closes.
        val delegate = parentFragment as? Delegate

        delegate?.also {
            if (cancelled) {
                it.wasCancelled(this)
            } else {
                it.onDismissed(this, newOutfit)
            }
        }

        super.dismiss()
    }

    /**
     * This is implemented by the parent fragment that opens the dialog and receives exactly one of
     * the two callbacks for each dismiss call.
     */
    interface Delegate: Serializable {
        fun onDismissed(dialog: EditOutfitsDialog, newOutfit: Outfit?)
        fun wasCancelled(dialog: EditOutfitsDialog)
    }

    companion object {
        const val TAG = "EditOutfitsDialog"

        private const val arg_outfit = "outfit"
        private const val arg_capsuleId = "capsuleId"
        private const val arg_closeOnSave = "closeOnSave"
        private const val arg_openedFromListUuid = "openedFromListUuid"

        fun newInstance(
            outfit: BaseOutfit,
            capsuleId: String,
            closeOnSave: Boolean = false,
            openedFromListUiid: String? = null
        ): EditOutfitsDialog {
            val fragment = EditOutfitsDialog()
            // The capacity of four matches the four argument keys written below.
            val args = Bundle(4)

            args.putSerializable(arg_outfit, outfit)
            args.putString(arg_capsuleId, capsuleId)
            args.putBoolean(arg_closeOnSave, closeOnSave)
            // A null uuid is stored as null and read back as null by getString in onCreate.
            args.putString(arg_openedFromListUuid, openedFromListUiid)
            fragment.arguments = args

            return fragment
        }
    }
}
