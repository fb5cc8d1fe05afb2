/*
 * Stores one item as a Room row keyed by id and userId together, with the ItemStyle and
 * ItemUserDetails fields flattened into the same table through @Embedded. As a ClosetViewItem, its
 * group reads and writes through to the style, and loadImageIntoView passes the image string to
 * Glide with a placeholder chosen by category.
 */
package com.calvenix.data

import android.content.Context
import android.widget.ImageView
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.calvenix.GlideApp
import com.calvenix.ui.closet.ClosetViewItem
import java.io.Serializable

/**
 * Because the key is the pair, two rows may share an id as long as their userId differs.
 */
@Entity(primaryKeys = ["id", "userId"])
data class Item (
        override var id: Int = 0,
        var userId: Int,
        override var name: String = "",
        override var category: String,
        override var image: String,
        @Embedded var style: ItemStyle?,
        @Embedded var userDetail: ItemUserDetails?
): Serializable, ClosetViewItem {

    /**
     * With no style, group reads as null and any assignment is dropped.
     */
    override var group: String?
        get() = if (style != null) style!!.group else null
        set(group) {
            if (style != null) {
                style!!.group = group
            }
        }

    override fun loadImageIntoView(imageView: ImageView, width: Int?, height: Int?) {
        // Placeholder drawable is looked up by category name
        val colorId = "ic_loading_${category}"
        val context = imageView.context
        // For category "shirt" this looks up drawable ic_loading_shirt; getIdentifier returns 0
        // when no such resource exists.
        val placeholderId = context.resources.getIdentifier(colorId, "drawable", context.packageName)
        // Resizing applies only when both sizes are given; a single null dimension falls through
        // to the unresized load.
        if (width != null && height != null) {
            GlideApp.with(context)
                    .load(image)
                    .override(width, height)
                    .placeholder(placeholderId)
                    .into(imageView)
        } else {
            GlideApp.with(context)
                    .load(image)
                    .placeholder(placeholderId)
                    .into(imageView)
        }
    }

    data class ItemStyle (
            var silhouette: String,
            var group: String?,
            var primaryColors: List<String>? = null,
            var accentColors: List<String>? = null,
            var cut: String?,
            var length: String?,
            var fabric: String?,
            var weight: String?,
            var pattern: String?,
            var sleeves: String?,
            var neck: String?,
            var waist: String?
    ) : Serializable

    data class ItemUserDetails (
            @ColumnInfo(name = "love_factor") var loveFactor: Int?,
            var size: Int?,
            var cost: Int?,
            var fit: Int?,
            var quality: Int?,
            var brand: String?,
            var costAmount: String?
    ) : Serializable

}
