/*
 * A ClosetViewItem filled with placeholder values, whose id defaults to -1 to match the companion
 * ID constant.
 */
package com.calvenix.data

import com.calvenix.ui.closet.ClosetViewItem

data class AddItemItem(
    override var id: Int = -1,
    override var name: String = "",
    override var image: String = "",
    override var category: String = "",
    override var group: String? = null
): ClosetViewItem {
    companion object {
        const val ID = -1
    }
}
