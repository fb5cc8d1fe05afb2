/*
 * Public item record whose mutable fields fill the closet view contract.
 */
package com.calvenix.data

import com.calvenix.ui.closet.ClosetViewItem

data class PublicItem(
    override var id: Int,
    override var image: String,
    override var name: String,
    override var category: String,
    override var group: String?
) : ClosetViewItem
