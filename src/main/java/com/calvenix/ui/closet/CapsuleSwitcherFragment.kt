/*
 * Shows a bottom sheet that lists capsules and lets the user select, clone, delete or rename one,
 * or open the new-capsule and template dialogs. newInstance puts the selected id in the arguments.
 * onCreateView copies it into the view model and binds the layout, and onViewCreated then wires
 * the list and the observers. Row actions open confirmation dialogs that call the view model,
 * whose resources come back through the observers. The observers report to the parent fragment's
 * Delegate and refresh rows. The adapter and the observers both read vm.selectedCapsuleId as the
 * shared selection state.
 */
package com.calvenix.ui.closet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.CapsuleSwitcherSheetBinding
import com.calvenix.databinding.CapsuleSwitcherSheetItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.capsule.NewCapsuleDialog
import com.calvenix.ui.closet.templates.TemplateDialog
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixBottomSheetDialogFragment
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

/**
 * Implements NewCapsuleDialog.Delegate so that onDismissed can receive the result of the
 * new-capsule dialog this sheet opens.
 */
class CapsuleSwitcherFragment :
    CalvenixBottomSheetDialogFragment(),
    NewCapsuleDialog.Delegate {
    companion object {
        private const val arg_selectedCapsuleId = "selectedCapsuleId"
        /**
         * The fragment needs this argument, because onCreateView reads it with !! and throws if
         * the fragment was built without newInstance.
         */
        fun newInstance(selectedCapsuleId: String): CapsuleSwitcherFragment =
            CapsuleSwitcherFragment().apply {
                arguments =
                    Bundle(1).apply {
                        putString(arg_selectedCapsuleId, selectedCapsuleId)
                    }
            }
    }

    /**
     * The parent fragment implements this; if it does not, the delegate getter yields null and
     * every callback below is skipped.
     */
    interface Delegate {
        fun capsuleListChanged()
        fun userSelectedCapsule(capsule: Capsule)
    }

    private var _binding: CapsuleSwitcherSheetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    val delegate get() = parentFragment as? Delegate

    /**
     * Created with the fragment; as an inner class it reads vm.selectedCapsuleId and calls this
     * fragment's action methods from row clicks.
     */
    val adapter = Adapter()
    /**
     * Lazy, so the factory runs on first access in onCreateView, when requireActivity can supply
     * the repositories; the provider is scoped to this fragment.
     */
    val vm: CapsuleSwitcherViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            val userRep = Injection.provideUserRepository(requireActivity())
            val closetRep = Injection.provideClosetRepository(requireActivity())
            CapsuleSwitcherViewModel(closetRep, userRep, userRep.appState, userRep.utils)
        })[CapsuleSwitcherViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsEvents.CapsuleSwitcherViewed().track(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Overwrites the view model's selection with the argument each time the view is created.
        vm.selectedCapsuleId = requireArguments().getString(arg_selectedCapsuleId)!!
        return DataBindingUtil.inflate<CapsuleSwitcherSheetBinding>(inflater, R.layout.capsule_switcher_sheet, container, false).also {
            // Gives data-binding expressions a lifecycle to observe LiveData with, and exposes the
            // fragment and view model to the layout.
            it.lifecycleOwner = viewLifecycleOwner
            it.fragment = this
            it.vm = vm
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()
        configureObservers()
    }

    fun configureObservers() {
        // The emitted closet value is ignored; the rows come from vm.capsules.
        vm.closet.observe(viewLifecycleOwner) {
            adapter.submitList(vm.capsules)
        }
        vm.renameCapsuleResource.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Requires the selected id to be present in vm.capsules, since first throws
                    // otherwise; the renamed row is then located by equality with the returned
                    // capsule and rebound.
                    delegate?.userSelectedCapsule(vm.capsules.first { it.id == vm.selectedCapsuleId })
                    delegate?.capsuleListChanged()
                    adapter.notifyItemChanged(vm.capsules.indexOf(it.data!!))
                }
                Resource.Status.ERROR -> {
                    errorToast(getString(R.string.rename_capsule_title), it.message ?: getString(R.string.unknown_error))
                }
                else -> {}
            }
        }
        vm.deleteCapsuleResource.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The data is the deleted capsule's id; if it was the selection, the selection
                    // falls back to the closet capsule and row 0 is rebound to show its check
                    // mark, which relies on the closet being first.
                    if (it.data == vm.selectedCapsuleId) {
                        val closet = vm.capsules.first { it.isCloset }
                        vm.selectedCapsuleId = closet.id
                        adapter.notifyItemChanged(0)
                        delegate?.userSelectedCapsule(closet)
                    }
                    delegate?.capsuleListChanged()
                }
                Resource.Status.ERROR -> {
                    errorToast(getString(R.string.delete_capsule_confirm_title), it.message ?: getString(R.string.unknown_error))
                }
                else -> {}
            }
        }
        vm.cloneCapsuleResource.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // On success, only the parent is informed.
                    delegate?.capsuleListChanged()
                }
                Resource.Status.ERROR -> {
                    errorToast(getString(R.string.clone_capsule_confirm_title), it.message ?: getString(R.string.unknown_error))
                }
                else -> {}
            }
        }
    }

    private fun configureRecyclerView() {
        // Rows are stacked vertically with a divider between each pair.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Returns true only when a rename was sent; null or empty text sends nothing.
     */
    private fun doRename(capsule: Capsule, text: Editable?): Boolean {
        if (text != null && text.isNotEmpty()) {
            vm.renameCapsule(capsule, text.toString())
            AnalyticsEvents.CapsuleRenamed().track(context)
            return true
        }
        return false
    }

    /**
     * No row is rebound here because the sheet is dismissed right after the parent is told.
     */
    fun selectedCapsule(capsule: Capsule) {
        vm.selectedCapsuleId = capsule.id
        delegate?.userSelectedCapsule(capsule)
        dismiss()
    }

    fun cloneCapsule(capsule: Capsule) {
        // When creation is not allowed, the upgrade dialog replaces the confirmation;
        // onNewCapsuleClicked uses the same gate.
        if (!vm.canCreateCapsule) {
            showUpgradeDialog(UpgradeDialogType.CAPSULES)
            return
        }

        MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog).apply {
            setTitle(getString(R.string.clone_capsule_confirm_title))
            setMessage(getString(R.string.clone_capsule_confirm_message, capsule.name))
            setIcon(R.drawable.ic_copy)
            // The clone and its analytics event run only on the positive button; the negative
            // button just closes the dialog.
            setPositiveButton(R.string.yes) { _, _ ->
                vm.cloneCapsule(capsule)
                AnalyticsEvents.CapsuleCloned().track(this@CapsuleSwitcherFragment.context)
            }
            setNegativeButton(R.string.no) { _, _ -> }
        }.show()
    }

    /**
     * Deleting has no creation-quota check and asks only for confirmation.
     */
    fun deleteCapsule(capsule: Capsule) {
        MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog).apply {
            setTitle(getString(R.string.delete_capsule_confirm_title))
            setMessage(getString(R.string.delete_capsule_confirm_message, capsule.name))
            setIcon(R.drawable.ic_delete)
            setPositiveButton(R.string.yes) { _, _ ->
                vm.deleteCapsule(capsule)
                AnalyticsEvents.CapsuleDeleted().track(this@CapsuleSwitcherFragment.context)
            }
            setNegativeButton(R.string.no) { _, _ -> }
        }.show()
    }

    fun renameCapsule(capsule: Capsule) {
        // Inflated with a null parent because the alert dialog hosts the view.
        val view = requireActivity().layoutInflater.inflate(R.layout.alert_dialog_edittext, null)
        val text = view.findViewById<TextInputEditText>(R.id.editText).apply { hint = getString(R.string.rename_capsule_hint) }
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog).apply {
            setTitle(getString(R.string.rename_capsule_title))
            setMessage(getString(R.string.rename_capsule_message, capsule.name))
            setView(view)
            setIcon(R.drawable.ic_edit)
            setPositiveButton(R.string.rename) { _, _ ->
                doRename(capsule, text.text)
            }
            setNegativeButton(R.string.cancel) { _, _ -> }
        }.create()
        // Every editor action is handled, since all arguments are ignored. It runs the rename and
        // closes the dialog even when the text is empty, and returning true consumes the event.
        text.setOnEditorActionListener { _, _, _ ->
            doRename(capsule, text.text)
            dialog.dismiss()
            true
        }
        // Labels the keyboard action key without binding it to a standard IME action.
        text.setImeActionLabel(getString(R.string.rename), EditorInfo.IME_ACTION_NONE)
        dialog.show()
    }

    /**
     * Uses the same creation gate as cloneCapsule; the dialog goes on the child fragment manager,
     * and onDismissed handles its result.
     */
    fun onNewCapsuleClicked() {
        if (!vm.canCreateCapsule) {
            showUpgradeDialog(UpgradeDialogType.CAPSULES)
            return
        }
        val newCapsule = NewCapsuleDialog()
        newCapsule.show(childFragmentManager, newCapsule.tag)
    }

    fun onBrowseTemplatesClicked() {
        val dialog = TemplateDialog()
        dialog.show(childFragmentManager, dialog.tag)
    }

    /* NewCapsuleDialog.Delegate */

    override fun onDismissed(dialog: NewCapsuleDialog, newCapsule: Capsule?) {
        // A null capsule means none was created, so the parent is told about a change only when
        // one exists.
        if (newCapsule != null) {
            delegate?.capsuleListChanged()
        }
    }

    /**
     * ListAdapter diffs each submitted list with CapsuleDiffCallback, which does not compare
     * selection. A change in selection alone is therefore redrawn only through explicit
     * notifyItemChanged calls, as the observers do.
     */
    inner class Adapter : ListAdapter<Capsule, Adapter.ViewHolder>(CapsuleDiffCallback()) {
        inner class ViewHolder(binding: CapsuleSwitcherSheetItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val selectedButton = binding.selectedButton
            val titleTextView = binding.titleTextView
            val subtitleTextView = binding.subtitleTextView
            val cloneButton = binding.cloneButton
            val deleteButton = binding.deleteButton
            val editButton = binding.editButton
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            CapsuleSwitcherSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ViewHolder(it)
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val context = holder.itemView.context

            // The else branch clears the check mark because holders are recycled and may still
            // show a previous row's icon.
            if (item.id == vm.selectedCapsuleId) {
                holder.selectedButton.setImageResource(R.drawable.ic_check_circle)
            } else {
                holder.selectedButton.setImageDrawable(null)
            }
            holder.itemView.setOnClickListener { selectedCapsule(item) }
            holder.titleTextView.text = item.name
            // A null items list counts as zero; getQuantityString picks the plural form for count
            // and formats count into it, so 1 uses the singular form and 0 or 5 use the other
            // forms the locale defines.
            val count = item.items?.size ?: 0
            holder.subtitleTextView.text = context.resources.getQuantityString(R.plurals.item_count, count, count)

            // Clears any drawable left on a recycled holder, so the archive icon stays only on
            // storage rows.
            holder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Storage is tested before closet, so a capsule flagged as both gets the storage look;
            // storage and closet rows both hide clone, delete and edit.
            if (item.isStorage) {
                holder.cloneButton.visibility = View.GONE
                holder.deleteButton.visibility = View.GONE
                holder.editButton.visibility = View.GONE
                holder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_archive, 0, 0, 0)
            } else if (item.isCloset) {
                holder.cloneButton.visibility = View.GONE
                holder.deleteButton.visibility = View.GONE
                holder.editButton.visibility = View.GONE
            } else {
                holder.cloneButton.visibility = View.VISIBLE
                holder.deleteButton.visibility = View.VISIBLE
                holder.editButton.visibility = View.VISIBLE
            }
            // Listeners are set on every row, but hidden buttons cannot be tapped, so only
            // ordinary capsules reach these actions.
            holder.cloneButton.setOnClickListener { cloneCapsule(item) }
            holder.deleteButton.setOnClickListener { deleteCapsule(item) }
            holder.editButton.setOnClickListener { renameCapsule(item) }
        }
    }

    class CapsuleDiffCallback : DiffUtil.ItemCallback<Capsule>() {
        /**
         * Rows are identified by id, so a renamed capsule keeps its position and is animated as a
         * content change.
         */
        override fun areItemsTheSame(oldItem: Capsule, newItem: Capsule) = oldItem.id == newItem.id
        /**
         * Contents compare by name and item count, the values shown in a row.
         */
        override fun areContentsTheSame(oldItem: Capsule, newItem: Capsule) =
            oldItem.name == newItem.name && (oldItem.items?.size ?: 0) == (newItem.items?.size ?: 0)
    }
}
