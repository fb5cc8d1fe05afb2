/*
 * A LinearLayout that reads a filter menu from the menu.json asset with Gson and builds rows of
 * filter buttons from it: a top row of text buttons, then a category row and one row per menu
 * filter beneath it. The constructor inflates the layout and loads the menu, and draw() builds the
 * rows once; wardrobe and initalSelectedCategory must be set before draw() runs. Checking a top
 * button shows the second-level row with the same tag and hides the others. Checking or unchecking
 * a second-level button updates queryParameters and the delegate's tags, then sends the whole
 * query to the Delegate. Choosing a category clears the other rows and disables top buttons that
 * category does not list.
 */
package com.calvenix.ui.filters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.calvenix.R
import com.calvenix.data.ClosetCategory
import com.calvenix.data.Wardrobe
import com.calvenix.ui.common.dp
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader

class ItemFilterView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * After draw() this holds the single top row; draw() treats a non-empty list as "already
     * built" and returns early.
     */
    val levelOneFilters = ArrayList<FilterRow<*,*>>()
    /**
     * The category row is always first, followed by one row per itemMenu.filters entry, in the
     * same order their groups are added to root.
     */
    val levelTwoFilters = ArrayList<FilterRow<*,*>>()
    /**
     * Taken from the inflated layout's first child; every row group is added here, and
     * hideAllSecondLevelFilters walks its children.
     */
    lateinit var root: LinearLayout
    private lateinit var itemMenu: ItemMenu

    var wardrobe: Wardrobe? = null
    /**
     * Read only in draw(), where its id is matched against the category row's item tags.
     */
    var initalSelectedCategory: ClosetCategory? = null

    var delegate: Delegate? = null
    /**
     * Empty while no category is selected; showBottomMenu uses it to look up which styles a filter
     * row may show.
     */
    private var selectedCategoryTag: String = ""

    /**
     * Maps a row tag to the tags of its selected items; a key is removed once its list empties,
     * and buildSearchQuery flattens it for the delegate.
     */
    private val queryParameters = HashMap<String, ArrayList<String>>()

    init {
        // Inflation must come before getChildAt(0) below; any failure to read or parse the menu
        // asset is thrown from this constructor.
        View.inflate(context, R.layout.item_filter_view, this)
        loadItemMenu()
        root = getChildAt(0) as LinearLayout
    }

    /**
     * Builds both levels, shows the category row and checks the initial category, then sends the
     * current query even if it is empty; the cast below holds because buildLevelTwoFilterRows
     * always adds the category row as a ScrollableFilterRow.
     */
    fun draw() {
        if (levelOneFilters.isNotEmpty()) return

        buildLevelOneFilterRow()
        buildLevelTwoFilterRows()
        showBottomMenu(levelTwoFilters.firstOrNull()?.tag)
        // For capsule items, isChecked writes straight to the button, so this checks the matching
        // category button; if no tag matches, nothing is checked or scrolled.
        levelTwoFilters.first().items.firstOrNull { it.tag == initalSelectedCategory?.id }?.apply {
            isChecked = true
            (levelTwoFilters.first() as ScrollableFilterRow<*>).rootView.scrollToButtonWithTag(initalSelectedCategory?.id)
        }

        buildSearchQuery()
    }

    private fun loadItemMenu() {
        // The reader is closed by use; Gson maps the whole JSON into ItemMenu.
        itemMenu = BufferedReader(InputStreamReader(context.assets.open("menu.json"))).use { reader ->
            Gson().fromJson(
                reader,
                ItemMenu::class.java
            )
        }
    }

    /**
     * Each top button's tag equals the tag of a second-level row, which is how the listener below
     * finds the row to show; the category button comes first and starts checked.
     */
    private fun buildLevelOneFilterRow() {
        val filters = ArrayList<TextButtonFilterItem>()

        // Level one filters
        levelOneFilters.clear()
        TextButtonFilterItem(
            tag = itemMenu.category.tag,
            title = itemMenu.category.displayName,
        ).apply {
            filters.add(this)
        }
        for (filter in itemMenu.filters) {
            filters.add(TextButtonFilterItem(
                tag = filter.tag,
                title = filter.displayName,
            ))
        }

        // Build row
        val levelOneRow = ScrollableFilterRow<TextButtonFilterItem>(
            tag = "level_one_filters",
            items = filters,
            isSingleSelection = itemMenu.category.isSingleSelection,
            requiresSelection = itemMenu.category.requiresSelection
        )
        val buttonGroup1 = levelOneRow.build(context, listOf(filters.first().tag))
        // Only checks are handled, so unchecking a top button leaves its row visible until another
        // top button is checked.
        buttonGroup1.addOnButtonCheckedListener(object : FilterGroup.OnButtonCheckedListener {
            override fun onButtonChecked(group: FilterGroup, button: View, checkedId: Int, isChecked: Boolean) {
                if (isChecked) {
                    showBottomMenu(button.tag.toString())
                }
            }
        })
        // Added before the second-level groups so this row sits above them in root.
        root.addView(buttonGroup1)
        levelOneFilters.add(levelOneRow)
    }

    private fun buildLevelTwoFilterRows() {
        // Level two filters
        levelTwoFilters.clear()
        // Category row first
        val categoryItems = ArrayList<CapsuleButtonFilterItem>()
        for (category in itemMenu.category.menu) {
            // if excluded Wardrobe, no button created
            if (!category.excludedWardrobes.contains(wardrobe.toString())) {
                // For example, tag "shoes" outside the women's wardrobe looks up
                // "ic_filter_shoes_both".
                var icon = "ic_filter_${category.tag}"
                // shoes use the "_both" icon variant outside the women's wardrobe
                if (category.tag == "shoes" && wardrobe != Wardrobe.women) {
                    icon += "_both"
                }
                // getIdentifier returns 0 when no drawable has that name; CapsuleButtonFilterItem
                // only sets icons whose id is above 0.
                val drawable = resources.getIdentifier(icon, "drawable", context.packageName)
                categoryItems.add(
                    CapsuleButtonFilterItem(
                        tag = category.tag,
                        title = category.displayName,
                        icon = drawable
                    )
                )
            }
        }

        val catRow = ScrollableFilterRow<CapsuleButtonFilterItem>(
            tag = itemMenu.category.tag,
            items = categoryItems,
            isSingleSelection = itemMenu.category.isSingleSelection,
            requiresSelection = itemMenu.category.requiresSelection
        )
        levelTwoFilters.add(catRow)

        for (filter in itemMenu.filters) {
            levelTwoFilters.add(itemMenu.buildFilterRow(context, filter))
        }

        for (row in levelTwoFilters) {
            // Rows start with nothing checked; taps on views whose tag matches no item of the row
            // are ignored by the listener.
            val group = row.build(context, listOf<String>())
            group.addOnButtonCheckedListener(object : FilterGroup.OnButtonCheckedListener {
                override fun onButtonChecked(group: FilterGroup, button: View, checkedId: Int, isChecked: Boolean) {
                    row.itemForTag(button.tag.toString())?.also { item ->
                        if (isChecked) {
                            handleSelectedBottomRow(row, item.tag, item.title)
                            buildSearchQuery()
                        } else {
                            handleDeselectedBottomRow(row, item.tag, item.title)
                            buildSearchQuery()
                        }
                    }
                }
            })
            root.addView(group as View)
        }
    }

    /**
     * For the single-selection "category" row, the whole query is cleared, other rows are reset,
     * the delegate's tags are dropped, and the top row is restricted to the category's filters, so
     * a new category starts from a blank state. Other single-selection rows replace their entry,
     * and multi-selection rows append: selecting "red" then "blue" gives ["red", "blue"].
     */
    internal fun handleSelectedBottomRow(row: FilterRow<*, *>, tag: String, title: String?) {
        if (row.isSingleSelection) {
            if (row.tag == "category") {
                queryParameters.clear()
                clearAllRowCategoriesExcept(row)
                delegate?.removeAllTags()
                row.items.firstOrNull { it.tag == tag }?.let { item ->
                    disableTopLevelNavigationItemsForSelectedCategory(item.tag)
                    delegate?.addTag(row, item.tag, item.title ?: item.tag, true)
                }
                selectedCategoryTag = tag
            } else {
                delegate?.addTag(row, tag, title ?: tag, true)
            }
            // Runs after the clear above, so selecting a category leaves only {category: [tag]} in
            // the query.
            queryParameters[row.tag] = ArrayList(listOf(tag))
        } else {
            // getOrPut stores the new list, so the first tag of a row creates its entry.
            queryParameters.getOrPut(row.tag) { ArrayList() }.also {
                it.add(tag)
                queryParameters[row.tag] = it
                delegate?.addTag(row, tag, title ?: tag, true)
            }
        }
    }

    /**
     * Does nothing when the row has no entry. Otherwise the tag is removed, for example ["red",
     * "blue"] minus "red" leaves ["blue"], and the key is dropped when nothing remains.
     */
    internal fun handleDeselectedBottomRow(row: FilterRow<*, *>, tag: String, title: String? = null) {
        queryParameters[row.tag]?.filter { it != tag }?.also { filteredList ->
            if (filteredList.isEmpty()) {
                queryParameters.remove(row.tag)
            } else {
                queryParameters[row.tag] = ArrayList(filteredList)
            }
            delegate?.removeTag(tag, title)

            // Re-enable all level one filters if none are selected anymore
            if (row.tag == "category" && filteredList.isEmpty()) {
                delegate?.removeAllTags()
                levelOneFilters.firstOrNull()?.items?.forEach {
                    it.enable()
                }
                selectedCategoryTag = ""
            }
        }
    }

    /**
     * Unchecks every item in every second-level row except the given one and makes all of their
     * buttons visible again.
     */
    private fun clearAllRowCategoriesExcept(row: FilterRow<*, *>) {
        levelTwoFilters.filter { it.tag != row.tag }.forEach {
            it.resetAllItems()
        }
    }

    /**
     * Disables every top button, then re-enables "category", "color" and the filters the category
     * lists; if the category's filters are ["size"], only category, color and size stay enabled.
     * If the tag is not in the menu, all of them stay disabled.
     */
    private fun disableTopLevelNavigationItemsForSelectedCategory(category: String) {
        val levelOneButtons = levelOneFilters.firstOrNull()
        for (button in levelOneButtons?.items ?: emptyList()) {
            button.disable()
        }

        val selectedCategory = itemMenu.category.menu.firstOrNull { it.tag == category }
        selectedCategory?.also {
            val validButtons = ArrayList(it.filters.map { filter -> filter.tag })
            validButtons.add("category")
            validButtons.add("color")
            for (button in levelOneButtons?.items ?: emptyList()) {
                if (validButtons.contains(button.tag)) {
                    button.enable()
                }
            }
        }

    }

    /**
     * Joins each row's tags with commas, so {category: [tops], color: [red, blue]} becomes
     * {category: "tops", color: "red,blue"}; with nothing selected an empty map is sent. HashMap
     * gives no key order.
     */
    internal fun buildSearchQuery() {
        val map = HashMap<String, String>()
        for ((key, values) in queryParameters) {
            map[key] = values.joinToString(",")
        }

        delegate?.menuItemQueryCreated(map)
    }

    private fun hideAllSecondLevelFilters() {
        // Only tagged children other than the top row are hidden; children without a tag keep
        // their visibility.
        root.children.forEach {
            if (it.tag != null && it.tag.toString() != "level_one_filters") {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Returns without changing anything when no second-level row has this tag, which includes the
     * default empty tag and null.
     */
    public fun showBottomMenu(tag: String? = "") {
        val filter = levelTwoFilters.find { it.tag == tag } ?: return
        hideAllSecondLevelFilters()

        // When the selected category's menu entry has a filter with this tag and a styles list,
        // only those styles stay visible in the row; otherwise the row keeps its current button
        // visibility.
        itemMenu.category.menu.find { it.tag == selectedCategoryTag }
            ?.filters
            ?.find { it.tag == tag }
            ?.also {
                it.styles?.let { styles -> filter.showTheseStyles(styles) }
            }
        (filter.rootView as View).visibility = View.VISIBLE
    }

    /**
     * The row's group must contain a Checkable view with this tag, or the cast throws.
     */
    fun removeFilter(row: FilterRow<*, *>, tag: String) {
        ((row.rootView as View).findViewWithTag<View>(tag) as Checkable).isChecked = false
    }

    /**
     * Enables all top buttons and resets every second-level row; queryParameters,
     * selectedCategoryTag and the delegate's tags are left as they are.
     */
    fun reset() {
        levelOneFilters.forEach { row ->
            row.items.forEach {
                it.enable()
            }
        }
        levelTwoFilters.forEach { it.resetAllItems() }
    }

    interface Delegate {
        /**
         * Called after every check or uncheck in a second-level row and at the end of draw(), with
         * row tags mapped to comma-joined item tags.
         */
        fun menuItemQueryCreated(filters: Map<String, String>)

        /**
         * Add tag to the view hierarchy to represent a selected filter.
         *
         * @param row The row the selected item belongs to
         * @param tag The tag identifying the selected item
         * @param canDelete If true, the Tag can be deleted and removed from its filter row
         */
        fun addTag(row: FilterRow<*, *>, tag: String, title: String, canDelete: Boolean)

        /**
         * Removes the tag from the view.
         *
         * @param tag The tag identifying the selected item
         */
        fun removeTag(tag: String, title: String?)

        /**
         * Removes all tags added to the view.
         */
        fun removeAllTags()
    }

    /**
     * Each subclass creates its button in newInstance and keeps it, so view, enable, disable and
     * reset only work after build; the base disable and enable do nothing.
     */
    abstract class FilterItem<T: View>(var tag: String, var title: String?, open var isChecked: Boolean = false) {

        abstract val view: View

        /** Creates the item's view and gives it a generated id and the item's tag.
         * @param context Context needed for all Android view classes
         * @param isChecked Initial checked state.
         * */
        fun build(context: Context, isChecked: Boolean): T {
            val view = newInstance(context, isChecked)
            // Each call produces a fresh id; the tag is what rows and removeFilter use with
            // findViewWithTag.
            view.id = View.generateViewId()
            view.tag = tag
            return view
        }

        abstract fun newInstance(context: Context, isChecked: Boolean): T

        open fun reset() {
            isChecked = false
        }

        open fun disable() {

        }

        open fun enable() {

        }
    }

    /**
     * build must assign rootView before resetAllItems or showTheseStyles is called, since rootView
     * is lateinit in the subclasses.
     */
    abstract class FilterRow<GroupType: FilterGroup, ItemType: FilterItem<View>>(
        val tag: String,
        val items: List<ItemType>,
        val isSingleSelection: Boolean = false,
        val requiresSelection: Boolean = true) {

        abstract var rootView: GroupType

        abstract fun build(context: Context, initialValues: List<Any>): GroupType
        abstract fun resetAllItems()

        fun itemForTag(tag: String): ItemType? {
            return items.find { it.tag == tag }
        }

        /**
         * Does nothing by default, so only rows that override it react to a style list.
         */
        open fun showTheseStyles(styles: List<String>) {

        }

    }

    class ScrollableFilterRow<I: FilterItem<View>>(
        tag: String,
        items: List<I>,
        isSingleSelection: Boolean = false,
        requiresSelection: Boolean = true) :
        FilterRow<ButtonFilterGroup, I>(tag, items, isSingleSelection, requiresSelection) {

        override lateinit var rootView: ButtonFilterGroup

        /**
         * An item starts checked when its tag is in initialValues; the top row passes its first
         * tag, so that button starts checked.
         */
        override fun build(context: Context, initialValues: List<Any>): ButtonFilterGroup {
            val groupLayout = ButtonFilterGroup(context, null)
            rootView = groupLayout
            groupLayout.apply {
                tag = this@ScrollableFilterRow.tag
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setSingleSelection(this@ScrollableFilterRow.isSingleSelection)
                setSelectionRequired(this@ScrollableFilterRow.requiresSelection)
            }

            items.forEach {
                groupLayout.addChildView(it.build(context, initialValues.contains(it.tag)))
            }

            return groupLayout
        }

        /**
         * Making every arranged child visible undoes any hiding done by showTheseStyles.
         */
        override fun resetAllItems() {
            items.forEach { item ->
                item.reset()
            }
            rootView.getArrangedChildren().forEach {
                it.visibility = View.VISIBLE
            }
        }

        /**
         * Shows items whose tag is in styles and hides the rest; items whose view is not found in
         * the group are skipped.
         */
        override fun showTheseStyles(styles: List<String>) {
            items.forEach { item ->
                rootView.findViewWithTag<View>(item.tag)?.also {
                    it.visibility = if (styles.contains(item.tag)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

        }
    }

    class CheckboxFilterRow<I: CheckBoxFilterItem>(
        tag: String,
        items: List<I>,
        isSingleSelection: Boolean = false,
        requiresSelection: Boolean = true) :
        FilterRow<CheckboxFilterGroup, FilterItem<View>>(tag, items, isSingleSelection, requiresSelection) {

        override lateinit var rootView: CheckboxFilterGroup

        override fun build(context: Context, initialValues: List<Any>): CheckboxFilterGroup {
            val groupLayout = CheckboxFilterGroup(context, null)
            rootView = groupLayout
            groupLayout.apply {
                tag = this@CheckboxFilterRow.tag
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setSingleSelection(this@CheckboxFilterRow.isSingleSelection)
                setSelectionRequired(this@CheckboxFilterRow.requiresSelection)
            }

            items.map {
                it.build(context, initialValues.contains(it.tag)) as CheckBoxFilterButton
            }.also {
                groupLayout.setItems(it)
            }

            return groupLayout
        }

        override fun resetAllItems() {
            items.forEach { item ->
                item.reset()
            }
            rootView.getArrangedChildren().forEach {
                it.visibility = View.VISIBLE
            }
        }

    }

    ///////////////// FILTER ITEMS ///////////////////

    class TextButtonFilterItem(tag: String, title: String, isChecked: Boolean = false) : FilterItem<View>(tag, title, false) {
        /**
         * Set in newInstance; calling disable, enable or reset before build throws because the
         * field is uninitialised.
         */
        lateinit var button: TextFilterButton

        override val view: View
            get() = button

        override fun newInstance(context: Context, isChecked: Boolean): MaterialButton {
            button = TextFilterButton(context)
            button.apply {
                text = title
                this.isChecked = isChecked
            }
            return button
        }

        override fun disable() {
            button.isEnabled = false
        }

        override fun enable() {
            button.isEnabled = true
        }

        override fun reset() {
            super.reset()
            button.apply {
                isChecked = false
            }
        }

    }

    /**
     * A toggle with separate on and off labels, a fixed size of 120 by 35 dp with an 8 dp right
     * margin, and colours and background taken from resource ids.
     */
    class ToggleButtonFilterItem(
        tag: String,
        title: String,
        val onText: String,
        val offText: String,
        val background: Int? = null,
        val textColor: Int = R.color.pattern_filter_foreground
    ) : FilterItem<View>(tag, title, false) {
        lateinit var button: ToggleButton

        override val view: View
            get() = button

        override fun newInstance(context: Context, isChecked: Boolean): ToggleButton {
            button = ToggleButton(context)

            button.apply {
                layoutParams = ViewGroup.MarginLayoutParams(120.dp, 35.dp).apply {
                    rightMargin = 8.dp
                }
                setPadding(0, 0, 0, 2.dp)
                // textColor is a colour resource loaded as a state list, so the text can change
                // with the checked and enabled states.
                setTextColor(context.getColorStateList(textColor))
                // The default background is kept when no drawable id is given.
                this@ToggleButtonFilterItem.background?.also {
                    setBackground(ContextCompat.getDrawable(context, it))
                }
                isAllCaps = false
                textOn = onText
                textOff = offText
                this.isChecked = isChecked
            }
            return button
        }

        override fun disable() {
            button.isEnabled = false
        }

        override fun enable() {
            button.isEnabled = true
        }

        override fun reset() {
            super.reset()
            button.apply {
                isChecked = false
            }
        }

    }

    /**
     * Its title goes into the button's own text view, not into a button label.
     */
    class CheckBoxFilterItem(tag: String, title: String) : FilterItem<View>(tag, title, false) {
        lateinit var button: CheckBoxFilterButton

        override val view: View
            get() = button

        override fun newInstance(context: Context, isChecked: Boolean): CheckBoxFilterButton {
            button = CheckBoxFilterButton(context)
            button.apply {
                this.isChecked = isChecked
                textView.text = title
            }
            return button
        }

        override fun disable() {
            button.isEnabled = false
        }

        override fun enable() {
            button.isEnabled = true
        }

        override fun reset() {
            super.reset()
            button.apply {
                isChecked = false
            }
        }

    }

    /**
     * A named background drawable takes precedence over colorHex; colorHex is used only when no
     * image name is given.
     */
    class ColorButtonFilterItem(tag: String, title: String,
                                val colorHex: String?,
                                val backgroundImage: String?,
                                val iconTint: Int = android.R.color.white
    ) :
        FilterItem<View>(tag, title, false) {
        lateinit var button: ColorFilterButton

        override val view: View
            get() = button

        override fun newInstance(context: Context, isChecked: Boolean): MaterialButton {
            button = ColorFilterButton(context)
            backgroundImage?.also {
                // The drawable is looked up by name at runtime, and getIdentifier returns 0 when
                // the name is unknown.
                val id = context.resources.getIdentifier(it, "drawable", context.packageName)
                button.background = ContextCompat.getDrawable(context, id)
                // The tint is cleared so the image drawable is shown without the button's colour
                // tint over it.
                button.backgroundTintList = null
            } ?: run {
                colorHex?.apply {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse.
                    button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(this))
                }
            }
            button.iconTint = ColorStateList.valueOf(context.getColor(iconTint))
            button.isChecked = isChecked
            return button
        }

        override fun disable() {
            button.isEnabled = false
        }

        override fun enable() {
            button.isEnabled = true
        }

        override fun reset() {
            super.reset()
            button.apply {
                isChecked = false
            }
        }

    }

    /**
     * Its checked state lives in the button rather than in the base field.
     */
    class CapsuleButtonFilterItem(tag: String, title: String, val icon: Int? = null) : FilterItem<View>(tag, title, false) {
        lateinit var button: CapsuleFilterButton

        /**
         * Reading or writing before build throws because button is not yet set; the base reset()
         * therefore also writes to the button.
         */
        override var isChecked: Boolean
            get() = button.isChecked
            set(value) {
                button.isChecked = value
            }

        override val view: View
            get() = button

        override fun newInstance(context: Context, isChecked: Boolean): MaterialButton {
            button = CapsuleFilterButton(context, null, R.attr.CapsuleFilterButton)
            button.apply {
                text = title
                this.isChecked = isChecked
                layoutParams
                this@CapsuleButtonFilterItem.icon?.also {
                    // Ids of 0 or below, such as a failed getIdentifier lookup, leave the button
                    // without an icon.
                    if (it > 0) {
                        this.icon = ContextCompat.getDrawable(context, it)
                    }
                }
            }
            return button
        }

        override fun disable() {
            button.isEnabled = false
        }

        override fun enable() {
            button.isEnabled = true
        }

        override fun reset() {
            super.reset()
            button.apply {
                isChecked = false
            }
        }

    }
}
