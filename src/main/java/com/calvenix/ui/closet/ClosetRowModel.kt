package com.calvenix.ui.closet

import com.calvenix.data.ClosetCategory

/**
 * One row of the closet list: a category and its items, ending with the add cell.
 */
data class ClosetRowModel(
    val category: ClosetCategory,
    val items: List<ClosetViewItem>
)
