/*
 * Renders the parts of one chat message as rows: text, outfit cards, and horizontal strips of item
 * images. Each row type comes from the content's sealed class and maps to ViewTypes by ordinal, in
 * both directions. Outfit taps go to the delegate shared with the message adapter. Every item
 * strip uses the one view pool passed in, so strips in different messages share recycled item
 * views.
 */
package com.calvenix.ui.ai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.data.Item
import com.calvenix.data.source.remote.MessageContent
import com.calvenix.databinding.AiMessageContentItemsBinding
import com.calvenix.databinding.AiMessageContentItemsItemBinding
import com.calvenix.databinding.AiMessageContentOutfitBinding
import com.calvenix.databinding.AiMessageContentTextBinding

/**
 * The parts of one message in arrival order: text blocks, outfit cards and rows of items. The
 * view type is the ordinal of ViewTypes.
 */
class MessageContentAdapter(
    private val delegate: ConversationMessagesAdapter.Delegate,
    private val itemListViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.Adapter<MessageContentAdapter.ViewHolder>() {

    /**
     * The ordinal is the view type; getItemViewType and onCreateViewHolder both use ordinals, so
     * they stay consistent if the entries are reordered.
     */
    enum class ViewTypes {
        TEXT,
        OUTFIT,
        ITEM_LIST
    }

    private var items: List<MessageContent> = emptyList()

    fun setItems(items: List<MessageContent>) {
        // Streaming only grows the last part or appends one, so a full rebind stays cheap.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed content types, so a new kind of content will not
     * compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MessageContent.Text -> ViewTypes.TEXT
        is MessageContent.Outfit -> ViewTypes.OUTFIT
        is MessageContent.ItemList -> ViewTypes.ITEM_LIST
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reverses getItemViewType: the int indexes values(), so 2 gives ITEM_LIST.
        return when (ViewTypes.values()[viewType]) {
            ViewTypes.TEXT -> TextViewHolder(
                AiMessageContentTextBinding.inflate(inflater, parent, false)
            )
            ViewTypes.OUTFIT -> OutfitViewHolder(
                AiMessageContentOutfitBinding.inflate(inflater, parent, false)
            )
            ViewTypes.ITEM_LIST -> ItemListViewHolder(
                AiMessageContentItemsBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    abstract class ViewHolder(root: android.view.View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(content: MessageContent)
    }

    class TextViewHolder(private val binding: AiMessageContentTextBinding) : ViewHolder(binding.root) {
        override fun bind(content: MessageContent) {
            // The cast holds because the view type and the bound content come from the same list
            // entry.
            binding.text.text = (content as MessageContent.Text).text
        }
    }

    inner class OutfitViewHolder(private val binding: AiMessageContentOutfitBinding) :
        ViewHolder(binding.root) {
        override fun bind(content: MessageContent) {
            val outfit = (content as MessageContent.Outfit).outfit
            binding.outfit.setOutfit(outfit)
            // The listener is set again on every bind, so a recycled card opens the outfit bound
            // now and not the previous one.
            binding.cardView.setOnClickListener { delegate.onOutfitClicked(outfit) }
        }
    }

    /**
     * Inner so it can reach the shared pool. The layout manager, pool and adapter are set once per
     * holder, and only the item list changes on each bind.
     */
    inner class ItemListViewHolder(binding: AiMessageContentItemsBinding) : ViewHolder(binding.root) {
        private val adapter = ItemsAdapter()

        init {
            binding.itemsRecycler.layoutManager = LinearLayoutManager(
                binding.itemsRecycler.context, RecyclerView.HORIZONTAL, false
            )
            // The shared pool lets strips reuse item views across messages instead of inflating
            // new ones for each strip.
            binding.itemsRecycler.setRecycledViewPool(itemListViewPool)
            binding.itemsRecycler.adapter = adapter
        }

        override fun bind(content: MessageContent) {
            adapter.items = (content as MessageContent.ItemList).items
        }
    }

    class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {
        /**
         * Every assignment rebinds all rows of the strip.
         */
        var items: List<Item> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            AiMessageContentItemsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            items[position].loadImageIntoView(holder.binding.itemImage, null, null)
        }

        class ItemViewHolder(val binding: AiMessageContentItemsItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
