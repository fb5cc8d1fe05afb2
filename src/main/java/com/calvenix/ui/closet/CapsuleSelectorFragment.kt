/*
 * Shows a bottom sheet listing the closet's capsules for the user to tick, starting from a
 * selection passed in the arguments. The view model owns the selection and the closet data. The
 * fragment observes the closet, rebuilds the list adapter on each emission and draws ticks by
 * asking the view model. Tapping a row or its button toggles the selection, redraws that row and
 * reports the change to the parent fragment if it implements Delegate.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.databinding.CapsuleSelectorSheetBinding
import com.calvenix.databinding.ShoppingCompleteRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixBottomSheetDialogFragment

class CapsuleSelectorFragment : CalvenixBottomSheetDialogFragment() {
    companion object {
        fun newInstance(initialSelectedCapsules: List<Capsule>) =
            CapsuleSelectorFragment().apply {
                arguments = Bundle(1).apply {
                    // Copies the list into an ArrayList because putSerializable needs a
                    // Serializable value, which the List type does not promise.
                    putSerializable(arg_selectedCapsules, ArrayList(initialSelectedCapsules))
                }
            }

        /**
         * Include in order to provide initial selected capsules.
         *
         * @see [List<Capsule>]
         */
        const val arg_selectedCapsules = "selectedCapsules"
    }

    private var _binding: CapsuleSelectorSheetBinding? = null
    /**
     * Valid only after onCreateView assigns the backing field; reading it earlier throws through
     * the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Null when there is no parent fragment or it does not implement Delegate, and then selection
     * changes go unreported.
     */
    val delegate: Delegate?
        get() = parentFragment as? Delegate

    /**
     * Built on first access, which happens in onCreateView; because it calls requireActivity, the
     * fragment must be attached at that point. One user repository supplies the repository, app
     * state and utils arguments.
     */
    val vm: CapsuleSelectorViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory { stateHandle ->
                val userRepository = Injection.provideUserRepository(requireActivity())

                CapsuleSelectorViewModel(
                    stateHandle,
                    Injection.provideClosetRepository(requireActivity()),
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(CapsuleSelectorViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CapsuleSelectorSheetBinding =
            DataBindingUtil.inflate(inflater, R.layout.capsule_selector_sheet, container, false)

        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        _binding = binding

        // Replaces the view model's selection with the argument list, or an empty list if absent,
        // when the view is created without saved state.
        if (savedInstanceState == null) {
            // Skipped on recreation so that toggles already kept in the view model's saved state
            // are not reset to the initial list.
            vm.selectedCapsules =
                (arguments?.getSerializable(arg_selectedCapsules) as ArrayList<Capsule>?)
                    ?.toList() ?: listOf()
        }

        configureObservers()

        return binding.root
    }

    fun configureObservers() {
        // Every closet emission rebuilds the list, so the rows follow the current closet.
        vm.closet.observe(viewLifecycleOwner) { populateUI() }
    }

    fun populateUI() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Each adapter takes a snapshot of selectableCapsules, so later closet changes reach
            // the list only when the observer builds another adapter.
            adapter = Adapter(vm.selectableCapsules)
        }
    }

    inner class Adapter(val capsules: List<Capsule>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class ViewHolder(binding: ShoppingCompleteRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val titleTextView: TextView = binding.titleTextView
            val subtitleTextView: TextView = binding.subtitleTextView
            val selectedButton: ImageButton = binding.selectedButton
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = ViewHolder(
            ShoppingCompleteRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount(): Int = capsules.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val capsule = capsules[position]
            // This cast succeeds because onCreateViewHolder creates only this ViewHolder type.
            holder as ViewHolder

            holder.titleTextView.text = capsule.name
            // A missing item list counts as zero. The count both chooses the plural form and fills
            // in its number, so 3 items uses the form for 3 with 3 inserted.
            val itemCount = capsule.items?.size ?: 0
            with(holder.subtitleTextView) {
                text = this@CapsuleSelectorFragment.resources
                    .getQuantityString(R.plurals.item_count, itemCount, itemCount)
            }
            // The icon is cleared explicitly because a recycled holder may still show the tick
            // from an earlier capsule.
            if (vm.isCapsuleSelected(capsule)) {
                holder.selectedButton.setImageResource(R.drawable.ic_check_circle)
            } else {
                holder.selectedButton.setImageDrawable(null)
            }

            holder.itemView.setOnClickListener {
                // True means the capsule was just added. The row is redrawn to update its tick
                // before the parent is told.
                val selected = vm.toggleCapsuleSelection(capsule)
                notifyItemChanged(position)
                if (selected) {
                    delegate?.capsuleSelected(this@CapsuleSelectorFragment, capsule)
                } else {
                    delegate?.capsuleDeselected(this@CapsuleSelectorFragment, capsule)
                }
            }

            holder.selectedButton.setOnClickListener {
                // The button runs the same toggle as the row, so either tap flips the selection
                // once.
                val selected = vm.toggleCapsuleSelection(capsule)
                notifyItemChanged(position)
                if (selected) {
                    delegate?.capsuleSelected(this@CapsuleSelectorFragment, capsule)
                } else {
                    delegate?.capsuleDeselected(this@CapsuleSelectorFragment, capsule)
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment to hear about each toggle, with the dialog passed along
     * with the capsule that changed.
     */
    interface Delegate {
        fun capsuleSelected(dialog: CapsuleSelectorFragment, capsule: Capsule)
        fun capsuleDeselected(dialog: CapsuleSelectorFragment, capsule: Capsule)
    }
}
