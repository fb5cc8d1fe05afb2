/*
 * Shows, in a three-column grid, the items whose ids the activity-scoped UnwornItemsViewModel
 * holds, and opens each tapped item in an ItemDetailDialog. The view model comes from the
 * activity, so this fragment and UnwornItemsDialog share one instance: the dialog supplies the
 * ids, and this fragment observes the resulting item list and submits it to its ListAdapter. When
 * a detail dialog closes, the reported change is passed back to the view model, which rebuilds its
 * id list and so republishes the items.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.databinding.StorageItemBinding
import com.calvenix.databinding.UnwornItemsBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.findParentFragment

class UnwornItems : Fragment(), ItemDetailDialog.Delegate {
    private var _binding: UnwornItemsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity rather than this fragment, so it is the same instance
     * UnwornItemsDialog obtains with its identical factory; whichever asks first builds it.
     */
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
    /**
     * Created once per fragment instance and attached to each new view; onDestroyView detaches it
     * so a destroyed view's RecyclerView no longer references it.
     */
    var adapter = UnwornItemsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<UnwornItemsBinding>(
            inflater, R.layout.unworn_items, container, false
        ).apply {
            // The layout's binding variables receive both this fragment and the view model.
            fragment = this@UnwornItems
            vm = this@UnwornItems.vm
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = adapter
        }

        // Observing with the view's lifecycle stops delivery once the view is destroyed; each new
        // list is diffed against the old one by ItemDiffCallback.
        vm.unwornItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, since the binding accessor throws afterwards.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    fun onCloseClicked() {
        (findParentFragment(UnwornItemsDialog::class) as? UnwornItemsDialog)?.dismiss()
    }

    fun onItemClicked(item: Item) {
        // Ignore taps while an item detail dialog is already showing
        if (childFragmentManager.fragments.any { it is ItemDetailDialog }) {
            return
        }

        // Passing this fragment as the delegate routes the dialog's result back to onDismissed.
        ItemDetailDialog.newInstance(item, this)
            .also {
                it.show(childFragmentManager, it.tag)
            }
    }

    override fun onDismissed(
        dialog: ItemDetailDialog,
        itemChangeType: ItemDetailDialog.ItemChangedType,
        item: Item?,
        oldId: Int?,
        newId: Int?
    ) {
        // Deleted and MovedToStorage both drop the item from the list, while Updated swaps its id
        // in place. These cases require a non-null item, or the assertion throws; any other change
        // type is ignored.
        when (itemChangeType) {
            ItemDetailDialog.ItemChangedType.Deleted,
            ItemDetailDialog.ItemChangedType.MovedToStorage ->
                vm.itemWasDeleted(item!!)
            ItemDetailDialog.ItemChangedType.Updated ->
                vm.itemWasUpdated(item!!, oldId, newId)
            else -> Unit
        }
    }

    inner class UnwornItemsAdapter :
        ListAdapter<Item, UnwornItemsAdapter.ViewHolder>(ItemDiffCallback()) {
        inner class ViewHolder(
            binding: StorageItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            val imageView: ImageView = binding.itemImageView
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = StorageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return ViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            getItem(position).let { item ->
                (item as ClosetViewItem).loadImageIntoView(holder.imageView)
                holder.itemView.setOnClickListener {
                    onItemClicked(item)
                }
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item
        ) = oldItem.id == newItem.id

        /**
         * Contents are compared by id alone, so an item whose fields change but whose id stays the
         * same is not rebound by the diff.
         */
        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
        ) = areItemsTheSame(oldItem, newItem)
    }
}
