/*
 * Shows the shopping tab: a fragment that lists shopping items from an activity-scoped view model
 * and switches between the list, an empty message and an "all complete" message. onViewCreated
 * binds LiveData observers, asks the view model to refresh, then wires the adapter and
 * swipe-to-delete onto the RecyclerView. Each change to listItems runs populateUI, which picks one
 * of the three views. Rows are bound by an inner ListAdapter. Row taps open ShoppingItemDialog,
 * the leading button either completes or edits an item, and swipes and new items go to the view
 * model, whose responses drive the progress overlay and error toasts.
 */
package com.calvenix.ui.shopping

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.ShoppingItem
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ShoppingLandingBinding
import com.calvenix.databinding.ShoppingRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.ItemDetailViewModel
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.SwipeToDeleteCallback
import com.calvenix.ui.main.BaseTabFragment
import java.text.SimpleDateFormat
import java.util.Locale

class Landing : BaseTabFragment<ViewModel.Delegate, ShoppingLandingBinding>(), ViewModel.Delegate,
    NewShoppingItemFragment.Delegate, ShoppingItemDialog.Delegate {


    override var rootLayoutId = R.layout.shopping_landing

    /**
     * Scoped to the activity, so the factory lambda runs only when the activity has no ViewModel
     * yet; the cast restores the generic delegate type, which get(ViewModel::class.java) cannot
     * express.
     */
    @Suppress("UNCHECKED_CAST")
    override val vm: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(
            requireActivity(), BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    closetRepository = closetRepository,
                    userRepository = userRepository,
                    newsRepository = newsRepository,
                    appState = userRepository.appState,
                    utils = userRepository.utils
                )
            }
        ).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    /**
     * Also activity-scoped, so the step and image URL that onCompleteButtonClicked writes stay on
     * the one instance the activity's ViewModelProvider hands out for ItemDetailViewModel.
     */
    val itemDetailsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                ItemDetailViewModel(
                    closetRepository = closetRepository,
                    userRepository = userRepository,
                    appState = userRepository.appState,
                    utils = userRepository.utils
                )
            }
        ).get(ItemDetailViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so a recreated view reattaches this same adapter
     * in onViewCreated.
     */
    var adapter = ShoppingListAdapter()

    override val clientSwitcher: View get() = binding.clientSwitcher.root

    override fun onTabSelected() {
        super.onTabSelected()
        // Fires an analytics event on every tab selection, not only the first.
        AnalyticsEvents.TabViewed().track(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // bound again here for the next view.
        configureObservers()
        vm.refreshShoppingList()

        // The swipe callback maps a swiped position back to its ShoppingItem through the adapter
        // and hands the item to onSwipeToDelete.
        val callback = SwipeToDeleteCallback(
            context = requireContext(),
            adapter = adapter,
            getShoppingItem = { adapter.getShoppingItem(it) },
            onDelete = { onSwipeToDelete(it) }
        )

        with(binding.recyclerView) {
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = this@Landing.adapter
        }

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    fun configureObservers() {
        // LOADING shows the overlay only when the view model allows it (see updateUIForLoading);
        // ERROR and SUCCESS both hide it.
        vm.shoppingListResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> updateUIForLoading(true)
                Resource.Status.ERROR -> {
                    updateUIForLoading(false)
                    errorToast(getString(R.string.error), it.message)
                }
                Resource.Status.SUCCESS -> updateUIForLoading(false)
            }
        }

        // The lambda's items are only logged; populateUI reads vm.listItems.value itself, after
        // the view model has been told the change was seen.
        vm.listItems.observe(viewLifecycleOwner) { items ->
            Log.d("Shopping::Landing", "Items: ${items.size}")
            vm.shoppingListChangeObserved()
            populateUI()
        }

        // Only failures act here: the overlay is hidden and a toast shown, while LOADING and
        // SUCCESS leave the UI as it is.
        vm.createShoppingItemResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {}
                Resource.Status.ERROR -> {
                    updateUIForLoading(false)
                    errorToast(getString(R.string.error), it.message)
                }
                Resource.Status.SUCCESS -> {}
            }
        }

        vm.deleteItemResponse.observe(viewLifecycleOwner) {
            // The swiped row is already restored; a failed delete leaves it in the list.
            if (it.status == Resource.Status.ERROR) {
                errorToast(it)
            }
        }

        // Unlike the list load, completing an item always shows the overlay while loading, with no
        // shouldShowProgressDuringLoad check.
        vm.completeShoppingItemResponse.observe(viewLifecycleOwner) {
            val progressOverlay = binding.progressOverlay.root
            when (it.status) {
                Resource.Status.LOADING -> {
                    progressOverlay.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(it)
                }
                Resource.Status.SUCCESS -> progressOverlay.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Hiding is unconditional, but showing depends on vm.shouldShowProgressDuringLoad(), so a load
     * can run with no overlay.
     */
    fun updateUIForLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressOverlay.root.setVisibleOrGone(vm.shouldShowProgressDuringLoad())
        } else {
            binding.progressOverlay.root.setVisibleOrGone(false)
        }
    }

    fun populateUI() {
        // Does nothing until listItems has a value, so an early emission cannot reach
        // populateEmptyView.
        val list = vm.listItems.value ?: return

        if (list.isEmpty()) {
            populateEmptyView()
        } else {
            binding.emptyView.setVisibleOrGone(false)
            binding.completeView.setVisibleOrGone(false)
            binding.recyclerView.setVisibleOrGone(true)
            // submitList diffs against the current list with ShoppingItemDiffCallback, so only
            // changed rows are rebound.
            adapter.submitList(list)
            binding.addItemButton.setVisibleOrGone(true)
        }
    }

    fun populateEmptyView() {
        // Requires shoppingList to already hold a value; the !! throws if it is still null.
        val masterList = vm.shoppingList.value!!
        binding.recyclerView.setVisibleOrGone(false)

        // An empty full list means nothing was ever added, so the add button is hidden together
        // with the list.
        if (masterList.isEmpty()) {
            binding.emptyView.setVisibleOrGone(true) // "nothing to go shopping for" message
            binding.completeView.setVisibleOrGone(false) // "all done" message
            binding.addItemButton.setVisibleOrGone(false)
        } else {
            // Only listItems is empty here, not shoppingList, so every entry of the full list is
            // complete; the list is sorted by date added, so the latest completion is looked for.
            val lastCompleted = masterList.maxOf { it.completedAt!! }
            // With DAY_IN_MILLIS as the minimum resolution the text is day-grained, e.g. a
            // completion yesterday gives "Yesterday", lowercased so it reads inside the message
            // sentence.
            val lastCompletedString =
                DateUtils.getRelativeTimeSpanString(
                    lastCompleted.time,
                    System.currentTimeMillis(),
                    DateUtils.DAY_IN_MILLIS
                ).toString().lowercase(Locale.getDefault())

            binding.completeMessage.text =
                getString(R.string.shopping_empty_all_complete_message, lastCompletedString)

            binding.emptyView.setVisibleOrGone(false) // hide the "nothing to go shopping for" message
            binding.completeView.setVisibleOrGone(true) // display the "all done shopping" message
            binding.addItemButton.setVisibleOrGone(true) // add item button should be visible
        }
    }

    fun onAddNewItemClicked() {
        // The delegate is set before show so the dialog can call userAddedItem back on this
        // fragment.
        NewShoppingItemFragment().apply {
            delegate = this@Landing
            show(this@Landing.parentFragmentManager,this.tag)
        }
    }

    fun onListItemClicked(item: ShoppingItem) {
        // toComplete = false opens the dialog to view or edit the item, not to finish it.
        ShoppingItemDialog.newInstance(item, delegate = this@Landing, toComplete = false).apply {
            show(this@Landing.childFragmentManager, this.tag)
        }
    }

    /**
     * Three paths: with a photo, the completion dialog opens primed with that photo; without one,
     * the item is completed at once if the view model auto-completes, otherwise the completion
     * dialog opens anyway.
     */
    fun onCompleteButtonClicked(item: ShoppingItem) {
        if (item.photo != null) {
            // a photo was already added for this item
            itemDetailsViewModel.customItemStep = ItemDetailViewModel.CustomItemSteps.Category
            itemDetailsViewModel.customItemImageUrl = item.photo
            ShoppingItemDialog.newInstance(
                item,
                delegate = this,
                toComplete = true
            ).apply {
                show(this@Landing.childFragmentManager, this.tag)
            }
        } else {
            // if we are auto adding details left blank, we can complete this immediately
            if (vm.shouldAutoComplete) {
                // No dialog on this path; progress and errors come back through
                // completeShoppingItemResponse.
                vm.completeShoppingItem(item)
            } else {
                // no photo yet, so show the add dialog again
                ShoppingItemDialog.newInstance(item, delegate = this, toComplete = true)
                    .apply {
                        show(this@Landing.childFragmentManager, this.tag)
                    }
            }
        }

    }

    fun onSwipeToDelete(item: ShoppingItem) {
        vm.delete(item)
    }


    /**
     * Inner so that bound click listeners can call this fragment's onCompleteButtonClicked and
     * onListItemClicked.
     */
    inner class ShoppingListAdapter :
        ListAdapter<ShoppingItem, RecyclerView.ViewHolder>(ShoppingItemDiffCallback()) {

        /**
         * Formats addedAt as a short month and day, e.g. "Mar 5", in the default locale.
         */
        private val dateFormat = SimpleDateFormat("MMM d")

        inner class ViewHolder(binding: ShoppingRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            val imageButton = binding.leadingImageButton
            val imageView = binding.itemImageView
            val titleTextView = binding.titleTextView
            val subtitleTextView = binding.subtitleTextView
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ShoppingRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        fun getShoppingItem(position: Int): ShoppingItem = getItem(position)

        /**
         * Rows are recycled, so each branch resets the image, tint, button icon, text and
         * listener; leaving one out would show the previous item's state.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as ViewHolder
            val context = holder.itemView.context
            val item = getItem(position)

            if (item.item != null) {
                // this shopping list item is linked to a closet item
                holder.subtitleTextView.text = context.getString(R.string.shopping_recycler_added_on, dateFormat.format(item.addedAt))
                item.item!!.loadImageIntoView(holder.imageView)
                // Clears the gray tint an unlinked row may have left on this recycled view.
                holder.imageView.imageTintList = null
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle))
                // An empty shopping-item name falls back to the linked closet item's name.
                holder.titleTextView.text = item.name.ifEmpty { item.item!!.name }
                holder.imageButton.setOnClickListener { onCompleteButtonClicked(item) }
            } else {
                // this shopping list item is unlinked
                holder.subtitleTextView.text = context.getString(R.string.shopping_recycler_add_details)
                // Cancels any Glide load still pending for this view so it cannot replace the
                // placeholder set next.
                GlideApp.with(context).clear(holder.imageView)
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.category_primary_shirt_men))
                holder.imageView.imageTintList = ColorStateList.valueOf(context.getColor(R.color.neutralGray))
                holder.imageButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit))
                holder.titleTextView.text = item.name
                holder.imageButton.setOnClickListener {
                    onListItemClicked(item)
                }
                // an unlinked item with a photo can be completed directly
                item?.photo?.let { photo ->
                    holder.subtitleTextView.text = context.getString(R.string.shopping_recycler_added_on, dateFormat.format(item.addedAt))
                    // Overrides the unlinked defaults above: the added-on date replaces "add
                    // details", the tint is cleared, the photo replaces the placeholder and the
                    // button completes instead of editing.
                    holder.imageView.imageTintList = null
                    GlideApp
                        .with(context)
                        .load(photo)
                        .into(holder.imageView)
                    holder.imageButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle))
                    holder.imageButton.setOnClickListener { onCompleteButtonClicked(item) }
                }
            }
            // A tap on the row itself always opens the item dialog, whichever action the leading
            // button has.
            viewHolder.itemView.setOnClickListener {
                onListItemClicked(item)
            }
        }
    }

    inner class ShoppingItemDiffCallback : DiffUtil.ItemCallback<ShoppingItem>() {
        /**
         * Identity is the id alone, so an edited item counts as the same row and is updated in
         * place, not removed and re-added.
         */
        override fun areItemsTheSame(oldItem: ShoppingItem, newItem: ShoppingItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ShoppingItem, newItem: ShoppingItem): Boolean {
            // The linked closet item is compared by id only, so changes inside that closet item do
            // not rebind the row.
            return oldItem.notes == newItem.notes &&
                    oldItem.name == newItem.name &&
                    oldItem.addedAt == newItem.addedAt &&
                    oldItem.completedAt == newItem.completedAt &&
                    oldItem.userId == newItem.userId &&
                    oldItem.photo == newItem.photo &&
                    oldItem.item?.id == newItem.item?.id
        }
    }

    /**
     * Called by NewShoppingItemFragment with the entered name; the result arrives through
     * createShoppingItemResponse and listItems.
     */
    override fun userAddedItem(name: String) {
        Log.d("Shopping:Landing", "new Item: $name")
        vm.createShoppingItem(name)
        AnalyticsEvents.ItemAdded().track(context)
    }

    /**
     * Dismissal needs no action here; list changes arrive through the listItems observer.
     */
    override fun onDismissed(dialog: ShoppingItemDialog, itemWasChanged: Boolean) {}
}
