/*
 * Shared base for outfit builder screens. A subclass supplies the view model and decides what Next
 * and closing do, while this class manages the slot views, the list of candidate closet items and
 * the accessory strip. The selected slot key lives in vm.selectedOutfitBuilderItem and the picks
 * live in vm.workingItems and vm.accessories, so configureUI can restore them onto new slot views.
 * Selecting a slot rebuilds the item adapter through showItems. The adapter then reports taps
 * through canSelectItem and onItemSelected, which write into the view model and update the slot
 * view or the accessory strip.
 */
package com.calvenix.ui.outfits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.databinding.BaseOutfitBuilderBinding
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.outfit.OutfitBuilderItem
import com.calvenix.ui.common.outfit.OutfitBuilderItemAdapter
import com.calvenix.ui.common.setVisibleOrGone

/**
 * Builds an outfit slot by slot: tapping a slot lists the capsule's items for it, and picking one
 * fills the slot. The accessory label lists accessories, which are added or taken off in turn.
 */
abstract class BaseOutfitBuilder :
    Fragment(),
    HardwareBackListener,
    OutfitBuilderItem.Delegate,
    OutfitBuilderItemAdapter.Delegate {

    companion object {
        /**
         * Key of the accessories pseudo-slot. It has categories in slotCategories but no view in
         * slots, so code branches on it wherever a slot view would be used.
         */
        private const val ACCESSORIES = "accessories"

        /**
         * The closet categories each slot takes.
         */
        private val slotCategories = mapOf(
            "primaryTop" to listOf("primary_shirt", "top_layers"),
            "secondaryTop" to listOf("top_layers", "primary_shirt"),
            "primaryBottom" to listOf("pants", "dresses", "skirts"),
            "shoes" to listOf("shoes"),
            ACCESSORIES to listOf("accessories"),
        )
    }

    /**
     * Provided by each subclass and read in onCreateView, so it must be usable before the view
     * exists.
     */
    abstract val vm: BaseOutfitBuilderViewModel

    private var _binding: BaseOutfitBuilderBinding? = null
    /**
     * Valid between onCreateView and onDestroyView.
     */
    protected val binding get() = _binding!!

    /**
     * Replaced on every showItems call and kept so onClearItemClicked can uncheck the listed item.
     */
    private var itemAdapter: OutfitBuilderItemAdapter? = null

    /**
     * Rebuilt from the current binding on every read, so it is only valid while the view exists.
     * The accessories key has no entry here.
     */
    private val slots: Map<String, OutfitBuilderItem>
        get() = binding.builderView.binding.let {
            mapOf(
                "primaryTop" to it.primaryTop,
                "secondaryTop" to it.secondaryTop,
                "primaryBottom" to it.primaryBottom,
                "shoes" to it.shoes,
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.base_outfit_builder, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
        configureObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun configureUI() {
        val builder = binding.builderView.binding
        builder.filterBar.setVisibleOrGone(false)
        builder.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        builder.accessoryRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Restores each slot's item and checked state from the view model, so a recreated view
        // shows the earlier picks.
        slots.forEach { (key, slot) ->
            slot.delegate = this
            slot.item = vm.workingItems[key]
            slot.isSelected = key == vm.selectedOutfitBuilderItem
        }
        // Tapping either one again keeps accessories selected, since selectSlot is always given
        // ACCESSORIES here.
        builder.accessoryLabel.setOnClickListener { selectSlot(ACCESSORIES) }
        builder.accessoryChevron.setOnClickListener { selectSlot(ACCESSORIES) }
        showItems()
        showAccessories()
    }

    open fun configureObservers() {
        // The candidate list is rebuilt whenever the closet LiveData changes.
        vm.closet.observe(viewLifecycleOwner) { showItems() }
    }

    abstract fun onNextButtonClicked()

    abstract fun closeBuilder()

    fun onCancelClicked() {
        closeBuilder()
    }

    fun onClearItemClicked() {
        // Does nothing while no slot is selected.
        val key = vm.selectedOutfitBuilderItem ?: return
        if (key == ACCESSORIES) {
            // Clearing accessories empties the whole list, not just one accessory.
            vm.accessories = listOf()
            showAccessories()
        } else {
            vm.removeWorkingItem(key)
            slots[key]?.item = null
        }
        // Unchecks the item in the candidate list so it no longer looks chosen.
        itemAdapter?.selectedItem = null
        vm.clearButtonVisible.set(false)
    }

    override fun onHardwareBackClicked(): Boolean {
        closeBuilder()
        // Returning true tells the caller the back press was handled here.
        return true
    }

    private fun selectSlot(key: String?) {
        vm.selectedOutfitBuilderItem = key
        // At most one slot view ends up checked, and none when key is null or ACCESSORIES.
        slots.forEach { (slotKey, slot) -> slot.isSelected = slotKey == key }
        showItems()
    }

    /**
     * Lists the items the selected slot takes, with its current item checked.
     */
    private fun showItems() {
        val key = vm.selectedOutfitBuilderItem
        // No selection, or a key without categories, gives an empty list.
        val items = key?.let { vm.getClosetItems(slotCategories[it] ?: listOf()) } ?: listOf()
        itemAdapter = OutfitBuilderItemAdapter(requireContext(), items, this).also {
            binding.builderView.binding.recyclerView.adapter = it
            // Checking the slot's current item reports it back, which leaves the slot as it is.
            if (key != ACCESSORIES) it.selectedItem = key?.let { slotKey -> vm.workingItems[slotKey] }
        }
        // The clear button shows only when the selected slot holds something. For example, two
        // accessories show it and an empty primaryTop hides it.
        vm.clearButtonVisible.set(
            when (key) {
                null -> false
                ACCESSORIES -> vm.accessories.isNotEmpty()
                else -> vm.workingItems[key] != null
            }
        )
    }

    private fun showAccessories() {
        // Entries that are not Item are dropped, so only Items are drawn in the strip.
        val accessories = vm.accessories.filterIsInstance<Item>()
        // A new adapter is built on every call. Its own delegate accepts every tap and removes the
        // tapped accessory, separately from this fragment's delegate methods.
        binding.builderView.binding.accessoryRecycler.adapter =
            OutfitBuilderItemAdapter(requireContext(), accessories, object : OutfitBuilderItemAdapter.Delegate {
                override fun canSelectItem(item: ClosetViewItem, atPosition: Int) = true

                override fun onItemSelected(item: ClosetViewItem, atPosition: Int) {
                    // Tapping a chosen accessory takes it off.
                    vm.selectedAccessoryPosition = atPosition
                    // Removal is by id, so every entry with that id goes.
                    vm.accessories = vm.accessories.filter { it.id != item.id }
                    showAccessories()
                }
            })
    }

    /**
     * [OutfitBuilderItem.Delegate]
     */
    override fun onItemClicked(item: OutfitBuilderItem, selected: Boolean) {
        // A deselected slot, or one not found among slots by identity, clears the selection.
        selectSlot(if (selected) slots.entries.firstOrNull { it.value === item }?.key else null)
    }

    /**
     * [OutfitBuilderItemAdapter.Delegate]: an item may fill only one slot.
     */
    override fun canSelectItem(item: ClosetViewItem, atPosition: Int): Boolean {
        val key = vm.selectedOutfitBuilderItem
        // Example: with shirt A in primaryTop, choosing secondaryTop makes A unselectable.
        // Re-picking A for primaryTop is allowed, because its own slot is skipped. Accessories
        // accept anything.
        return key == ACCESSORIES || vm.workingItems.none { (slotKey, slotItem) -> slotKey != key && slotItem?.id == item.id }
    }

    override fun onItemSelected(item: ClosetViewItem, atPosition: Int) {
        val key = vm.selectedOutfitBuilderItem ?: return
        if (key == ACCESSORIES) {
            // Duplicates by id are ignored, but the strip is redrawn either way.
            if (vm.accessories.none { it.id == item.id }) vm.accessories = vm.accessories + item
            showAccessories()
        } else if (vm.workingItems[key]?.id != item.id) {
            vm.addWorkingItem(key, item as Item)
            slots[key]?.item = item
        }
        // Set even when nothing changed, since after either branch the selected slot holds an
        // item.
        vm.clearButtonVisible.set(true)
    }
}
