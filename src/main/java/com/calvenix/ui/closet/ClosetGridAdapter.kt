/*
 * Drives a closet grid RecyclerView from a mixed list in which each entry is an AddItemItem, a
 * ClosetGridHeader, or is otherwise treated as a ClosetViewItem. getItemViewType maps each entry's
 * runtime type to a ViewTypes ordinal, and onCreateViewHolder inflates the matching binding for
 * that ordinal. onBindViewHolder checks the entry's type again and casts the holder to match, so
 * these type checks must stay in step. Taps go to the optional Delegate: add for the add tile, and
 * details only for entries that are Item. When history is given, each Item shows a wear count
 * computed from it; when history is null, the description line is hidden.
 */
package com.calvenix.ui.closet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvenix.R
import com.calvenix.data.AddItemItem
import com.calvenix.data.ClosetCategory
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Item
import com.calvenix.data.StatsCalculator
import com.calvenix.databinding.ClosetGridAddItemBinding
import com.calvenix.databinding.ClosetGridDefaultItemBinding
import com.calvenix.databinding.ClosetGridSectionHeaderBinding
import com.calvenix.ui.common.StickyHeader

/**
 * _items is a public var with no setter logic, read directly by getItemCount, getItemViewType,
 * onBindViewHolder and getStickyId, so replacing it must be followed by a notify call for
 * RecyclerView to see the change.
 */
class ClosetGridAdapter(
    var _items: List<Any>,
    private val history: List<HistoryOutfitItem>?,
    private val delegate: Delegate?,
    private val headerLeftMargin: Int? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has at
        // least one entry, so a restore that arrives before _items is filled is not dropped.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }
    private var itemMeasuredWidth = -1
    private var itemMeasuredheight = -1

    /**
     * Ordinals serve as the view-type ints (Default 0, Add 1, Header 2); both create and
     * getItemViewType use ordinal, so reordering the constants keeps them consistent.
     */
    enum class ViewTypes { Default, Add, Header }
    interface Delegate {
        fun add(item: AddItemItem)
        fun details(item: Item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than Add or Header falls through to the default item layout.
        return if (viewType == ViewTypes.Add.ordinal) {
            val binding = ClosetGridAddItemBinding.inflate(inflater, parent, false)
            AddItemViewHolder(binding)
        } else if (viewType == ViewTypes.Header.ordinal) {
            val binding = ClosetGridSectionHeaderBinding.inflate(inflater, parent, false)
            // When headerLeftMargin is set, it replaces the title's left margin; reassigning
            // layoutParams requests a new layout, and the cast requires the title's parent to
            // supply margin params.
            headerLeftMargin?.let {
                val layoutParams = binding.textView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = it
                binding.textView.layoutParams = layoutParams
            }
            HeaderViewHolder(binding)
        } else {
            val binding = ClosetGridDefaultItemBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val _item = _items[position]
        val context = holder.itemView.context

        // AddItemItem and ClosetGridHeader are matched first; any other entry is cast to
        // ClosetViewItem, which throws ClassCastException for a type outside these three.
        when (_item) {
            is AddItemItem -> {
                (holder as AddItemViewHolder).apply {

                    holder.itemView.setOnClickListener {
                        delegate?.add(_item)
                    }
                }
            }
            is ClosetGridHeader -> {
                (holder as HeaderViewHolder).apply {
                    textView.text = _item.title
                    // The count is wrapped in parentheses, e.g. 12 becomes "(12)".
                    countTextView.text = "(${_item.count})"
                }
            }
            else -> {
                val item = _item as ClosetViewItem
                (holder as ItemViewHolder).apply {
                    // With a positive measured width, the image is requested as a square of that
                    // width; otherwise the overload without a size is used.
                    if (itemMeasuredWidth > 0) {
                        item.loadImageIntoView(imageView, itemMeasuredWidth, itemMeasuredWidth)
                    } else {
                        item.loadImageIntoView(imageView)
                    }
                    // Clearing the tint list removes any tint set by the layout, so the image
                    // shows its own colours.
                    imageView.imageTintList = null
                    nameTextView.text = item.name
                    if (history != null) {
                        // Only Item entries are counted against history; any other ClosetViewItem
                        // shows the plural for 0.
                        val count = if (_item is Item) {
                            (StatsCalculator(_item, history).getTimesWorn())
                        } else 0
                        descTextView.text =
                            context.resources.getQuantityString(R.plurals.worn_count, count, count)
                    } else {
                        descTextView.visibility = View.GONE
                    }
                    // The tap calls details only when the entry is an Item; otherwise it does
                    // nothing.
                    holder.itemView.setOnClickListener {
                        (_item as? Item)?.let { delegate?.details(it) }
                    }
                }

            }
        }
    }

    inner class ItemViewHolder(binding: ClosetGridDefaultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameTextView = binding.name
        val descTextView = binding.description
        val imageView = binding.itemImageView

    }

    inner class HeaderViewHolder(binding: ClosetGridSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root),
        StickyHeader {
        val textView = binding.textView
        val countTextView = binding.countTextView

        /**
         * The header's title serves as its sticky id. If the holder has no position or the bound
         * position no longer holds a header, the fixed "NO_ID" is returned instead.
         */
        override fun getStickyId(): String = (if (bindingAdapterPosition >= 0 && _items[bindingAdapterPosition] is ClosetGridHeader) (_items[bindingAdapterPosition] as ClosetGridHeader).title else "NO_ID")
    }

    inner class AddItemViewHolder(binding: ClosetGridAddItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView = binding.itemImageView
    }

    override fun getItemCount() = _items.size

    override fun getItemViewType(position: Int): Int {
        val item = _items[position]
        return if (item is AddItemItem) {
            ViewTypes.Add.ordinal
        } else if (item is ClosetGridHeader) {
            ViewTypes.Header.ordinal
        } else {
            ViewTypes.Default.ordinal
        }
    }

    /**
     * title is both shown and used as the sticky id, and count is displayed in parentheses;
     * category is not read in this adapter.
     */
    data class ClosetGridHeader(
        val category: ClosetCategory,
        val title: String,
        val count: Int
    )
}
