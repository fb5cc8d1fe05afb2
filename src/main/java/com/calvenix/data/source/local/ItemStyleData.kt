/*
 * Holds a serializable catalogue of item styles: a tree of categories, groups and silhouettes,
 * each tagged with the wardrobes it is valid in, plus a table of attributes and their options. The
 * selector queries walk this tree from the top down and filter each level by wardrobe, so a caller
 * narrows to a category, then a group, then a silhouette. For an item, the silhouette key is
 * resolved back to its category and group. The attribute table is then split into required and
 * optional sets, after removing the attributes the silhouette fixes. Each attribute builds its own
 * filter row for ItemFilterView, picking the row and item kind from its type string.
 * getAttributesForItem writes into the shared attribute options and silhouette fixedAttributes
 * maps, so its results depend on earlier calls.
 */
package com.calvenix.data.source.local

import android.content.Context
import android.view.View
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.ui.filters.FilterGroup
import com.calvenix.ui.filters.ItemFilterView
import java.io.Serializable

/**
 * Both maps are keyed by identifier, and LinkedHashMap keeps insertion order, so selector results
 * and filter rows come out in the order the entries were added.
 */
data class ItemStyleData(
    val attributes: LinkedHashMap<String, Attribute>,
    val categories: LinkedHashMap<String, Category>,
) : Serializable {

    /**
     * validAttributes and requiredAttributes hold keys into the top-level attributes map.
     * getAttributesForItem treats required keys as selected and the remaining valid keys as
     * selectable.
     */
    data class Category(
        val displayName: String,
        val image: String,
        val validWardrobes: List<String>,
        val validAttributes: List<String>,
        val requiredAttributes: List<String>,
        val groups: LinkedHashMap<String, Group>,
    ) : Serializable

    /**
     * Each level checks its own validWardrobes, so a group is reachable only when both it and its
     * category list the wardrobe.
     */
    data class Group(
        val displayName: String,
        val image: String,
        val validWardrobes: List<String>,
        val defaultSilhouette: String?,
        val silhouettes: LinkedHashMap<String, Silhouette>
    ) : Serializable

    /**
     * fixedAttributes maps an attribute key to one option key, and getAttributesForItem adds
     * entries to it. attributeChoices maps an attribute key to its allowed option keys, and an
     * empty array leaves all options in place.
     */
    data class Silhouette(
        val displayName: String,
        val image: String,
        val validWardrobes: List<String>,
        val fixedAttributes: LinkedHashMap<String, String>,
        val defaultAttributes: LinkedHashMap<String, String>,
        val attributeChoices: LinkedHashMap<String, Array<String>>
    ) : Serializable

    /**
     * options is var so that getAttributesForItem can replace it with a narrowed copy.
     */
    data class Attribute(
        val displayName: String,
        val type: String,
        val isSingleSelection: Boolean,
        var options: LinkedHashMap<String, Option>
    ) : Serializable {
        /**
         * Drops one trailing lowercase s, so "Colors" becomes "Color". Names without it are
         * returned unchanged.
         */
        fun getDisplayNameSingular(): String {
            return if (displayName.endsWith("s")) displayName.dropLast(1)
            else displayName
        }

        /**
         * The types simple, image and color give scrollable rows, and ordinal gives a checkbox
         * row, each listing the options in map order. Any other type string throws
         * RuntimeException, so every attribute rendered here must use one of these four types.
         */
        fun getView(context: Context, tag: String): ItemFilterView.FilterRow<out FilterGroup, out ItemFilterView.FilterItem<View>> {
            return when(type) {
                "simple" -> ItemFilterView.ScrollableFilterRow(tag, buildCapsuleFilter(), isSingleSelection, false)
                "image" -> ItemFilterView.ScrollableFilterRow(tag, buildImageFilter(context), isSingleSelection, false)
                "color" -> ItemFilterView.ScrollableFilterRow(tag, buildColorFilter(), isSingleSelection, false)
                "ordinal" -> ItemFilterView.CheckboxFilterRow(tag, buildCheckboxFilter(), isSingleSelection, false)
                else -> throw RuntimeException("Invalid filter type: $type")
            }

        }

        // region Build Filters

        private fun buildCapsuleFilter(): List<ItemFilterView.CapsuleButtonFilterItem> {
            val filters = mutableListOf<ItemFilterView.CapsuleButtonFilterItem>()
            for((k, v) in options) {
                filters.add(
                    ItemFilterView.CapsuleButtonFilterItem(
                        tag = k,
                        title = v.displayName
                    )
                )
            }

            return filters
        }

        private fun buildCheckboxFilter(): List<ItemFilterView.CheckBoxFilterItem> {
            val filters = mutableListOf<ItemFilterView.CheckBoxFilterItem>()
            for((k, v) in options) {
                // Every "Sleeved" is removed from the title without trimming, so "Short Sleeved"
                // becomes "Short " with a trailing space.
                filters.add(
                    ItemFilterView.CheckBoxFilterItem(
                        tag = k,
                        title = v.displayName.replace("Sleeved", "")
                    )
                )
            }

            return filters
        }

        private fun buildColorFilter(): List<ItemFilterView.ColorButtonFilterItem> {
            val filters = mutableListOf<ItemFilterView.ColorButtonFilterItem>()
            for((k, v) in options) {
                // Only the keys white and dark_white get the dark gray tint; every other key gets
                // white.
                val imageTint = when (k) {
                    "white", "dark_white" -> R.color.neutralDarkGray
                    else -> android.R.color.white
                }

                filters.add(
                    ItemFilterView.ColorButtonFilterItem(
                        tag = k,
                        title = v.displayName,
                        colorHex = v.hex,
                        backgroundImage = v.image,
                        iconTint = imageTint
                    )
                )
            }

            return filters
        }

        private fun buildImageFilter(context: Context): List<ItemFilterView.ToggleButtonFilterItem> {
            val filters = mutableListOf<ItemFilterView.ToggleButtonFilterItem>()
            for((k, v) in options) {
                // v.image!! throws NullPointerException for an option with no image, so image-type
                // attributes need an image name on each option. A name with no matching drawable
                // yields id 0.
                val imageId = context.resources.getIdentifier(v.image!!, "drawable", context.packageName)
                filters.add(
                    ItemFilterView.ToggleButtonFilterItem(
                        tag = k,
                        title = v.displayName,
                        onText = v.displayName,
                        offText = v.displayName,
                        background = imageId
                    )
                )
            }

            return filters
        }

        // endregion
    }

    /**
     * Color rows read hex and image, while image rows read image and require it to be non-null.
     */
    data class Option(
        val displayName: String,
        val hex: String?,
        val image: String?,
        val denimEquivalent: String?
    ) : Serializable

    // region Selector Queries

    fun getCategories(wardrobe: String) : Map<String, Category> {
        // Keeps only categories whose validWardrobes contains the wardrobe, so an unknown wardrobe
        // gives an empty map.
        return categories.filter { (_, v) ->
            v.validWardrobes.contains(wardrobe)
        }
    }

    fun getGroups(wardrobe: String, category: String) : Map<String, Group> {
        val c = getCategories(wardrobe)

        // first() throws NoSuchElementException when the category key is absent or not valid for
        // the wardrobe. Otherwise the result is that category's groups, also filtered by wardrobe.
        return c.filter { (k, _) ->
            k == category
        }.entries.first().value.let { g ->
            g.groups
        }.filter {
                (_, v) ->
            v.validWardrobes.contains(wardrobe)
        }
    }

    fun getSilhouettes(wardrobe: String, category: String, group: String) : Map<String, Silhouette> {
        val g = getGroups(wardrobe, category)

        // Uses the same pattern one level down: the group must exist in the wardrobe-filtered
        // groups or first() throws.
        return g.filter { (k, _) ->
            k == group
        }.entries.first().value.let { s ->
            s.silhouettes
        }.filter { (_, v) ->
            v.validWardrobes.contains(wardrobe)
        }
    }

    fun getAttributesForItem(
        item: Item,
        wardrobe: String
    ): Pair<LinkedHashMap<String, Attribute>, LinkedHashMap<String, Attribute>> {
        // return a selected attributes map and a selectable attributes map
        // options are narrowed to the silhouette's attributeChoices; a single remaining option becomes fixed
        // selected attributes - required attributes of the category that are not fixed
        // selectable attributes - valid attributes of the category that are neither fixed nor required
        val s = item.style ?: return Pair(LinkedHashMap(), LinkedHashMap())
        val selectedAttributes = LinkedHashMap<String, Attribute>()
        val selectableAttributes = LinkedHashMap<String, Attribute>()
        // Returns two empty maps when the silhouette key is not found under any category and group
        // valid for the wardrobe.
        val silhouette = resolveCategoryGroupAndSilhouette(s.silhouette, wardrobe) ?: return Pair(selectedAttributes, selectableAttributes)

        for (a in this.attributes) {
            val key = a.key
            val attr = a.value

            // A missing entry or an empty array leaves the options untouched. For example, options
            // {a,b,c} with choices [b,c] keep {b,c} in their original map order.
            val choiceArray = silhouette.third.attributeChoices[key]
            if (choiceArray != null) {
                if (choiceArray.isNotEmpty()) {
                    val newOptions = LinkedHashMap(attr.options.filter { (optionKey, _) ->
                        choiceArray.contains(optionKey)
                    })

                    // This replaces options on the shared Attribute inside this.attributes, so the
                    // narrowing persists into later calls for other items. Later getView calls
                    // also list only the narrowed options.
                    attr.options = newOptions
                }
            }

            // A single remaining option is written into the silhouette's fixedAttributes, and that
            // also persists. For example, choices [b] leave {b} and fix the key to "b".
            if (attr.options.size == 1) {
                silhouette.third.fixedAttributes[key] = attr.options.entries.first().key
            }

            // Fixed beats required, and required beats valid; attributes the category lists in
            // neither place are dropped. this.attributes[key] returns the same object as attr,
            // carrying the narrowed options.
            if (silhouette.third.fixedAttributes.keys.contains(key)) {
                // skip attribute because it's fixed
            } else if (silhouette.first.requiredAttributes.contains(key)) {
                // add to selected attributes
                val a = this.attributes[key]
                if (a != null) {
                    selectedAttributes[key] = a
                }
            } else if(silhouette.first.validAttributes.contains(key)) {
                // add to selectable attributes
                val a = this.attributes[key]
                if (a != null) {
                    selectableAttributes[key] = a
                }
            }
        }

        return Pair(selectedAttributes, selectableAttributes)
    }

    // endregion

    // region Item Utility Functions

    fun resolveCategoryGroupAndSilhouette(silhouette: String, wardobe: String): Triple<Category, Group, Silhouette>? {
        // Scans every valid category, group and silhouette without stopping at a match. If one
        // silhouette key appears in several places, the last match in map order is returned, and
        // null is returned if there is none.
        var resolvedSilhouette: Triple<Category, Group, Silhouette>? = null
        // get list of all valid categories by wardrobe
        val categories = categories.filter { (_, v) ->
            v.validWardrobes.contains(wardobe)
        }

        // get list of all valid groups within categories by wardrobe
        for ((_, categoryValue) in categories) {
            val groups = categoryValue.groups.filter { (_, v) ->
                v.validWardrobes.contains(wardobe)
            }

            // get list of all valid silhouettes within groups by wardrobe
            for ((_, groupValue) in groups) {
                val silhouettes = groupValue.silhouettes.filter { (_, v) ->
                    v.validWardrobes.contains(wardobe)
                }
                // resolve the item's group and categories based on the selected silhouette and wardrobe
                for ((silhouetteKey, _) in silhouettes) {
                    // third reads the unfiltered silhouettes map with !!. The key comes from a
                    // filtered copy of that same map, so it is present.
                    if (silhouetteKey == silhouette) {
                        resolvedSilhouette = Triple(
                            first = categoryValue,
                            second = groupValue,
                            third = groupValue.silhouettes[silhouette]!!
                        )
                    }
                }
            }
        }

        return resolvedSilhouette
    }

    /**
     * Unlike resolveCategoryGroupAndSilhouette, this ignores wardrobes and searches every category
     * and group. The last match in iteration order wins, and null means no silhouette has that
     * key.
     */
    fun getSihouette(key: String): Silhouette? {
        var categoryObject: Silhouette? = null

        categories.values.forEach { category ->
            category.groups.values.forEach { group ->
                group.silhouettes.forEach { (k, v) ->
                    if (key == k) {
                        categoryObject = v
                    }
                }
            }
        }

        return categoryObject
    }

    // endregion
}
