/*
 * Shows the user's outfit lists in a bottom sheet and lets them select, create, rename, clone,
 * delete and drag to reorder them. onCreate restores the mode, outfit and auto-save flag from the
 * arguments that newInstance wrote. onCreateView binds the layout to this fragment and its view
 * model, and onViewCreated sets up the recycler and then the observer that feeds the adapter. Rows
 * read isEditing and the view model while binding, so every change to either must be followed by a
 * rebind. A close or a cancel goes through handleClose, which commits the reorder, gathers changes
 * in Save mode and reports them to a parent fragment that implements Delegate.
 */
package com.calvenix.ui.common.lists

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.source.remote.OutfitList
import com.calvenix.databinding.ListManagerRecyclerItemBinding
import com.calvenix.databinding.ListManagerSheetBinding
import com.calvenix.ui.closet.AnalyticsEvents
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixBottomSheetDialogFragment
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.subscriptions.isSubscribed
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

class ListManager : CalvenixBottomSheetDialogFragment() {

    companion object {
        private const val arg_mode = "mode"
        private const val arg_autoSaveOnClose = "autoSaveOnClose"
        private const val arg_outfit = "outfit"

        /**
         * Mode is stored by its enum name so onCreate can rebuild it with Mode.valueOf. The outfit
         * may be null and goes in as a Serializable, which means BaseOutfit must implement
         * Serializable.
         */
        fun newInstance(mode: Mode, autoSaveOnClose: Boolean, outfit: BaseOutfit?): ListManager {
            val fragment = ListManager()
            fragment.arguments = Bundle(3).apply {
                putString(arg_mode, mode.name)
                putBoolean(arg_autoSaveOnClose, autoSaveOnClose)
                putSerializable(arg_outfit, outfit)
            }

            return fragment
        }
    }

    interface Delegate {
        /**
         * Called from handleClose, but only when the parent fragment implements this interface. In
         * Manage mode the changes map is always empty.
         */
        fun managerWasClosed(
            listManager: ListManager,
            changes: Map<ListManagerViewModel.ChangeKey, Any>
        )
    }

    enum class Mode {
        Save,
        Manage
    }

    private var _binding: ListManagerSheetBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding, and anything that touches it,
     * such as the isEditing setter, inherits that rule.
     */
    private val binding get() = _binding!!

