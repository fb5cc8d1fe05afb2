/*
 * Shows one level of a step-by-step item-type picker as a two-column grid, with the current step
 * and earlier picks held in an activity-scoped ItemDetailViewModel. Each time the profile LiveData
 * emits, populateUI reads customItemStep and builds that level's list from the view model. It sets
 * a matching header and passes the list, plus any tag already chosen at that level, to the inner
 * Adapter. A tap stores the tag through setCustomItemType and then reads the step again: it opens
 * another instance of this selector or the style editor. Back, whether on-screen or hardware,
 * calls customItemGoBack before popping, so the view model's step and the back stack move
 * together.
 */
package com.calvenix.ui.closet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.databinding.CustomItemTypeSelectorBinding
import com.calvenix.databinding.CustomOutfitTypeSelectorItemBinding
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.DisplayDataWrapper
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.getDrawableIdForWardrobe
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.di.Injection

class ItemTypeSelector : Fragment(), HardwareBackListener {
    companion object {
        private const val TAG = "Closet::ItemTypeSelector"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: CustomItemTypeSelectorBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in populateUI for the Category, Group and Silhouette steps and passed to a fresh
     * Adapter each time.
     */
    lateinit var data: List<DisplayDataWrapper>
    /**
     * Scoped to the activity, so every selector instance and the style editor share one view model
     * and its step state; the factory lambda runs only when the activity has no instance yet.
     */
    val itemDetailsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository = Injection.provideClosetRepository(requireActivity())
                ItemDetailViewModel(
                    closetRepository,
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            })[ItemDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_item_type_selector,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment instance may
        // stay on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { onBackClicked() }
        // Tied to the view lifecycle, so a selector that becomes visible again after a pop
        // rebuilds its grid when the observer receives the current profile.
        itemDetailsViewModel.profile.observe(viewLifecycleOwner) {
            populateUI()
        }
    }

    fun populateUI() {
        // Falls back to the women wardrobe when the profile has none; the profile value itself
        // must already be set.
        val wardrobe = itemDetailsViewModel.profile.value!!.wardrobe ?: Wardrobe.women.toString()
        // Yields the tag picked earlier at this level, if any, so the adapter can highlight it.
        val selectedItem: String? =
            when (itemDetailsViewModel.customItemStep) {
                ItemDetailViewModel.CustomItemSteps.Category -> {
                    data = itemDetailsViewModel.getCategories(wardrobe).map {
                        DisplayDataWrapper(it.key, it.value.displayName, it.value.image, it.value)
                    }
                    binding.levelHeader.setText(R.string.choose_item_type)
                    itemDetailsViewModel.customItemCategory
                }
                ItemDetailViewModel.CustomItemSteps.Group -> {
                    data = itemDetailsViewModel.getGroups(
                        wardrobe,
                        itemDetailsViewModel.customItemCategory!!
                    ).map {
                        DisplayDataWrapper(it.key, it.value.displayName, it.value.image, it.value)
                    }
                    binding.levelHeader.setText(R.string.choose_item_category)
                    itemDetailsViewModel.customItemGroup
                }
                ItemDetailViewModel.CustomItemSteps.Silhouette -> {
                    data = itemDetailsViewModel.getSilhouettes(
                        wardrobe,
                        itemDetailsViewModel.customItemCategory!!,
                        itemDetailsViewModel.customItemGroup!!
                    ).map {
                        DisplayDataWrapper(it.key, it.value.displayName, it.value.image, it.value)
                    }
                    binding.levelHeader.setText(R.string.choose_item_style)
                    itemDetailsViewModel.customItemSilhouette
                }
                else -> {
                    null
                }
            }

        val recycler = binding.recyclerView
        // Layout manager and adapter are replaced on every call, so each profile emission redraws
        // the whole grid.
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        recycler.adapter = Adapter(data, selectedItem, wardrobe)
    }

    fun onBackClicked() {
        // Steps the view model back first, so the selector that reappears rebuilds for the earlier
        // level.
        itemDetailsViewModel.customItemGoBack()
        popBackStackSafe()
    }

    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        // Returning true tells the caller the back press was consumed here.
        return true
    }

    /**
     * For example, a tap at the Category step that leaves the step at Group opens a new selector
     * showing groups; Styles opens the style editor; any other step stays put.
     */
    fun onItemClicked(tag: String) {
        itemDetailsViewModel.setCustomItemType(tag)
        when (itemDetailsViewModel.customItemStep) {
            ItemDetailViewModel.CustomItemSteps.Group -> navigateSafe(
                ItemTypeSelectorDirections.showCustomItemTypeSelector()
            )
            ItemDetailViewModel.CustomItemSteps.Silhouette -> navigateSafe(
                ItemTypeSelectorDirections.showCustomItemTypeSelector()
            )
            ItemDetailViewModel.CustomItemSteps.Styles -> navigateSafe(
                ItemTypeSelectorDirections.showItemStyleEditor()
            )
            else -> {}
        }
    }

    /**
     * Inner, so rows can reach the fragment's onItemClicked and getDrawableIdForWardrobe.
     */
    inner class Adapter(
        val list: List<DisplayDataWrapper>,
        val selectedTag: String?,
        val wardrobe: String
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: CustomOutfitTypeSelectorItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val imageView: ImageView = binding.imageView
            val title: TextView = binding.label
            val constraintLayout: ConstraintLayout = binding.constraintLayout
            val icon: ImageButton = binding.icon
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                CustomOutfitTypeSelectorItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            val context = holder.itemView.context

            holder.title.text = item.displayName
            // Holders are recycled and a click disables the row, so each bind re-enables it.
            holder.itemView.isEnabled = true
            holder.imageView.setImageResource(
                item.image?.let {
                    this@ItemTypeSelector.getDrawableIdForWardrobe(it, wardrobe)
                } ?: 0
            )

            holder.itemView.setOnClickListener {
                // Disabling the row makes further taps before navigation pass through the icon's
                // enabled check without acting.
                it.isEnabled = false
                onItemClicked(item.tag)
            }
            // Both branches set background, tint and icon, since a recycled holder may still show
            // the other state.
            if (selectedTag != null && selectedTag == item.tag) {
                holder.constraintLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.green_rounded_bg
                )
                holder.icon.imageTintList = ColorStateList.valueOf(
                    context.getColor(R.color.brandYellow)
                )
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check_circle
                    )
                )
            } else {
                holder.constraintLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.grey_rounded_bg
                    )
                holder.icon.imageTintList = ColorStateList.valueOf(
                    context.getColor(R.color.neutralGray)
                )
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_add_circle
                    )
                )
            }
            // The icon has its own listener; the enabled check keeps a tap on it from acting after
            // the row was already clicked.
            holder.icon.setOnClickListener {
                if (holder.itemView.isEnabled) {
                    holder.itemView.isEnabled = false
                    onItemClicked(item.tag)
                }
            }
        }
    }
}
