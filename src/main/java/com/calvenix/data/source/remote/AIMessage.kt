/*
 * One chat message whose timestamp, role and content list Gson reads through the annotated
 * adapters instead of its default reflection.
 */
package com.calvenix.data.source.remote

import com.google.gson.annotations.JsonAdapter

import java.io.Serializable
import java.util.Date

data class AIMessage(
    @JsonAdapter(Iso8601DateTypeAdapter::class)
    val sentAt: Date,
    @JsonAdapter(AIMessageRoleAdapter::class)
    val role: AIMessageRole,
    @JsonAdapter(MessageContentListAdapter::class)
    val content: List<MessageContent>
) : Serializable
