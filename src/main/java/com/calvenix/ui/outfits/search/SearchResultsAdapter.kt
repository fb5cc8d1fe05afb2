/*
 * Backs the search results grid with a ListAdapter that diffs outfits through OutfitDiffCallback.
 * Each cell is a fixed-height outfit view, and taps are reported to an optional Delegate.
 */
package com.calvenix.ui.outfits.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.data.Outfit
import com.calvenix.databinding.OutfitSearchResultsItemBinding
import com.calvenix.ui.common.dp
import com.calvenix.ui.outfits.OutfitDiffCallback

class SearchResultsAdapter(private var vm: ViewModel, val delegate: Delegate? = null) : ListAdapter<Outfit, SearchResultsAdapter.ViewHolder>(
    OutfitDiffCallback()) {
    init {
        // RecyclerView holds back restoring a saved scroll position until the list has items, so
        // the position is applied once results have been submitted.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OutfitSearchResultsItemBinding.inflate(layoutInflater, parent, false)

        val v = binding.root
        // The cast assumes the parent RecyclerView uses a GridLayoutManager; the height is forced
        // to 244dp whatever the item layout declares.
        val layoutParams = v.layoutParams as GridLayoutManager.LayoutParams
        layoutParams.height = 244.dp
        v.layoutParams = layoutParams

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val outfit = getItem(position)
        holder.outfitView.let {
            // Only the first cell shows placeholders for missing items.
            it.showPlaceholdersForMissingItems = position == 0
            it.setOutfit(outfit, 500, 500)
        }

        // The listener is reset on every bind and captures this bind's outfit, so a recycled view
        // reports the item it currently shows; this refers to the adapter.
        holder.itemView.let { holder ->
            holder.setOnClickListener {
                delegate?.searchResultSelected(this, outfit)
            }
        }
    }

    class ViewHolder(binding: OutfitSearchResultsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val outfitView = binding.outfitView
    }

    interface Delegate {
        fun searchResultSelected(adapter: SearchResultsAdapter, outfit: Outfit)
    }
}
