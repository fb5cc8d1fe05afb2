/*
 * Holds an item's remote-data fields as a mutable Serializable value, with nested style, wear
 * statistics and user details that may each be null.
 */
package com.calvenix.data.source.remote

import java.io.Serializable
import java.util.Date

/**
 * Data layer data representation of an Item.
 */
data class ItemDTO(
    var id: Int = 0,
    var userId: Int,
    var name: String = "",
    var category: String,
    var image: String,
    var style: ItemStyleDTO?,
    var stats: ItemStatsDTO?,
    var userDetail: ItemUserDetailsDTO?,
): Serializable {

    /**
     * Only silhouette must be non-null; the color lists default to null rather than empty, so
     * callers must null-check them.
     */
    data class ItemStyleDTO(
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

    /**
     * A new item defaults to zero wears, while lastWorn must be passed explicitly.
     */
    data class ItemStatsDTO(
        var lastWorn: Date?,
        var timesWorn: Int = 0
    ) : Serializable

    /**
     * Every field is nullable, so an item can carry any subset of these ratings and the brand.
     */
    data class ItemUserDetailsDTO(
        var loveFactor: Int?,
        var size: Int?,
        var cost: Int?,
        var fit: Int?,
        var quality: Int?,
        var brand: String?
    ) : Serializable
}
