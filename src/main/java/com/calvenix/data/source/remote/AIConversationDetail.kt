/*
 * Adds the capsule string and the full message list to the shared conversation fields, with the
 * start date parsed by Iso8601DateTypeAdapter.
 */
package com.calvenix.data.source.remote

import com.google.gson.annotations.JsonAdapter

import java.util.Date

data class AIConversationDetail(
    override val id: Int,
    @JsonAdapter(Iso8601DateTypeAdapter::class)
    override val startedAt: Date,
    override val summary: String,
    val capsule: String,
    val messages: List<AIMessage>
) : AIConversation
