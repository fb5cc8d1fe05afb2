/*
 * Shows the user's stored closet items in a three-column grid and lets them take an item out of
 * storage or delete it permanently. The activity-scoped closet ViewModel supplies the closet
 * LiveData: its storageItems feed the ListAdapter, and its storageCount sets the subtitle. Tapping
 * a cell opens a two-option picker that calls removeFromStorage or deletePermanently. Results come
 * back through two response LiveData: a successful delete is forwarded to the outfits ViewModel,
 * and a successful removal shows a toast naming any outfits returned with it.
 */
package com.calvenix.ui.closet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.StorageDialogBinding
import com.calvenix.databinding.StorageItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.successToast
import com.calvenix.ui.outfits.ViewModel as OutfitViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class StorageDialog : CalvenixDialogFragment() {

    private var _binding: StorageDialogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding, so every binding
     * access must follow inflation.
     */
    private val binding get() = _binding!!
    override val layoutId = R.layout.storage_dialog

    /**
     * Scoped to the activity, so the factory runs only when no instance of this class exists there
     * yet; later calls share that instance. The cast is unchecked because get returns the raw
     * type, and requireActivity throws if first accessed while detached.
     */
    @Suppress("UNCHECKED_CAST")
    val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    closetRepository,
                    userRepository,
                    newsRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    /**
     * Built the same way as vm, but for the outfits screen's ViewModel; here it is only told about
     * items deleted from storage.
     */
    @Suppress("UNCHECKED_CAST")
    val outfitViewModel: OutfitViewModel<OutfitViewModel.Delegate> by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                OutfitViewModel<OutfitViewModel.Delegate>(
                    closetRepository,
                    userRepository,
                    newsRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }
        ).get(OutfitViewModel::class.java) as OutfitViewModel<OutfitViewModel.Delegate>
    }

    /**
     * Created with the fragment and kept across view recreation. As an inner class it can route
     * cell taps to onItemClicked.
     */
    var adapter: StorageAdapter =
        StorageAdapter()


    /**
     * Lifecycle Functions
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, so each time the dialog is shown records one storage view event.
        AnalyticsEvents.StorageViewed().track(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        // setFragment makes this fragment available to the layout's binding expressions.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setFragment(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation_SlideVertical)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@StorageDialog.adapter
        }

        // Each emission replaces the whole list, and DiffUtil works out the changes. The count
        // goes to getQuantityString twice: once to pick the plural form and once as the format
        // argument, so 1 gives the singular text and 5 the plural.
        vm.closet.observe(viewLifecycleOwner, Observer { closet ->
            adapter.submitList(closet.storageItems)
            val storageCount = vm.storageCount.toInt()
            binding.subtitle.text =
                resources.getQuantityString(R.plurals.item_count, storageCount, storageCount)
        })


        // Only ERROR and SUCCESS are handled, and any other status is ignored. A success is
        // expected to carry the deleted item as non-null data.
        vm.deleteItemResponse.observe(viewLifecycleOwner, Observer { it ->
            when (it.status) {
                Resource.Status.ERROR -> this.errorToast(it)
                Resource.Status.SUCCESS -> outfitViewModel.itemWasDeleted(it.data!!)
                else -> {
                }
            }
        })

        vm.removeFromStorageResponse.observe(viewLifecycleOwner, Observer { it ->
            when (it.status) {
                Resource.Status.ERROR -> {
                    this.errorToast(it)
                }
                Resource.Status.SUCCESS -> {
                    // Success data is a pair whose second element lists the outfits the item
                    // affected. With outfits named A and B, the suffix gets "A, B"; with none,
                    // only the base message is shown.
                    val returnedItems = it.data!!

                    var msg = getString(R.string.remove_from_storage_toast_msg)
                    if (returnedItems.second.isNotEmpty()) {
                        val affectedOutfits =
                            returnedItems.second.joinToString(
                                separator = ", ",
                                transform = { it.name })
                        msg += getString(
                            R.string.remove_from_storage_toast_msg_part2,
                            affectedOutfits
                        )
                    }

                    // Shown with LENGTH_LONG so a message listing several outfit names stays up
                    // long enough to read.
                    successToast(
                        title = getString(R.string.remove_from_storage),
                        message = msg,
                        length = Toast.LENGTH_LONG
                    )
                }
                else -> {
                }
            }
        })
    }


    /**
     * User Interaction
     */

    fun onDoneClicked() {
        this.dismiss()
    }

    fun onItemClicked(item: Item) {
        val options: Array<String> =
            arrayOf(
                getString(R.string.remove_from_storage),
                getString(R.string.delete_permanently)
            )

        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.storage_remove_prompt)

            // The selected index follows the order of options, so 0 means remove from storage and
            // 1 means delete permanently.
            setItems(options) { dialog, selected ->
                when (selected) {
                    0 -> {
                        vm.removeFromStorage(item)
                        AnalyticsEvents.ItemUnstored().track(this@StorageDialog.context)
                    }

                    1 -> {
                        vm.deletePermanently(item)
                        AnalyticsEvents.ItemDeleted(AnalyticsEvents.ItemActionSource.Storage)
                            .track(this@StorageDialog.context)
                    }
                }
            }
        }.show()
    }


    /**
     * Storage RecyclerView Adapter
     */

    inner class StorageAdapter(
    ) : ListAdapter<Item, StorageAdapter.ViewHolder>(ItemDiffCallback()) {

        init {
            submitList(listOf())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                StorageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        /**
         * getItem returns the element at this position of the last submitted list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)!!

            (item as ClosetViewItem).loadImageIntoView(holder.imageView)

            // The listener is reset on each bind so a recycled holder captures its current item
            // instead of the one it showed before.
            holder.itemView.setOnClickListener {
                this@StorageDialog.onItemClicked(item)
            }
        }

        /**
         * Keeps the image view so binding does not look it up on every scroll.
         */
        inner class ViewHolder(binding: StorageItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val imageView: ImageView = binding.itemImageView
        }
    }

    /**
     * Items are matched by id, so an item stays the same row across submissions even if it is a
     * new object.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean =
            oldItem.id == newItem.id

        /**
         * Contents count as equal whenever ids match, so DiffUtil never issues a change rebind for
         * an item that keeps its id.
         */
        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean =
            areItemsTheSame(oldItem, newItem)
    }
}
