/*
 * Models search results as a hit count and a list of hits, each wrapping one document.
 */
package com.calvenix.data.source.remote

import com.calvenix.ui.closet.ClosetViewItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class TypesenseSearchResults(
    var identifier: UUID?,
    val found: Int,
    val hits: List<Hit>
): Serializable {

    data class Document(
        @SerializedName("numeric_id")
        override var id: Int,
        override var category: String,
        override var image: String,
        override var name: String,
        override var group: String?
    ): Serializable, ClosetViewItem

    data class Hit(val document: Document): Serializable
}
