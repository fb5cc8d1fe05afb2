/*
 * Flattens a ShoppingItem into a serializable form where the linked item is kept only by its id.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Item
import com.calvenix.data.ShoppingItem
import java.io.Serializable

data class ShoppingItemDTO(
    var id: Long?,
    var name: String,
    var notes: String,
    var itemId: Long?,
    var photo: String?
) : Serializable {
    companion object {
        /**
         * Null notes become an empty string, and a missing item yields a null itemId.
         */
        fun fromShoppingItem(shoppingItem: ShoppingItem): ShoppingItemDTO {
            return ShoppingItemDTO(
                shoppingItem.id.toLong(),
                shoppingItem.name,
                shoppingItem.notes ?: "",
                shoppingItem.item?.id?.toLong(),
                shoppingItem.photo
            )
        }
    }
}
