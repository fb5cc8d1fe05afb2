package com.calvenix.ui.outfits

import androidx.recyclerview.widget.DiffUtil
import com.calvenix.data.HistoryOutfitItem

class HistoryOutfitItemDiffCallback : DiffUtil.ItemCallback<HistoryOutfitItem>() {
    override fun areItemsTheSame(oldItem: HistoryOutfitItem, newItem: HistoryOutfitItem): Boolean =
        oldItem.uuid == newItem.uuid

    /**
     * Items compare by uuid alone, so a changed item is only redrawn when it is a different
     * object.
     */
    override fun areContentsTheSame(oldItem: HistoryOutfitItem, newItem: HistoryOutfitItem): Boolean =
        oldItem === newItem
}
