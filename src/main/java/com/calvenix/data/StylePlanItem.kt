/*
 * Builds a fixed catalog of style-plan experiences once, from string resources, when the companion
 * object is first used. Each entry ties display text to image base names, a navigation graph, an
 * item cap, a sort position and a free flag. Each entry's id is the ordinal of the matching
 * StylePlanItems constant, and getItemById finds entries by that id. The two drawable getters turn
 * an entry's image base name into a drawable id for a given wardrobe. Entries are Serializable, so
 * each one can be passed whole.
 */
package com.calvenix.data

import android.content.Context
import android.content.res.Resources
import com.calvenix.CalvenixApplication
import com.calvenix.R
import com.calvenix.utils.getWardobeSpecificDrawableId
import java.io.Serializable

/**
 * Text fields hold already-resolved strings, not resource ids. instructions may be null, and
 * landingTitle may be empty, as it is for the favorites entry. isFree stays false unless an entry
 * passes true, as the favorites and first-capsule entries do.
 */
data class StylePlanItem(
    var id: Int,
    var title: String,
    var landingTitle: String,
    var description: String,
    var landingDescription: String,
    var instructions: String?,
    var landingImage: String,
    var carouselImage: String,
    var buttonTitle: String,
    var navGraphId: Int,
    var maxItems: Int,
    var sortOrder: Int,
    var isFree: Boolean = false
) : Serializable {
    companion object {
        /**
         * Read once, when the companion is first used, so CalvenixApplication.resources must be
         * ready before then. Titles and descriptions are resolved at that moment and never
         * re-read.
         */
        val resources: Resources = CalvenixApplication.resources

        /**
         * Entries follow the enum's declaration order, so their ids run 0 to 6, but sortOrder does
         * not follow that order. The values are -100, 10, 10, 10, 1, 2, 2, so ties are possible
         * and any sort by it must accept them. The first five entries reuse their description as
         * landingDescription. Only the last two read a separate landing description string.
         */
        val items = arrayOf(
            StylePlanItem(
                StylePlanItems.FavoriteItemsExperience.ordinal,
                resources.getString(R.string.sp_favitems_title),
                "",
                resources.getString(R.string.sp_favitems_description),
                resources.getString(R.string.sp_favitems_description),
                null,
                "favorite_items",
                "favorite_items",
                resources.getString(R.string.sp_favitems_button_title),
                R.navigation.closet_template_nav_graph,
                15,
                -100,
                true
            ),
            StylePlanItem(
                StylePlanItems.ReviewOutfitsExperience.ordinal,
                resources.getString(R.string.sp_reviewoutfits_title),
                resources.getString(R.string.sp_reviewoutfits_landing_title),
                resources.getString(R.string.sp_reviewoutfits_description),
                resources.getString(R.string.sp_reviewoutfits_description),
                resources.getString(R.string.sp_reviewoutfits_instructions),
                "review_outfits_landing",
                "review_outfits",
                resources.getString(R.string.sp_reviewoutfits_button_title),
                R.navigation.sp_review_outfits_nav_graph,
                30,
                10
                ),
            StylePlanItem(
                StylePlanItems.ReviewItemsExperience.ordinal,
                resources.getString(R.string.sp_reviewitems_title),
                resources.getString(R.string.sp_reviewitems_landing_title),
                resources.getString(R.string.sp_reviewitems_description),
                resources.getString(R.string.sp_reviewitems_description),
                null,
                "review_items",
                "review_items",
                resources.getString(R.string.sp_reviewitems_button_title),
                R.navigation.sp_review_items_nav_graph,
                30,
                10
                ),
            StylePlanItem(
                StylePlanItems.ReviewUnwornExperience.ordinal,
                resources.getString(R.string.sp_storage_title),
                resources.getString(R.string.sp_storage_landing_title),
                resources.getString(R.string.sp_storage_description),
                resources.getString(R.string.sp_storage_description),
                resources.getString(R.string.sp_storage_instructions),
                "review_unworn_landing",
                "review_unworn",
                resources.getString(R.string.sp_storage_button_title),
                R.navigation.sp_storage_nav_graph,
                30,
                10
                ),
            StylePlanItem(
                StylePlanItems.FirstCapsuleExperience.ordinal,
                resources.getString(R.string.sp_firstcapsule_title),
                resources.getString(R.string.sp_firstcapsule_landing_title),
                resources.getString(R.string.sp_firstcapsule_description),
                resources.getString(R.string.sp_firstcapsule_description),
                null,
                "capsule_experience_landing",
                "capsule_experience",
                resources.getString(R.string.sp_firstcapsule_button_title),
                R.navigation.sp_capsule_nav_graph,
                15,
                1,
                true
            ),
            StylePlanItem(
                StylePlanItems.TodaysOutfitExperience.ordinal,
                resources.getString(R.string.sp_todays_outfit_title),
                resources.getString(R.string.sp_todays_outfit_landing_title),
                resources.getString(R.string.sp_todays_outfit_description),
                resources.getString(R.string.sp_todays_outfit_landing_description),
                null,
                "sp_todays_outfit_landing",
                "sp_todays_outfit",
                resources.getString(R.string.sp_todays_outfit_button_title),
                R.navigation.sp_todays_outfit_nav_graph,
                15,
                2
                ),
            StylePlanItem(
                StylePlanItems.ItemPriceExperience.ordinal,
                resources.getString(R.string.sp_item_price_title),
                resources.getString(R.string.sp_item_price_landing_title),
                resources.getString(R.string.sp_item_price_description),
                resources.getString(R.string.sp_item_price_landing_description),
                null,
                "sp_item_price",
                "sp_item_price",
                resources.getString(R.string.sp_item_price_button_title),
                R.navigation.sp_item_price_nav_graph,
                30,
                2)
        )

        /**
         * Scans the array in order and returns the first entry whose id matches, or null when none
         * does. For example, id 4 gives the first-capsule entry, while 7 or -1 gives null.
         */
        fun getItemById(id: Int): StylePlanItem? {
            for (item in items) {
                if (item.id == id) { return item }
            }
            return null
        }
    }

    /**
     * Entry ids come from these ordinals, so reordering or inserting constants changes the ids of
     * existing entries. Ids obtained before such a change would then resolve to a different entry.
     */
    enum class StylePlanItems {
        FavoriteItemsExperience,
        ReviewOutfitsExperience,
        ReviewItemsExperience,
        ReviewUnwornExperience,
        FirstCapsuleExperience,
        TodaysOutfitExperience,
        ItemPriceExperience
    }

    /**
     * Passes carouselImage with the wardrobe to getWardobeSpecificDrawableId. Some entries use the
     * same base name for carousel and landing.
     */
    fun getCarouselDrawableId(context: Context, wardrobe: String): Int {
        return getWardobeSpecificDrawableId(carouselImage, context, wardrobe)
    }

    /**
     * Works like the carousel getter but starts from landingImage.
     */
    fun getLandingDrawableId(context: Context, wardrobe: String): Int {
        return getWardobeSpecificDrawableId(landingImage, context, wardrobe)
    }
}
