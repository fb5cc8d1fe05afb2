/*
 * Shows public capsule templates as cards, optionally preceded by a single custom-template button
 * at adapter position 0. Each card binds a cover, a title, an optional lifestyle photo and outfit,
 * and a nested three-column grid of item images driven by ItemAdapter. Every nested grid draws its
 * views from one shared RecycledViewPool. Taps on a card or its grid go to
 * Delegate.onTemplateClicked, and the button calls Delegate.onCustomClicked. While the button is
 * shown, adapter positions are data positions plus one, so binding subtracts one and list updates
 * refresh everything.
 */
package com.calvenix.ui.closet.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.PublicCapsule
import com.calvenix.data.PublicItem
import com.calvenix.databinding.ClosetTemplateListCustomButtonBinding
import com.calvenix.databinding.ClosetTemplateListItemBinding
import com.calvenix.databinding.ClosetTemplateListItemRecyclerItemBinding
import com.calvenix.ui.common.loadImage
import com.calvenix.utils.safeSubList

class TemplateListAdapter(
    private val delegate: Delegate,
    private val showCustomButton: Boolean,
) : ListAdapter<PublicCapsule, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The pool is shared by every card's inner grid, so item views recycled from one card can be
     * reused by another. ItemAdapter uses the default view type 0, which equals Standard.ordinal,
     * so the limit of 18 set below applies to those item views.
     */
    private val itemPool = RecyclerView.RecycledViewPool()
    init {
        itemPool.setMaxRecycledViews(ViewTypes.Standard.ordinal, 18)
    }

    enum class ViewTypes {
        Standard,
        Button;
    }

    /**
     * Position 0 becomes the button only when showCustomButton is set, and getItemCount adds no
     * slot for an empty list, so an empty list shows no button at all.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0 && showCustomButton) {
        ViewTypes.Button.ordinal
    } else {
        ViewTypes.Standard.ordinal
    }

    override fun getItemCount(): Int {
        // One extra slot for the custom button, shown only when there are templates
        val count = super.getItemCount()
        // For example, 4 templates with the button give 5 rows: the button at 0 and templates at 1
        // to 4.
        return if (showCustomButton && count > 0) count + 1 else count
    }

    override fun onCurrentListChanged(previousList: List<PublicCapsule>, currentList: List<PublicCapsule>) {
        // The list diff reports data positions, which are off by one while the custom button is
        // shown, so the whole list is refreshed instead.
        if (showCustomButton) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewTypes.Standard.ordinal -> ViewHolder(
            ClosetTemplateListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // The click listener is attached once, at creation, because the button has nothing to
        // bind.
        ViewTypes.Button.ordinal -> ButtonViewHolder(
            ClosetTemplateListCustomButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            itemView.setOnClickListener { delegate.onCustomClicked() }
        }
        else -> throw IllegalArgumentException("Unknown view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ButtonViewHolder -> { /* unused */ }
            is ViewHolder -> {
                // Shifts back by one to skip the button, so adapter position 1 reads template 0.
                val item = getItem(if (showCustomButton) position - 1 else position)
                if (item.coverPhotoUrl != null) {
                    holder.coverImage.loadImage(item.coverPhotoUrl)
                } else {
                    // Templates without a cover photo fall back to the splash drawable.
                    holder.coverImage.setImageResource(R.drawable.splash)
                }
                holder.title.text = item.name
                if (item.lifestylePhotos.isNotEmpty()) {
                    holder.signatureImage.root.visibility = View.VISIBLE
                    holder.signatureImage.imageView.loadImage(item.lifestylePhotos.first().url)
                } else {
                    holder.signatureImage.root.visibility = View.GONE
                }
                if (item.mainOutfits.isNotEmpty()) {
                    holder.signatureOutfit.root.visibility = View.VISIBLE
                    holder.signatureOutfit.outfitView.setOutfit(item.mainOutfits.first())
                } else {
                    holder.signatureOutfit.root.visibility = View.GONE
                }
                // The listener is set again on every bind so it captures the template now shown,
                // not one from an earlier binding of this recycled holder.
                holder.itemView.setOnClickListener {
                    delegate.onTemplateClicked(item)
                }
                holder.adapter.setItems(item.items.safeSubList(0, 6))
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ButtonViewHolder -> { /* unused */ }
            is ViewHolder -> {
                // Clears both images and empties the inner grid, so a recycled card shows no stale
                // pictures and its item views are released from the grid.
                holder.coverImage.setImageDrawable(null)
                holder.signatureImage.imageView.setImageDrawable(null)
                holder.adapter.setItems(emptyList())
            }
        }
    }

    /**
     * Feeds the image grid inside one template card from a plain list, choosing which change
     * notification to send by comparing the old and new sizes.
     */
    class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        private var items: List<PublicItem> = emptyList()

        fun setItems(items: List<PublicItem>) {
            val count = this.items.size
            this.items = items
            // Going to empty removes the old range, and going from empty inserts the new one.
            // Replacing one non-empty list with another refreshes everything. For example, going
            // from 6 items to none notifies removal of positions 0 to 5.
            if (items.isEmpty()) {
                if (count > 0) {
                    notifyItemRangeRemoved(0, count)
                }
            } else if (count == 0) {
                notifyItemRangeInserted(0, items.size)
            } else {
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                ClosetTemplateListItemRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.image.loadImage(items[position].image)
        }

        override fun onViewRecycled(holder: ViewHolder) {
            holder.image.setImageDrawable(null)
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(binding: ClosetTemplateListItemRecyclerItemBinding): RecyclerView.ViewHolder(binding.root) {
            val image = binding.image
        }
    }

    inner class ButtonViewHolder(binding: ClosetTemplateListCustomButtonBinding)
        : RecyclerView.ViewHolder(binding.root)

    inner class ViewHolder(binding: ClosetTemplateListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        val title = binding.title
        val coverImage = binding.coverImage
        val signatureImage = binding.signatureImage
        val signatureOutfit = binding.signatureOutfit
        val itemsRecycler = binding.itemsRecycler
        val adapter = ItemAdapter()

        init {
            itemsRecycler.layoutManager = GridLayoutManager(itemsRecycler.context, 3)
            // Because every card's grid uses itemPool, scrolling through cards reuses item views
            // instead of inflating new ones.
            itemsRecycler.setRecycledViewPool(itemPool)
            itemsRecycler.adapter = adapter
            // Touches on the inner grid are passed to the card and then consumed. A tap on the
            // grid therefore reaches the card's click listener, and the grid does not handle the
            // touch itself.
            itemsRecycler.setOnTouchListener { _, event ->
                itemView.onTouchEvent(event)
                true
            }
        }
    }

    interface Delegate {
        fun onTemplateClicked(capsule: PublicCapsule)
        fun onCustomClicked()
    }
    companion object {
        /**
         * Templates match by slug and count as unchanged only when equals holds. With the button
         * shown, the resulting per-item updates are followed by the full refresh in
         * onCurrentListChanged.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PublicCapsule>() {
            override fun areItemsTheSame(oldItem: PublicCapsule, newItem: PublicCapsule): Boolean =
                oldItem.slug == newItem.slug

            override fun areContentsTheSame(oldItem: PublicCapsule, newItem: PublicCapsule): Boolean =
                oldItem == newItem
        }
    }
}
