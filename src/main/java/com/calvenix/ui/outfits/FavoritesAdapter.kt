/*
 * Feeds the favorites grid: submitted outfit lists are diffed with OutfitDiffCallback, each card
 * is inflated at a fixed height, and card taps and committed list changes are forwarded to an
 * optional delegate, which Favorites implements.
 */
package com.calvenix.ui.outfits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.data.Outfit
import com.calvenix.databinding.OutfitFavoriteCardBinding
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.outfit.OutfitView

class FavoritesAdapter(
    private val vm: ViewModel<ViewModel.Delegate>,
    private var delegate: Delegate? = null
) : ListAdapter<Outfit, FavoritesAdapter.ViewHolder>(OutfitDiffCallback() ) {

    init {
        // Holds back saved scroll state until the list has items, so restoration waits for the
        // asynchronously diffed list.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OutfitFavoriteCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The cast to GridLayoutManager params requires the parent RecyclerView to use a grid
        // layout manager.
        binding.root.updateLayoutParams<GridLayoutManager.LayoutParams> {
            height = 244.dp
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = getItem(position)

        holder.outfitView.setOutfit(item, 500, 500)
        // Set on every bind so the listener captures the item now at this position rather than one
        // from a recycled bind.
        holder.outfitView.setOnClickListener { delegate?.outfitClicked(this@FavoritesAdapter, item) }
    }

    fun clear() {
        // Submitting null empties the list; onCurrentListChanged then reports the old list against
        // an empty current list.
        submitList(null)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<Outfit>,
        currentList: MutableList<Outfit>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Runs after a diff is committed, so the delegate sees both the previous and the new list.
        delegate?.listChanged(previousList, currentList)
    }

    class ViewHolder(binding: OutfitFavoriteCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val outfitView: OutfitView = binding.outfitView
    }

    interface Delegate {
        fun outfitClicked(adapter: FavoritesAdapter, outfit: Outfit)
        fun listChanged(previousList: MutableList<Outfit>, currentList: MutableList<Outfit>)
    }
}
