package com.calvenix.ui.outfits

import androidx.recyclerview.widget.DiffUtil
import com.calvenix.data.Outfit

class OutfitDiffCallback : DiffUtil.ItemCallback<Outfit>() {
    override fun areItemsTheSame(oldItem: Outfit, newItem: Outfit): Boolean =
        oldItem.id == newItem.id

    /**
     * Outfits compare by id alone, so an edited outfit under the same id is only redrawn when it
     * is a different object.
     */
    override fun areContentsTheSame(oldItem: Outfit, newItem: Outfit): Boolean =
        oldItem === newItem
}
