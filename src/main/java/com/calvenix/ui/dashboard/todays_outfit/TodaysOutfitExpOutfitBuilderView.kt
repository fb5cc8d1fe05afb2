package com.calvenix.ui.dashboard.todays_outfit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvenix.data.Item
import com.calvenix.databinding.OutfitBuilderViewBinding
import com.calvenix.ui.closet.ClosetViewItem
import com.calvenix.ui.common.outfit.OutfitBuilderItem
import com.calvenix.ui.common.outfit.OutfitBuilderItemAdapter
import com.calvenix.ui.common.setVisibleOrGone

/**
 * The outfit builder of today's outfit: four slots (primaryTop, secondaryTop, primaryBottom,
 * shoes) and, under them, the closet items that fit the selected slot. Accessories are not offered.
 */
class TodaysOutfitExpOutfitBuilderView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), OutfitBuilderItem.Delegate {

    val binding = OutfitBuilderViewBinding.inflate(LayoutInflater.from(context), this, true)

    var delegate: Delegate? = null

    private val slots: Map<String, OutfitBuilderItem> = mapOf(
        "primaryTop" to binding.primaryTop,
        "secondaryTop" to binding.secondaryTop,
        "primaryBottom" to binding.primaryBottom,
        "shoes" to binding.shoes
    )

    init {
        binding.filterBar.setVisibleOrGone(false)
        binding.accessoriesWrapper.setVisibleOrGone(false)
        binding.accessoryRecycler.setVisibleOrGone(false)
        binding.accessoryLabel.setVisibleOrGone(false)
        binding.accessoryChevron.setVisibleOrGone(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        slots.forEach { (tag, slot) ->
            slot.delegate = this
            // A long press empties a filled slot.
            slot.setOnLongClickListener {
                if (slot.item == null) return@setOnLongClickListener false
                slot.item = null
                delegate?.onSlotCleared(tag)
                true
            }
        }
    }

    /**
     * Shows the items that can go in the selected slot; nothing when no slot is selected.
     */
    fun setItems(items: List<Item>, adapterDelegate: OutfitBuilderItemAdapter.Delegate) {
        binding.recyclerView.adapter = OutfitBuilderItemAdapter(context, items, adapterDelegate)
    }

    fun setSlotItem(tag: String, item: ClosetViewItem?) {
        slots[tag]?.item = item
    }

    fun selectedTag(): String? = slots.entries.firstOrNull { it.value.isSelected }?.key

    /* OutfitBuilderItem.Delegate */

    override fun onItemClicked(item: OutfitBuilderItem, selected: Boolean) {
        // Only one slot is selected at a time.
        slots.values.filter { it !== item }.forEach { it.isSelected = false }
        delegate?.onSlotSelected(if (selected) slots.entries.first { it.value === item }.key else null)
    }

    interface Delegate {
        fun onSlotSelected(tag: String?)
        fun onSlotCleared(tag: String)
    }
}
