/*
 * A RecyclerView adapter for a paged, mutable SearchResults list. Each entry in results is an
 * item, a section header or a loader placeholder. When a next page exists, one extra loader row
 * follows them. appendSearchResults, showLoader, hideLoader and clear all change the shared
 * results list in place and then send the matching notifications. The delegate decides how each
 * item is drawn as selected and receives taps that select or deselect an item.
 */
package com.calvenix.ui.closet

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.data.source.remote.SearchResults
import com.calvenix.databinding.AddItemRecyclerItemBinding
import com.calvenix.databinding.AddItemSectionHeaderBinding
import com.calvenix.databinding.ProgressLoadingBinding
import com.calvenix.ui.common.StickyHeader

/**
 * _searchResults is changed in place by the methods below, so any outside holder of the same
 * object sees those changes.
 */
class AddItemRecyclerAdapter(var _searchResults: SearchResults<ItemSearchResult>, private val delegate: Delegate): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Delegate {
        fun isItemInCapsule(item: ItemSearchResult): Boolean
        fun onItemSelected(item: ItemSearchResult, atPosition: Int)
        fun onItemDeselected(item: ItemSearchResult, atPosition: Int)

        fun isItemPendingAdd(id: Int): Boolean
        fun isItemPendingRemove(id: Int): Boolean
    }

    private var showLoader = false

    fun getSearchResults(): SearchResults<ItemSearchResult> {
        return _searchResults
    }

    fun showLoader() {
        // While a next page exists, getItemCount already counts a loader row. Otherwise the loader
        // is stored as a placeholder entry inside results, so it counts toward results.size.
        if (getSearchResults().next.isNullOrEmpty()) {
            getSearchResults().results.add(ItemSearchResult.newLoader())
            // Here next is empty, so there is no extra row, and itemCount - 1 is the index of the
            // placeholder that was just added.
            notifyItemInserted(itemCount - 1)
        }
    }

    fun hideLoader() {
        // Only the first placeholder is removed. That matches showLoader, which adds one
        // placeholder each time it runs.
        val loaderIndex = getSearchResults().results.indexOfFirst {
            it.isLoader
        }

        if (loaderIndex >= 0) {
            getSearchResults().results.removeAt(loaderIndex)
            notifyItemRemoved(loaderIndex)
        }
    }

    fun setSearchResults(value: SearchResults<ItemSearchResult>) {
        this._searchResults = value
        // Swapping the whole list gives no positions to animate, so every row is rebound.
        notifyDataSetChanged()
    }

    fun clear() {
        getSearchResults().results.clear()
        notifyDataSetChanged();
    }

    fun appendSearchResults(newResults: SearchResults<ItemSearchResult>) {
        val oldCount = getSearchResults().results.size
        // This is true when a next page existed before the append, because getItemCount then adds
        // one trailing loader row.
        val hadLoaderRow = itemCount > oldCount
        getSearchResults().results.addAll(newResults.results)
        getSearchResults().next = newResults.next
        this.getSearchResults().count = newResults.count
        this.getSearchResults().previous = newResults.previous
        // The new entries go at the old end of results, which pushes any trailing loader row down
        // past them.
        notifyItemRangeInserted(oldCount, newResults.results.size)
        // For example, with 20 results and a next page there are 21 rows. Appending 20 results
        // with no next page gives 40 rows. Rows 20 to 39 are inserted, and the loader row that
        // moved to position 40 is then removed.
        if (hadLoaderRow && itemCount == getSearchResults().results.size) {
            notifyItemRemoved(itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEWTYPE_ITEM -> {
                val binding = AddItemRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
            VIEWTYPE_LOADER -> {
                val binding = ProgressLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoaderViewHolder(binding)
            }
            VIEWTYPE_HEADER -> {
                val binding = AddItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The trailing loader row sits at index results.size, so it must be bound without reading
        // results.
        if (holder is LoaderViewHolder) {
            holder.progressBar.visibility = View.VISIBLE
        } else if (holder is HeaderViewHolder) {
            val item = getSearchResults().results[position]
            holder.textView.text = item.name
        } else {
            (holder as ViewHolder).run {
                val item = getSearchResults().results[position]

                item.loadImageIntoView(imageView)

                // An item shows a check mark and a faded image when it is in the capsule or queued
                // to be added, unless it is queued to be removed.
                if ((delegate.isItemInCapsule(item) || delegate.isItemPendingAdd(item.id)) && !delegate.isItemPendingRemove(item.id)) {
                    selectedImgView.visibility = View.VISIBLE;
                    imageView.alpha = 0.2f;
                } else {
                    selectedImgView.visibility = View.GONE;
                    imageView.alpha = 1f;
                }

                // Tapping toggles based on the check mark that is currently shown. The position
                // passed on is the one captured when the row was last bound.
                itemView.setOnClickListener {
                    it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    if (selectedImgView.visibility == View.VISIBLE) {
                        delegate.onItemDeselected(item, position)
                    } else {
                        delegate.onItemSelected(item, position)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        if ((getSearchResults().results == null) ||
            (getSearchResults().results.size == 0)
        ) {
            // An empty list gives no rows, so no loader row appears even when a next page exists.
            return 0
        }

        // One extra row for the loader while a next page exists
        if (getSearchResults().next !== null &&
                getSearchResults().next!!.isNotEmpty()) {
            return getSearchResults().results.size + 1
        }
        return getSearchResults().results.size
    }

    override fun getItemId(position: Int): Long {
        if ((position != 0) && (position == (itemCount - 1))) {
            return -1
        }

        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // The extra loader row is the last position when a next page exists. Because an empty list
        // has zero rows, this position is always results.size and is at least 1.
        if ((position != 0) && (position == (itemCount - 1)) && !getSearchResults().next.isNullOrEmpty()) {
            return VIEWTYPE_LOADER;
        }
        // These are the placeholder entries that showLoader adds when no next page exists.
        if (getSearchResults().results[position].isLoader) {
            return VIEWTYPE_LOADER
        }
        if (getSearchResults().results[position].isHeader) {
            return VIEWTYPE_HEADER
        }
        return VIEWTYPE_ITEM
    }

    inner class HeaderViewHolder(binding: AddItemSectionHeaderBinding): RecyclerView.ViewHolder(binding.root),
        StickyHeader {
        val textView = binding.textView

        override fun getStickyId(): String {
            // adapterPosition is negative when the holder is not bound to a row, so a fixed id is
            // returned instead of indexing results.
            if (adapterPosition >= 0) {
                return getSearchResults().results[adapterPosition].name
            }
            return "NO_ID"
        }
    }

    inner class ViewHolder(binding: AddItemRecyclerItemBinding): RecyclerView.ViewHolder(binding.root) {
        val imageView = binding.imageView
        val selectedImgView = binding.selected
    }
    inner class LoaderViewHolder(binding: ProgressLoadingBinding): RecyclerView.ViewHolder(binding.root) {
        val progressBar = binding.progressbar
    }

    companion object {
        /**
         * These view type values are passed from getItemViewType to onCreateViewHolder, which
         * throws on any other value.
         */
        const val VIEWTYPE_ITEM = 1
        const val VIEWTYPE_LOADER = 2
        const val VIEWTYPE_HEADER = 3
    }

}
