/*
 * Closed set of message payloads: plain text, one outfit, or a list of items, each Serializable.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.BaseOutfit
import com.calvenix.data.Item
import java.io.Serializable

sealed class MessageContent : Serializable {
    data class Text(val text: String) : MessageContent()
    data class Outfit(val outfit: BaseOutfit) : MessageContent()
    data class ItemList(val items: List<Item>) : MessageContent()
}
