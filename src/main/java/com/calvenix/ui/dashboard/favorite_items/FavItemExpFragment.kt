/*
 * Shows a screen for filling groups of favourite closet items: a bar of group filter buttons, a
 * two-column grid of slots for the chosen group, and a horizontal strip of items already added.
 * Each closet emission rebuilds the filter bar, preselects a group and refreshes the strip; each
 * selected-group emission replaces the grid adapter. Tapping a slot stores the item in the view
 * model and navigates to the add-item screen. Done saves through a bulk update whose response
 * drives the progress bar, an error toast or navigation away. The view model belongs to the
 * activity, so every exit path calls reset() first.
 */
package com.calvenix.ui.dashboard.favorite_items

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.FavItemsExperienceBinding
import com.calvenix.di.Injection
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.fadeIn
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.dashboard.ExperienceDialog
import com.calvenix.ui.filters.ButtonFilterGroup
import com.calvenix.ui.filters.CapsuleFilterButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavItemExpFragment : Fragment() {

    val args: FavItemExpFragmentArgs by navArgs()

    /**
     * The view model is scoped to the activity rather than this fragment, so its state outlives
     * this view and is cleared only by reset(). It is built lazily on first use, which happens in
     * onCreateView while the activity is attached.
     */
    val vm : FavItemExpViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, BaseViewModelFactory<FavItemExpViewModel> { savedStateHandle ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            val appState = userRepository.appState
            val utils = userRepository.utils

            FavItemExpViewModel(savedStateHandle, closetRepository, userRepository, appState, utils)
        }).get(FavItemExpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<FavItemsExperienceBinding>(inflater,
            R.layout.fav_items_experience, container, false)
        dataBinding.fragment = this
        dataBinding.vm = vm
        // The navigation argument is copied into the view model each time the view is created,
        // before the observers in onViewCreated are registered.
        vm.stylePlanItem = args.stylePlanItem
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every closet update rebuilds the whole filter bar and selects the preselected group
        // again, replacing whatever group the user had chosen. notifyClosetObservers is called
        // before the UI is rebuilt.
        vm.closet.observe(viewLifecycleOwner) {
            vm.notifyClosetObservers()
            populateUI()
        }

        // A null group is ignored; otherwise a new grid adapter replaces the old one instead of
        // updating it.
        vm.selectedGroup.observe(viewLifecycleOwner) {
            it?.let {
                createMainAdapter(it)
            }
        }

        // LOADING shows the progress bar and ERROR hides it and shows a toast. SUCCESS either goes
        // to the completion screen or closes the dialog as not cancelled.
        vm.bulkUpdateResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    val progressBar = requireView().findViewById<ProgressBar>(R.id.progressIndicator2)
                    progressBar.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    val progressBar = requireView().findViewById<ProgressBar>(R.id.progressIndicator2)
                    progressBar.setVisibleOrGone(false)
                    errorToast(getString(R.string.error), it.message)
                }
                Resource.Status.SUCCESS -> {
                    // After a completed save, the shared state is reset before navigating to the
                    // completion screen.
                    if (vm.isComplete) {
                        vm.reset()
                        navigateSafe(FavItemExpFragmentDirections.showComplete())
                    } else {
                        dismiss(false)
                    }
                }
            }
        }
    }

    fun populateUI() {
        // The bar is cleared first so that repeated closet updates do not add duplicate buttons.
        requireView().findViewById<ButtonFilterGroup>(R.id.filterBar).clearArrangedViews()

        vm.data.forEach {
            val button = CapsuleFilterButton(requireContext(), null, R.attr.CapsuleFilterButtonGrey)
            // The button's tag holds the group key, and the click handler reads it back as a
            // string for selectGroup.
            button.tag = it.key
            button.text = it.displayName
            button.icon = ContextCompat.getDrawable(requireContext(), it.buttonIcon)
            button.setOnClickListener { _ ->
                vm.selectGroup(button.tag.toString())
            }
            requireView().findViewById<ButtonFilterGroup>(R.id.filterBar).addChildView(button)
        }

        requireView().findViewById<ButtonFilterGroup>(R.id.filterBar).setSingleSelection(true)
        requireView().findViewById<ButtonFilterGroup>(R.id.filterBar).setSelectionRequired(true)

        // The default group is checked and scrolled into view by its key. It is then selected in
        // the view model by passing the group object, whereas button clicks pass the tag string.
        val defaultGroup = vm.getGroupToPreselect()
        requireView().findViewById<ButtonFilterGroup>(R.id.filterBar).checkByTag(defaultGroup.key)
        requireView().findViewById<ButtonFilterGroup>(R.id.filterBar).scrollToButtonWithTag(defaultGroup.key)

        vm.selectGroup(defaultGroup)

        createAllItemsAdapter()

        if (vm.isComplete) {
            // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
            // destroyed during the 300 ms wait. The null check covers a layout without the done
            // button.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(300)

                val actionButton = requireView().findViewById<MaterialButton>(R.id.bigDoneButton)
                if (actionButton != null) {
                    val parentView = requireView().findViewById<ConstraintLayout>(R.id.mainConstraintLayout)
                    actionButton.fadeIn(parentView, 400)
                }
            }
        }
    }

    fun createMainAdapter(data : FavItemExpData) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A two-column grid with one cell per slot; the slot count comes from the group data, not
        // from the number of items.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = MainAdapter(data, vm.getItems(data))
    }

    fun createAllItemsAdapter() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.allItemsRecycler)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The strip is rebuilt from addedItemsReversed each time the UI is populated.
        recyclerView.adapter = AllItemsAdapter(vm.addedItemsReversed)
    }

    fun onCancelClicked() {
        // The confirmation dialog appears only when there are unsaved changes. Yes closes the
        // dialog as cancelled and discards them; No leaves the screen open.
        if (vm.isDirty()) {
            MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.unsaved_changes))
                .setIcon(R.drawable.ic_save)
                .setPositiveButton(R.string.yes) { dialog, which ->
                    dismiss(true)
                }
                .setNegativeButton(R.string.no) { dialog, which ->
                    // Cancel
                }
                .show()
        } else {
            dismiss(true)
        }
    }

    fun dismiss(cancelled : Boolean) {
        // The activity-scoped state is reset before closing. If there is no ExperienceDialog
        // ancestor, the reset is the only effect.
        vm.reset()

        val expDialog : ExperienceDialog? = findParentFragment(ExperienceDialog::class)
        expDialog?.let {
            it.dismiss(cancelled)
        }
    }

    fun onDoneClicked() {
        // With changes, closing waits for the bulk update response. Without changes, Done mirrors
        // the SUCCESS branch, except that closing here passes cancelled as true.
        if (vm.isDirty()) {
            vm.bulkUpdateClosetItems()
        } else {
            if (vm.isComplete) {
                vm.reset()
                navigateSafe(FavItemExpFragmentDirections.showComplete())
            } else {
                dismiss(true)
            }
        }
    }

    fun onItemClicked(positionToFill : Int, item : ClosetViewItem? = null) {
        // A null item means an empty slot was tapped. The add-item screen is reached with
        // itemBeingEdited set accordingly.
        vm.itemBeingEdited = item
        navigateSafe(FavItemExpFragmentDirections.showAddItem())
    }

    /**
     * Renders data.numItems slots, filling the first items.size with closet items and the rest
     * with placeholders.
     */
    inner class MainAdapter(val data : FavItemExpData, val items : List<ClosetViewItem>) : RecyclerView.Adapter<MainAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val placeholderImageView : ImageView = itemView.findViewById(R.id.placeholderImageView)
            val itemImageView : ImageView = itemView.findViewById(R.id.itemImageView)
            val constraintLayout : ConstraintLayout = itemView.findViewById(R.id.constraintLayout)
            val icon : ImageButton = itemView.findViewById(R.id.icon)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fav_items_experience_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.numItems
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context

            // For example, with numItems of 6 and 4 items, positions 0 to 3 show items and
            // positions 4 and 5 show add placeholders.
            if (position < items.size) {
                val item = items[position]

                // Pending items get the green background and brand tint; other items get the grey
                // style with the same check icon.
                if (vm.isItemPending(item)) {
                    holder.constraintLayout.background = ContextCompat.getDrawable(context, R.drawable.green_rounded_bg)
                    holder.icon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.brandGreen))
                } else {
                    holder.constraintLayout.background = ContextCompat.getDrawable(context, R.drawable.grey_rounded_bg)
                    holder.icon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.neutralGray))
                }
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle))

                item.loadImageIntoView(holder.itemImageView)
                holder.itemImageView.setVisibleOrGone(true)
                holder.placeholderImageView.setVisibleOrGone(false)

                // Only pending items respond to taps. Listeners are cleared otherwise because
                // recycled holders may still carry a listener from an earlier binding.
                if (vm.isItemPending(item)) {
                    holder.icon.setOnClickListener {
                        onItemClicked(position, item)
                    }

                    holder.itemView.setOnClickListener {
                        onItemClicked(position, item)
                    }
                } else {
                    holder.icon.setOnClickListener(null)
                    holder.itemView.setOnClickListener(null)
                }
            } else {
                // An empty slot always uses the grey style with an add icon and opens the add-item
                // screen with no item.
                holder.constraintLayout.background = ContextCompat.getDrawable(context, R.drawable.grey_rounded_bg)
                holder.icon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.neutralGray))
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_circle))

                // placeholderIcons is indexed by absolute position, so it needs an entry for every
                // position from items.size up to numItems minus one. The second icon is used when
                // the profile's wardrobe equals the women value, and the first otherwise,
                // including when there is no profile.
                val placeholderPair = data.placeholderIcons[position]
                if (vm.profile.value?.wardrobe == Wardrobe.women.toString()) {
                    holder.placeholderImageView.setImageResource(placeholderPair.second)
                } else {
                    holder.placeholderImageView.setImageResource(placeholderPair.first)
                }
                holder.itemImageView.setVisibleOrGone(false)
                holder.placeholderImageView.setVisibleOrGone(true)

                holder.icon.setOnClickListener {
                    onItemClicked(position)
                }

                holder.itemView.setOnClickListener {
                    onItemClicked(position)
                }
            }
        }
    }

    /**
     * One circular image per added item, loaded with Glide. No click handling is attached.
     */
    inner class AllItemsAdapter(val items : List<ClosetViewItem>) : RecyclerView.Adapter<AllItemsAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView : ImageView = itemView.findViewById(R.id.imageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fav_items_experience_circle_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context

            val item = items[position]
            GlideApp.with(context).load(item.image).into(holder.imageView)
        }
    }
}
