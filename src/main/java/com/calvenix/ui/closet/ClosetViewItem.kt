package com.calvenix.ui.closet

import android.widget.ImageView
import com.calvenix.GlideApp
import java.io.Serializable

/**
 * Anything shown as an item tile: closet items, search results, catalog items and the add cell.
 */
interface ClosetViewItem : Serializable {
    var id: Int
    var name: String
    var image: String
    var category: String
    var group: String?

    /**
     * Loads image with the category's "ic_loading_<category>" drawable as placeholder, resized
     * when both sizes are given.
     */
    fun loadImageIntoView(imageView: ImageView, width: Int? = null, height: Int? = null) {
        val context = imageView.context
        val placeholderId = context.resources.getIdentifier("ic_loading_$category", "drawable", context.packageName)
        var request = GlideApp.with(context)
            .load(image)
            .placeholder(placeholderId)
        if (width != null && height != null) {
            request = request.override(width, height)
        }
        request.into(imageView)
    }
}
