/*
 * Models one row of a closet search list, which is either a real item, a header carrying only a
 * name, or a loading row, and loads the item's image with Glide.
 */
package com.calvenix.data.source.remote

import android.widget.ImageView
import com.calvenix.GlideApp
import com.calvenix.ui.closet.ClosetViewItem

data class ItemSearchResult(
    override var id: Int = 0,
    override var name: String = "",
    override var category: String,
    override var image: String,
    override var group: String?,
    var inCapsule: Boolean,
    var inCloset: Boolean,
    var isHeader: Boolean = false,
    var isLoader: Boolean = false
) : ClosetViewItem {
    companion object {
        /**
         * Sentinel ids for loader and header rows; newLoader and newHeader pair them with the
         * isLoader and isHeader flags.
         */
        const val LOADER_ID = -2
        const val HEADER_ID = -3

        fun newLoader(): ItemSearchResult {
            return ItemSearchResult(
                id = LOADER_ID,
                category = "",
                image = "",
                group = null,
                inCapsule = false,
                inCloset = false,
                isLoader = true
            )
        }

        fun newHeader(name: String): ItemSearchResult {
            return ItemSearchResult(
                id = HEADER_ID,
                name = name,
                category = "",
                image = "",
                group = null,
                inCapsule = false,
                inCloset = false,
                isHeader = true
            )
        }
    }
    /**
     * Keeps the interface signature with nullable sizes and only runs the ClosetViewItem default.
     */
    override fun loadImageIntoView(
        view: ImageView, width: Int?, height: Int?
    ) {
        super.loadImageIntoView(view, width, height)
    }
    /**
     * Overload for non-null sizes; Kotlin picks it over the nullable one when both arguments are
     * Int.
     */
    fun loadImageIntoView(imageView: ImageView, width: Int, height: Int) {
        // For category "shoes" this gives "ic_loading_shoes".
        val resourceId = "ic_loading_${this.category}"
        val context = imageView.context
        // getIdentifier returns 0 when no drawable has this name.
        val drawableResourceId = context
            .resources
            .getIdentifier(resourceId, "drawable", context.packageName)

        // Resizes to exactly width by height and shows the category drawable until the image
        // loads.
        GlideApp.with(imageView.context)
            .load(this.image)
            .override(width, height)
            .placeholder(drawableResourceId)
            .into(imageView)
    }
}
