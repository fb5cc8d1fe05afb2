/*
 * Shows closet items in a three-column grid so the user can toggle which items go into the new
 * capsule. Selection state lives in the activity-scoped ViewModel, which lets the choices persist
 * across steps. Next moves on to the confirmation step, back returns to the previous step, and
 * cancel dismisses the parent dialog with null.
 */
package com.calvenix.ui.closet.capsule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.databinding.NewCapsuleSelectItemsFragmentBinding
import com.calvenix.databinding.SelectItemRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.closet.ItemDiffCallback
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone

open class NewCapsuleSelectItemsFragment : Fragment(), HardwareBackListener {

    /**
     * This is built the same way as in the name step, so both steps resolve to the one
     * activity-scoped instance and see the same pending items.
     */
    val vm: ViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { stateHandle: SavedStateHandle ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            ViewModel(
                stateHandle,
                Injection.provideClosetRepository(requireActivity()),
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ViewModel::class.java)
    }
    /**
     * The adapter belongs to the fragment rather than the view, so it keeps its list across view
     * recreation and is reattached in onViewCreated.
     */
    val adapter = Adapter()
    private var _binding: NewCapsuleSelectItemsFragmentBinding? = null
    private val binding: NewCapsuleSelectItemsFragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.new_capsule_select_items_fragment,
            container,
            false
        )
        binding.fragment = this
        binding.vm = vm

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@NewCapsuleSelectItemsFragment.adapter
        }
        vm.closet.observe(viewLifecycleOwner) {
            // `sortedBy` is stable, so items with equal categories keep their incoming order.
            // `submitList` diffs against the previous list using ItemDiffCallback.
            adapter.submitList(it.items.sortedBy { item -> item.category })
        }
    }

    override fun onHardwareBackClicked(): Boolean {
        // Back pops to the previous step instead of closing the whole dialog, unlike cancel.
        popBackStackSafe()
        return true
    }

    open fun onCancelClicked() {
        findParentFragment(NewCapsuleDialog::class)?.dismiss(null)
    }

    open fun onNextClicked() {
        navigateSafe(NewCapsuleSelectItemsFragmentDirections.showConfirmItems())
    }

    inner class Adapter :
        ListAdapter<ClosetViewItem, Adapter.ViewHolder>(ItemDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                SelectItemRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The `!!` assumes the submitted list never contains null entries.
            val item = getItem(position)!!
            item.loadImageIntoView(holder.imageView)

            // Pending items show the check mark and a dimmed image
            if (vm.isPending(item)) {
                holder.selectedImageView.setVisibleOrGone(true)
                holder.imageView.alpha = 0.2f
            } else {
                holder.selectedImageView.setVisibleOrGone(false)
                holder.imageView.alpha = 1f
            }

            // The listener is re-set on every bind, so it captures the item currently shown in
            // this holder.
            holder.itemView.setOnClickListener {
                vm.togglePendingItem(item)
                // The position is read at click time because the bound position can shift after a
                // new list is submitted. NO_POSITION means the holder is being removed, so no
                // refresh is requested.
                val currentPosition = holder.adapterPosition
                // Rebinding this one cell re-runs `isPending`, which flips the check mark and
                // alpha after the toggle.
                if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
            }
        }

        /**
         * Holds the two image views so binding does not look them up again.
         */
        inner class ViewHolder(binding: SelectItemRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val imageView: ImageView = binding.itemImageView
            val selectedImageView: ImageView = binding.selected
        }
    }
}
