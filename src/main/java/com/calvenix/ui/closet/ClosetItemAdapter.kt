/*
 * Shows one closet row's items in a horizontal-style list through ListAdapter, which diffs each
 * submitted list with ItemDiffCallback and applies only the changes. The row's items are submitted
 * in init and again by setRow, and onCurrentListChanged then calls listChangeListener each time a
 * list is committed. Entries map to two view types, an add tile and a regular item. Regular cells
 * are sized from a measured layout. Taps report the whole current row for add and the Item for
 * details through the optional Delegate.
 */
package com.calvenix.ui.closet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvenix.R
import com.calvenix.data.AddItemItem
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Item
import com.calvenix.data.StatsCalculator
import com.calvenix.databinding.ClosetLandingAddItemBinding
import com.calvenix.databinding.ClosetLandingDefaultItemBinding

class ClosetItemAdapter(
    private val context: Context,
    private var row: ClosetRowModel,
    private val history: List<HistoryOutfitItem>,
    private val listChangeListener: () -> Unit = {},
    private val delegate: Delegate? = null
) : ListAdapter<ClosetViewItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    init {
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        // Submitting in init means the first committed list, and so the first listChangeListener
        // call, comes from the constructor's row.
        submitList(row.items)
    }

    var indexInParent = -1

    private var itemMeasuredWidth = -1
    private var itemMeasuredheight = -1

    // Both the displayed list and the row passed to add on a tap are replaced, because the add
    // listener reads row when tapped rather than when bound.
    fun setRow(row: ClosetRowModel) {
        this.row = row
        submitList(row.items)
    }

    enum class ViewTypes { Default, Add }
    interface Delegate {
        fun add(row: ClosetRowModel)
        fun details(item: Item)
    }

    override fun onCurrentListChanged(previousList: MutableList<ClosetViewItem>, currentList: MutableList<ClosetViewItem>) {
        super.onCurrentListChanged(previousList, currentList)
        // The listener runs after ListAdapter has committed the new list, so currentList and item
        // count already reflect it.
        listChangeListener()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewTypes.Add.ordinal) {
            val binding = ClosetLandingAddItemBinding.inflate(inflater, parent, false)
            AddItemViewHolder(binding)
        } else {
            val binding = ClosetLandingDefaultItemBinding.inflate(inflater, parent, false)
            // measure(0, 0) passes an UNSPECIFIED spec of size 0 in both directions, so the root
            // reports its natural size. Each newly created default holder overwrites the width and
            // height fields.
            binding.root.measure(0, 0)

            itemMeasuredWidth = binding.root.measuredWidth
            itemMeasuredheight = binding.root.measuredHeight

           ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val _item = getItem(position)

        if (_item is AddItemItem) {
            (holder as AddItemViewHolder).apply {

                holder.itemView.setOnClickListener {
                    delegate?.add(row)
                }
            }
        } else {
            val item = _item
            (holder as ItemViewHolder).apply {
                if (itemMeasuredWidth > 0) {
                    // The measured width is used for both sides, e.g. a 120px-wide cell requests a
                    // 120x120 image.
                    item.loadImageIntoView(imageView, itemMeasuredWidth, itemMeasuredWidth)
                } else {
                    item.loadImageIntoView(imageView)
                }

                imageView.imageTintList = null

                nameTextView.text = item.name

                // Only Item entries are counted against history; any other entry gets 0.
                val count = if (item is Item) {
                    (StatsCalculator(item, history).getTimesWorn())
                } else 0
                 // A count of 0 shows the not_worn_recently text instead of the plural, e.g. 3
                 // gives the worn_count plural formatted with 3.
                 if (count == 0) {
                     descTextView.text = context.getString(R.string.not_worn_recently)
                 } else {
                    descTextView.text =
                        context.resources.getQuantityString(R.plurals.worn_count, count, count)
                }
                holder.itemView.setOnClickListener {
                    delegate?.details(item as Item)
                }
            }

        }
    }

    inner class ItemViewHolder(binding: ClosetLandingDefaultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameTextView = binding.name
        val descTextView = binding.description
        val imageView = binding.itemImageView

    }

    inner class AddItemViewHolder(binding: ClosetLandingAddItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView = binding.itemImageView
    }

    // getItem reads from ListAdapter's current list, so view types follow the last committed
    // submission.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is AddItemItem) {
            ViewTypes.Add.ordinal
        } else {
            ViewTypes.Default.ordinal
        }
    }
}
