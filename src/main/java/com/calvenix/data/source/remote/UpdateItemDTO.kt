/*
 * Builds an update payload from an Item plus an optional capsule list.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Item
import java.io.Serializable

data class UpdateItemDTO(
    var id: Int?,
    var name: String = "",
    var category: String,
    var image: String,
    var style: Item.ItemStyle?,
    var userDetail: Item.ItemUserDetails?,
    var capsules: List<String>?
) : Serializable {
    companion object {
        /**
         * capsules defaults to an empty list, but callers may still pass null explicitly.
         */
        fun fromItem(item: Item, capsules: List<String>? = emptyList()): UpdateItemDTO {
            return UpdateItemDTO(
                item.id,
                item.name,
                item.category,
                item.image,
                item.style,
                item.userDetail,
                capsules
            )
        }
    }
}
