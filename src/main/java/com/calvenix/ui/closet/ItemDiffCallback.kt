/*
 * Lets DiffUtil match item tiles by id and treat a tile as unchanged only when the old and new
 * objects are equal.
 */
package com.calvenix.ui.closet

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ClosetViewItem>() {
    override fun areItemsTheSame(oldItem: ClosetViewItem, newItem: ClosetViewItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ClosetViewItem, newItem: ClosetViewItem): Boolean =
        oldItem == newItem
}
