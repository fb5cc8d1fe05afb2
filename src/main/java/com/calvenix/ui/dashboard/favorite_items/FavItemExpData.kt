/*
 * Holds a fixed table of favorite-item groups, each with a key, a display name read from the app's
 * string resources, the category strings it covers, a button icon and a list of placeholder
 * drawable pairs. The table lives in the companion object, so it is built once, the first time the
 * companion is used, and CalvenixApplication.resources must be usable by then. Each group's item
 * count comes from its placeholder list, so adding or removing a pair changes that count.
 */
package com.calvenix.ui.dashboard.favorite_items

import android.content.res.Resources
import com.calvenix.CalvenixApplication
import com.calvenix.R
import java.io.Serializable

/**
 * Data class to hold info about each favorite item category
 */
data class FavItemExpData(var key: String, var displayName: String, var categories: List<String>, var buttonIcon: Int,
    var placeholderIcons: List<Pair<Int, Int>> )
    : Serializable {

    /**
     * Recomputed on each read from the placeholder list; for example, layers has 3 pairs and so 3
     * items, while tops, bottoms and shoes have 4 each.
     */
    val numItems: Int
        get() = placeholderIcons.size

    companion object {
        /**
         * The display names below are resolved through this once, when the array is built, so they
         * keep the strings from that moment.
         */
        val resources: Resources = CalvenixApplication.resources
        /**
         * There are four groups, with keys layers, tops, bottoms and shoes. Only bottoms covers
         * more than one category string (pants, dresses and skirts). In every Pair, the first
         * drawable is a _men image and the second is a _women image.
         */
        val items = arrayOf(
                FavItemExpData("layers", resources.getString(R.string.sp_favitems_layers_display), listOf("top_layers"),
                        R.drawable.ic_filter_top_layers, listOf(
                        Pair(R.drawable.group_jackets_men, R.drawable.group_jackets_women),
                        Pair(R.drawable.group_blazer_men, R.drawable.group_cover_ups_women),
                        Pair(R.drawable.group_sweatshirt_men, R.drawable.group_sweatshirt_women))),
                FavItemExpData("tops", resources.getString(R.string.sp_favitems_tops_display), listOf("primary_shirt"),
                        R.drawable.ic_filter_primary_shirt, listOf(
                        Pair(R.drawable.group_tshirt_men, R.drawable.group_tshirt_women),
                        Pair(R.drawable.group_tshirt_men, R.drawable.group_top_women),
                        Pair(R.drawable.group_polo_shirt_men, R.drawable.group_polo_shirt_women),
                        Pair(R.drawable.group_button_front_men, R.drawable.group_button_front_women))),
                FavItemExpData("bottoms", resources.getString(R.string.sp_favitems_bottoms_display), listOf("pants", "dresses", "skirts"),
                        R.drawable.ic_filter_pants, listOf(
                        Pair(R.drawable.group_jeans_men, R.drawable.group_jeans_women),
                        Pair(R.drawable.group_chinos_men, R.drawable.group_chinos_women),
                        Pair(R.drawable.group_dress_trousers_men, R.drawable.group_day_dress_women),
                        Pair(R.drawable.group_shorts_men, R.drawable.group_skirt_women))),
                FavItemExpData("shoes", resources.getString(R.string.sp_favitems_shoes_display), listOf("shoes"),
                        R.drawable.ic_filter_shoes_both, listOf(
                        Pair(R.drawable.group_sneakers_men, R.drawable.group_sneakers_women),
                        Pair(R.drawable.group_loafers_men, R.drawable.group_heels_women),
                        Pair(R.drawable.group_boots_men, R.drawable.group_boots_women),
                        Pair(R.drawable.group_sandals_men, R.drawable.group_sandals_women)))
        )
    }
}
