/*
 * Carries a conversation's id, start time and summary; Gson reads the date through
 * Iso8601DateTypeAdapter.
 */
package com.calvenix.data.source.remote

import com.google.gson.annotations.JsonAdapter

import java.util.Date

data class AIConversationBase(
    override val id: Int,
    @JsonAdapter(Iso8601DateTypeAdapter::class)
    override val startedAt: Date,
    override val summary: String
) : AIConversation
