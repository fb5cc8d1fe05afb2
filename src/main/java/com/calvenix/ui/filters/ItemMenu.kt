/*
 * Holds a serializable filter-menu model and turns each MenuFilterClass into a filter row for
 * ItemFilterView. buildFilterRow picks a row kind from the filter's type string and hands the
 * filter to one of four private builders. Each builder maps the filter's styles one-to-one, in
 * order, into filter items. MenuFilter lists its styles as plain strings, whereas MenuFilterClass
 * carries full FilterStyle objects.
 */
package com.calvenix.ui.filters

import android.content.Context
import android.view.View
import com.calvenix.R
import java.io.Serializable

data class ItemMenu(
    var category: Category,
    var filters: List<MenuFilterClass>
) : Serializable {


    data class Category(
        // Category tag (for comparisons)
        var tag: String,
        // Display name
        var displayName: String,
        // Whether only one filter option can be selected
        var isSingleSelection: Boolean,
        // Whether selection is required
        var requiresSelection: Boolean,
        // Menu items
        var menu: List<MenuElement>
    ) : Serializable

    data class MenuElement(
        // Element tag (for comparisons)
        var tag: String,
        // Display name
        var displayName: String,
        // Excluded wardrobes, if necessary
        var excludedWardrobes: List<String>,
        // Filters for this menu element
        var filters: List<MenuFilter>
    ) :Serializable

    data class MenuFilter(
        // Filter tag (for comparisons)
        var tag: String,
        // Filter styles
        var styles: List<String>
    ) :Serializable

    /**
     * hex and image are read only by the color builder, which passes both through as given. image
     * is also read by the image builder, where it names a drawable resource and must not be null.
     */
    data class FilterStyle(
        var tag: String,
        var title: String,
        var hex: String?,
        var image: String?
    ) :Serializable

    /**
     * type must be exactly "color", "image", "capsule" or "checkbox", or buildFilterRow throws.
     */
    data class MenuFilterClass(
        // Filter tag (for comparisons)
        var tag: String,
        // Filter type (image, color, capsule, etc.)
        var type: String,
        // Filter display name
        var displayName: String,
        // Whether only one style can be chosen for this filter
        var isSingleSelection: Boolean,
        // Whether selection is mandatory
        var requiresSelection: Boolean,
        // Filter styles
        var styles: List<FilterStyle>
    ) :Serializable


    fun buildFilterRow(context: Context, filter:MenuFilterClass) : ItemFilterView.FilterRow<out FilterGroup, out ItemFilterView.FilterItem<View>> {
        // The type match is exact and case-sensitive. "color", "image" and "capsule" all produce a
        // ScrollableFilterRow, and only "checkbox" produces a CheckboxFilterRow. The tag and both
        // selection flags are passed through unchanged, and any other type string throws a
        // RuntimeException.
        return when(filter.type) {
            "color" -> ItemFilterView.ScrollableFilterRow(
                filter.tag,
                buildColorFilter(filter),
                filter.isSingleSelection,
                filter.requiresSelection
            )
            "image" -> ItemFilterView.ScrollableFilterRow(
                filter.tag,
                buildImageFilter(context, filter),
                filter.isSingleSelection,
                filter.requiresSelection
            )
            "capsule" -> ItemFilterView.ScrollableFilterRow(
                filter.tag,
                buildCapsuleFilter(filter),
                filter.isSingleSelection,
                filter.requiresSelection
            )
            "checkbox" -> ItemFilterView.CheckboxFilterRow(
                filter.tag,
                buildCheckboxFilter(filter),
                filter.isSingleSelection,
                filter.requiresSelection
            )

            else -> throw RuntimeException("Invalid filter type: ${filter.type}")
        }
    }

    private fun buildCapsuleFilter(filter: MenuFilterClass):List<ItemFilterView.CapsuleButtonFilterItem> {
        return filter.styles.map { style ->
            ItemFilterView.CapsuleButtonFilterItem(
            tag = style.tag,
            title = style.title
            )
        }
    }

    private fun buildCheckboxFilter(filter: MenuFilterClass): List<ItemFilterView.CheckBoxFilterItem> {
        return filter.styles.map { style ->
            ItemFilterView.CheckBoxFilterItem(
                tag = style.tag,
                title = style.title
            )
        }
    }

    private fun buildColorFilter(filter: MenuFilterClass):List<ItemFilterView.ColorButtonFilterItem> {
        // The tint is a color resource id, not a color value. Only the tags "white" and
        // "dark_white" get neutralDarkGray, and every other tag gets the platform white.
        return filter.styles.map { style ->
            val iconColor = when (style.tag) {
                "white","dark_white" -> R.color.neutralDarkGray
                else -> android.R.color.white
            }

            // hex and image stay nullable here, so a style may carry either, both or neither.
            ItemFilterView.ColorButtonFilterItem(
                tag = style.tag,
                title = style.title,
                colorHex = style.hex,
                backgroundImage = style.image,
                iconTint = iconColor
            )
        }
    }

    private fun buildImageFilter(context: Context, filter: MenuFilterClass): List<ItemFilterView.ToggleButtonFilterItem> {
        // getIdentifier looks the drawable up by name in the app's own package and returns 0 when
        // no such drawable exists. The !! throws a NullPointerException if any style of an "image"
        // filter has no image.
        return filter.styles.map { style ->
            val drawable = context.resources.getIdentifier(style.image!!,"drawable", context.packageName)
            // onText and offText both reuse the title, so the label is the same in both toggle
            // states.
            ItemFilterView.ToggleButtonFilterItem(
                tag = style.tag,
                title = style.title,
                onText = style.title,
                offText = style.title,
                background = drawable
            )
        }
    }


}
