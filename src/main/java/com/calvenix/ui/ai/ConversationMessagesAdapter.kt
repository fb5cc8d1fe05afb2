/*
 * Renders one AI conversation as chat bubbles, placing AI messages on the start side and user
 * messages on the end side. The view type is the message's AIMessageRole, so each holder is styled
 * once when it is created. Each holder owns a nested MessageContentAdapter that lists the pieces
 * of one message. The nested recyclers share contentViewPool and itemListViewPool, so their views
 * can move between bubbles. The first row also shows tappable example prompts, and the Delegate is
 * passed into every nested adapter as well.
 */
package com.calvenix.ui.ai

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Profile
import com.calvenix.data.source.remote.AIMessage
import com.calvenix.data.source.remote.AIMessageRole
import com.calvenix.databinding.AiMessageRecyclerItemBinding
import com.calvenix.databinding.AiPromptExampleBinding
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class ConversationMessagesAdapter(private val delegate: Delegate, private val profile: Profile?) :
    ListAdapter<AIMessage, ConversationMessagesAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AIMessage>() {
            // Identity is the pair of sentAt and role, so two messages with the same role and the
            // same sentAt count as one item. Contents are compared with full equals, so any change
            // to a message rebinds it.
            override fun areItemsTheSame(
                oldItem: AIMessage,
                newItem: AIMessage
            ): Boolean = oldItem.sentAt == newItem.sentAt && oldItem.role == newItem.role

            override fun areContentsTheSame(
                oldItem: AIMessage,
                newItem: AIMessage
            ): Boolean = oldItem == newItem
        }
    }

    private val timeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    /**
     * The same pool is shared by every holder's content recycler. It keeps up to 10 TEXT views
     * instead of the pool default of 5, because most pieces of a message are likely to be text.
     */
    private val contentViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(MessageContentAdapter.ViewTypes.TEXT.ordinal, 10)
    }
    /**
     * Passed to every MessageContentAdapter with the default per-type limits.
     */
    private val itemListViewPool = RecyclerView.RecycledViewPool()

    private val examplePrompts = listOf(
        R.string.ai_example_prompt_1,
        R.string.ai_example_prompt_2,
        R.string.ai_example_prompt_3,
        R.string.ai_example_prompt_4,
        R.string.ai_example_prompt_5,
        R.string.ai_example_prompt_6,
        R.string.ai_example_prompt_7,
        R.string.ai_example_prompt_8
    )

    /**
     * Using the ordinal keeps the styling in onCreateViewHolder fixed for each holder, but any
     * role other than AI or USER throws there.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).role.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AiMessageRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        when (viewType) {
            AIMessageRole.AI.ordinal -> {
                binding.rootLayout.gravity = Gravity.START
                binding.innerLayout.gravity = Gravity.START
                binding.bubbleLayout.background =
                    parent.context.getDrawable(R.drawable.ai_message_bg_ai)
                binding.userAvatar.visibility = View.GONE
                binding.aiAvatar.visibility = View.VISIBLE
            }
            AIMessageRole.USER.ordinal -> {
                binding.rootLayout.gravity = Gravity.END
                binding.innerLayout.gravity = Gravity.END
                binding.bubbleLayout.background =
                    parent.context.getDrawable(R.drawable.ai_message_bg_user)
                binding.aiAvatar.visibility = View.GONE
                binding.userAvatar.visibility = View.VISIBLE
                // The avatar comes from the profile passed to the constructor. It is set only when
                // the holder is created, so a later change to the profile is not shown on existing
                // holders.
                binding.userAvatar.setData(profile?.photo, profile?.name)
            }
            else -> throw IllegalStateException("Invalid view type $viewType")
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The time is shown in the device's time zone with the short localized time style, and
        // without the date.
        holder.timeText.text = timeFormatter
            .format(item.sentAt.toInstant().atZone(ZoneId.systemDefault()))
        // An empty message is still being generated, so show the typing indicator
        if (item.content.isEmpty()) {
            holder.typingIndicator.visibility = View.VISIBLE
            holder.content.visibility = View.GONE
        } else {
            holder.typingIndicator.visibility = View.GONE
            holder.content.visibility = View.VISIBLE
            holder.adapter.setItems(item.content)
        }
        // Cleared on every bind because a recycled holder may still hold the prompt views that
        // were added at position 0.
        holder.bottomLayout.removeAllViews()
        // Example prompts are shown only below the first message
        if (position == 0) {
            val context = holder.itemView.context
            val inflater = LayoutInflater.from(context)
            // The prompt views are inflated again on each bind of position 0. Each click passes
            // the resolved string, not the resource id.
            examplePrompts.forEach {
                val text = context.getString(it)
                AiPromptExampleBinding.inflate(
                    inflater, holder.bottomLayout, false
                ).root.apply {
                    this.text = text
                    setOnClickListener {
                        delegate.onExampleClicked(text)
                    }
                }.also(holder.bottomLayout::addView)
            }
        }
    }

    /**
     * onBindViewHolder calls setItems only for non-empty messages. Emptying the nested list here
     * stops the pieces of the previous message from staying in a recycled holder.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.adapter.setItems(emptyList())
    }

    inner class ViewHolder(binding: AiMessageRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val typingIndicator: TypingIndicator = binding.typingIndicator
        val content: RecyclerView = binding.contentRecycler
        val timeText: TextView = binding.timestampText
        val bottomLayout: LinearLayout = binding.bottomLayout
        /**
         * Each holder gets its own content adapter, while the item-list pool is shared across all
         * holders.
         */
        val adapter = MessageContentAdapter(delegate, itemListViewPool)

        /**
         * The recycler is wired once for each holder, so binding only has to swap the items.
         */
        init {
            content.layoutManager = LinearLayoutManager(
                content.context, RecyclerView.VERTICAL, false
            )
            content.setRecycledViewPool(contentViewPool)
            content.adapter = adapter
        }
    }

    /**
     * Implemented by the conversation screen. Example prompt taps come from this adapter, and the
     * Delegate is also handed to MessageContentAdapter.
     */
    interface Delegate {
        fun onExampleClicked(example: String)

        fun onOutfitClicked(outfit: BaseOutfit)
    }

}