    /**
     * Because the setter writes to binding, isEditing may only be set once the view exists. Every
     * assignment, even to the same value, restyles the edit button and rebinds all rows.
     */
    var isEditing = false
        set(value) {
            field = value
            with(binding) {
                if (value) {
                    editButton.text = getString(R.string.done)
                    editButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.brandYellow))
                } else {
                    editButton.text = getString(R.string.edit)
                    editButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.neutralDarkGray
                        )
                    )
                }

                // A full rebind is needed because onBindViewHolder decides which row buttons are
                // visible from isEditing. Without it, rows already on screen would keep their old
                // buttons.
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * Assigned in onCreate. configureUI and handleClose both read it later, so neither may run
     * before onCreate.
     */
    lateinit var mode: Mode
    var outfit: BaseOutfit? = null
    /**
     * The default here is always overwritten in onCreate, where a missing argument reads as false
     * and not true.
     */
    var autoSaveOnClose: Boolean = true

    /**
     * Adapter is an inner class, so its rows read isEditing and vm straight from this fragment.
     */
    val adapter = Adapter()
    /**
     * Lazy so that the callback can receive this fragment. It is first created when configureUI
     * attaches it to the recycler.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(itemTouchCallback(this))
    }

    /**
     * Lazy and scoped to this fragment's ViewModelProvider. Its first access is in onCreateView,
     * when it is handed to the binding.
     */
    val vm by lazy {
        ViewModelProvider(this, BaseViewModelFactory(viewModelFactory = vmFactory(this)))
            .get(ListManagerViewModel::class.java)
    }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A missing mode falls back to Manage. A stored name that matches no Mode would make
        // valueOf throw IllegalArgumentException.
        val modeString = args.getString(arg_mode, "Manage")
        mode = Mode.valueOf(modeString)
        // The nullable cast lets a missing outfit come through as null without throwing.
        outfit = args.getSerializable(arg_outfit) as BaseOutfit?
        autoSaveOnClose = args.getBoolean(arg_autoSaveOnClose)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local binding shadows the property until it is stored in _binding below.
        val binding = DataBindingUtil.inflate<ListManagerSheetBinding>(
            inflater,
            R.layout.list_manager_sheet,
            container,
            false
        )
        // Gives the layout's data binding expressions access to this fragment and the view model.
        binding.fragment = this
        binding.vm = vm
        this._binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is configured first so the adapter is attached before the observer submits its
        // first lists.
        configureUI()
        configureObservers()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The sheet is already being cancelled, so handleClose is told not to call dismiss again.
        handleClose(needsDismissed = false)
        super.onCancel(dialog)
    }

    // endregion

    // region Configuration

    fun configureObservers() {
        // Observe lists
        vm.observableLists.observe(viewLifecycleOwner) {
            // Hand the updated lists to the view model
            vm.listsUpdated(it)

            // Submit the view model's current lists
            adapter.submitList(vm.lists)
        }
    }

    /**
     * Sets up the divider, vertical layout, adapter and drag helper, then applies the mode. Manage
     * mode forces editing, and because the edit button is hidden in that mode, the user cannot
     * leave editing there.
     */
    fun configureUI() {
        with(binding) {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL
                )
            )
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter

            // Attach recycler view to ItemTouchHelper for drag operations
            itemTouchHelper.attachToRecyclerView(recyclerView)

            // Adjust title and edit visibility depending on current mode.
            if (mode == Mode.Save) {
                titleTextView.text = getString(R.string.list_menu_save_title)
            } else {
                titleTextView.text = getString(R.string.list_menu_manage_title)

                // Always enter editing mode when in "Manage" mode.
                isEditing = true
            }

            // The edit toggle is shown only in Save mode.
            setVisibleOrGone(editButton, mode == Mode.Save)

            inCapsuleValue.text = vm?.selectedCapsuleName
        }
    }

    // endregion

    // region Actions

    fun onCloseClicked() {
        // Uses the default needsDismissed = true, so the sheet dismisses itself after reporting.
        handleClose()
    }

    fun onEditClicked() {
        isEditing = !isEditing
    }

    fun onNewListClicked() {
        // Non-subscribers see the upgrade dialog and no dialog for a new list opens.
        if (!vm.customerInfo.value.isSubscribed()) {
            showUpgradeDialog(UpgradeDialogType.OUTFIT_LISTS)
            return
        }

        val editTextView =
            requireActivity().layoutInflater.inflate(R.layout.alert_dialog_edittext, null)
        val textInputEditText = editTextView.findViewById<TextInputEditText>(R.id.editText)
        // Declared before it is built so the editor-action listener below can refer to it and
        // dismiss it.
        var alertDialog: AlertDialog? = null
        alertDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Calvenix_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(getString(R.string.list_menu_new_list_title))
            .setMessage(getString(R.string.list_menu_new_list_message))
            .setView(editTextView)
            .setPositiveButton(R.string.submit) { _, _ ->
                vm.createListOp.request(textInputEditText.text.toString())
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }.create()

        // The keyboard action skips the positive button, so it sends the same request and closes
        // the dialog by hand. Returning true consumes the action. The text is sent as typed, empty
        // or not, because this code does no validation of its own.
        textInputEditText.setOnEditorActionListener { _, _, _ ->
            vm.createListOp.request(textInputEditText.text.toString())
            alertDialog?.dismiss()
            true
        }

        alertDialog.show()
    }

    // endregion

    // region Utilities

    private fun handleClose(needsDismissed: Boolean = true) {
        // Resetting editing restyles the button and rebinds the rows before the changes are
        // gathered.
        isEditing = false

        // Commit the order of lists if needed
        vm.reorderListsIfRequired()

        // In Save mode the result comes from vm.handleAutoSave, which is passed the flag read from
        // the arguments. In Manage mode no changes are reported.
        val changes = if (mode == Mode.Save) {
            vm.handleAutoSave(autoSaveOnClose)
        } else {
            emptyMap()
        }

        (parentFragment as? Delegate)?.managerWasClosed(
            this,
            changes = changes
        )

        // False only on the cancel path, where the dialog is already closing.
        if (needsDismissed) {
            dismiss()
        }
    }

    // endregion

    // region Operations

    fun cloneList(list: OutfitList) {
        // Cloning has the same subscription gate as creating a list. Renaming and deleting have no
        // such gate.
        if (!vm.customerInfo.value.isSubscribed()) {
            showUpgradeDialog(UpgradeDialogType.OUTFIT_LISTS)
            return
        }

        // The copy is requested only when the user confirms. Choosing no does nothing.
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Calvenix_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(getString(R.string.list_menu_clone_confirm))
            .setMessage(getString(R.string.list_menu_clone_msg, list.name))
            .setIcon(R.drawable.ic_copy)
            .setPositiveButton(R.string.yes) { _, _ ->
                vm.copyListOp.request(list)
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    /**
     * Asks for confirmation first. The delete request and the analytics event both fire only on
     * yes.
     */
    fun deleteList(list: OutfitList) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Calvenix_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(getString(R.string.list_menu_delete_confirm))
            .setMessage(getString(R.string.list_menu_delete_msg, list.name))
            .setIcon(R.drawable.ic_delete)
            .setPositiveButton(R.string.yes) { _, _ ->
                vm.deleteListOp.request(list)
                // Tracked on confirmation, not on a completed delete.
                AnalyticsEvents.CapsuleDeleted().track(context)
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    /**
     * Works like onNewListClicked but sends the list paired with its new name. The text is again
     * sent as typed.
     */
    fun renameList(list: OutfitList) {
        val editTextView =
            requireActivity().layoutInflater.inflate(R.layout.alert_dialog_edittext, null)
        val textInputEditText = editTextView.findViewById<TextInputEditText>(R.id.editText)
        var alertDialog: AlertDialog? = null
        alertDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Calvenix_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(getString(R.string.list_menu_rename_confirm))
            .setMessage(getString(R.string.list_menu_rename_message))
            .setView(editTextView)
            .setIcon(R.drawable.ic_edit)
            .setPositiveButton(R.string.rename) { _, _ ->
                vm.renameListOp.request(Pair(list, textInputEditText.text.toString()))
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }.create()

        // Pressing the keyboard action renames and closes the dialog, just as the Rename button
        // does.
        textInputEditText.setOnEditorActionListener { _, _, _ ->
            vm.renameListOp.request(Pair(list, textInputEditText.text.toString()))
            alertDialog?.dismiss()
            true
        }

        // Sets the label shown on the keyboard's action key for this field.
        textInputEditText.setImeActionLabel(getString(R.string.rename), EditorInfo.IME_ACTION_NONE)

        alertDialog.show()
    }

    // endregion

    //region Drag and Drop

    /**
     * Invoked when user presses down on a list's reorder handle.
     * Forwards event to the item touch helper.
     */
    private fun onStartDrag(viewHolder: Adapter.ViewHolder) {
        // Hands the row to ItemTouchHelper, which then moves it as the finger moves, using
        // itemTouchCallback.
        itemTouchHelper.startDrag(viewHolder)
    }

    //endregion

    // region Nested Types

    inner class Adapter :
        ListAdapter<OutfitList, Adapter.ViewHolder>(OutfitListDiffCallback()) {

        /**
         * Keeps references to the row's views so binding does not look them up again.
         */
        inner class ViewHolder(
            binding: ListManagerRecyclerItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            // region Properties

            val selectedButton: ImageButton = binding.selectedButton
            /**
             * The row's name.
             */
            val titleTextView: TextView = binding.titleTextView
            /**
             * The row's outfit count.
             */
            val subtitleTextView: TextView = binding.subtitleTextView
            /**
             * Shown only in editing mode.
             */
            val trashButton: ImageButton = binding.deleteButton
            /**
             * Shown only in editing mode.
             */
            val renameButton: ImageButton = binding.editButton
            /**
             * Shown only in editing mode.
             */
            val copyButton: ImageButton = binding.cloneButton
            /**
             * Shown only in editing mode.
             */
            val reorderHandle: ImageView = binding.listReorderHandle

            // endregion
        }

        /**
         * Inflates one row without attaching it, since RecyclerView attaches it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListManagerRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Wraps the binding so its views are cached.
            return ViewHolder(binding)
        }

        /**
         * Builds each row from the list and the current view model state, and rebuilds its click
         * handlers on every bind.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // The row's own context.
            val context = viewHolder.itemView.context
            // The list shown at this position.
            val list = getItem(position)

            // Asks the view model whether this row is the favorites list.
            val isFavoritesList = vm.isFavoritesList(list)
            // The favorites count comes from the view model, not the list's outfits. For any other
            // list with 3 outfits, the plural resource is given 3 both to pick its form and to
            // fill in the number.
            val numberOfOutfits = if (isFavoritesList) {
                vm.getFavoritesCount()
            } else {
                list.outfits.size
            }

            // Shows the list's name.
            viewHolder.titleTextView.text = list.name
            // Picks the plural form for the count.
            viewHolder.subtitleTextView.text = resources.getQuantityString(
                R.plurals.list_menu_item_count_display,
                numberOfOutfits,
                numberOfOutfits
            )

            // Cannot edit favorites list except for selection
            setVisibleOrGone(viewHolder.copyButton, isEditing && !isFavoritesList)
            // In editing mode an ordinary row shows its four action controls, while the favorites
            // row shows none of them. Outside editing mode every row shows only its selection
            // button.
            setVisibleOrGone(viewHolder.renameButton, isEditing && !isFavoritesList)
            // Same rule as the rename button.
            setVisibleOrGone(viewHolder.trashButton, isEditing && !isFavoritesList)
            // Same rule, so the favorites row cannot be dragged.
            setVisibleOrGone(viewHolder.reorderHandle, isEditing && !isFavoritesList)
            // Selection is possible only outside editing mode.
            setVisibleOrGone(viewHolder.selectedButton, !isEditing)

            // Begin drag operation onTouch
            viewHolder.reorderHandle.setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    // Dragging starts on touch-down on the handle, with no long press needed.
                    onStartDrag(viewHolder)
                }
                // Returning false leaves the touch unconsumed.
                false
            }

            // Captured when the row is bound. The click handlers toggle from this value, so they
            // call notifyItemChanged to rebind and refresh it.
            val isSelected = vm.shouldSelectList(list)
            // A selected row shows the check icon.
            if (isSelected) {
                viewHolder.selectedButton.setImageResource(R.drawable.ic_check_circle)
            } else {
                // An unselected row shows no icon.
                viewHolder.selectedButton.setImageDrawable(null)
            }

            // Opens the rename dialog for this list.
            viewHolder.renameButton.setOnClickListener {
                renameList(list)
            }

            // Opens the delete confirmation for this list.
            viewHolder.trashButton.setOnClickListener {
                deleteList(list)
            }

            // Opens the clone confirmation, subject to the subscription gate.
            viewHolder.copyButton.setOnClickListener {
                cloneList(list)
            }

            // A tap anywhere on the row toggles its selection.
            viewHolder.itemView.setOnClickListener {
                if (isSelected) {
                    vm.listDeselected(list)
                } else {
                    vm.listSelected(list)
                }
                // The row may have moved or been removed since it was bound, so the current
                // position is read here and NO_POSITION is skipped.
                val currentPosition = viewHolder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
            }

            // Toggles selection in the same way as the row tap.
            viewHolder.selectedButton.setOnClickListener {
                if (isSelected) {
                    vm.listDeselected(list)
                } else {
                    vm.listSelected(list)
                }
                // Uses the same position check as the row tap.
                val currentPosition = viewHolder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
            }
        }
    }

    /**
     * Rows are the same list when their uuids match. Their contents count as unchanged when the
     * name and outfit count match, so swapping one outfit for another leaves a count of 5
     * unchanged and the row is not rebound.
     */
    inner class OutfitListDiffCallback : DiffUtil.ItemCallback<OutfitList>() {
        /**
         * Identity is decided by uuid alone.
         */
        override fun areItemsTheSame(oldItem: OutfitList, newItem: OutfitList): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: OutfitList, newItem: OutfitList): Boolean {
            // Note that contents can only differ in ways other than uuid but the items in the list
            // don't matter.
            return oldItem.name == newItem.name && oldItem.outfits.size == newItem.outfits.size
        }
    }

    // endregion
}
