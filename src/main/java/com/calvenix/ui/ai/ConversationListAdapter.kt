/*
 * Shows the user's AI conversations as a list in which each row has the conversation's summary and
 * how long ago it started, and passes row taps to the Delegate as a conversation id. Rows are fed
 * through ListAdapter, and diffCallback decides which rows changed.
 */
package com.calvenix.ui.ai

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.data.source.remote.AIConversationBase
import com.calvenix.databinding.AiConversationRecyclerItemBinding
import java.util.Date

class ConversationListAdapter(private val delegate: Delegate) :
    ListAdapter<AIConversationBase, ConversationListAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id. A matched row is rebound only when its summary or startedAt
         * changes, so changes to other fields of AIConversationBase do not refresh it.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AIConversationBase>() {
            override fun areItemsTheSame(
                oldItem: AIConversationBase,
                newItem: AIConversationBase
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: AIConversationBase,
                newItem: AIConversationBase
            ): Boolean = oldItem.summary == newItem.summary
                    && oldItem.startedAt == newItem.startedAt
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AiConversationRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.titleText.text = item.summary
        // The span is measured against the clock at bind time, with a day as the smallest unit, so
        // spans shorter than a day are not shown in hours or minutes. It stays as it is until the
        // row is rebound.
        holder.timeText.text = DateUtils.getRelativeTimeSpanString(
            item.startedAt.time, Date().time, DateUtils.DAY_IN_MILLIS,
            512
        )
        // The listener is replaced on every bind, so a recycled row view always reports the id of
        // the item it shows now.
        holder.itemView.setOnClickListener {
            delegate.onConversationClicked(item.id)
        }
    }

    inner class ViewHolder(binding: AiConversationRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleText: TextView = binding.titleText
        val timeText: TextView = binding.timeText
    }

    /**
     * Implemented by the screen that hosts the list, which receives the id of the tapped
     * conversation.
     */
    interface Delegate {
        fun onConversationClicked(conversationId: Int)
    }

}
