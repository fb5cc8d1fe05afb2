/*
 * Represents the events of a message stream as one sealed hierarchy, so a when over them must
 * cover each subclass. Every timestamp field is read and written through Iso8601DateTypeAdapter
 * instead of Gson's default date handling.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.BaseOutfit
import com.calvenix.data.Item
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

sealed class MessageStreamEvent : Serializable {
    data class Ack(
        @JsonAdapter(Iso8601DateTypeAdapter::class)
        val ts: Date
    ) : MessageStreamEvent()

    data class Delta(
        val delta: String
    ) : MessageStreamEvent()

    data class ItemList(
        val items: List<Item>
    ) : MessageStreamEvent()

    data class Outfit(
        val outfit: BaseOutfit
    ) : MessageStreamEvent()

    /**
     * Maps the JSON key conversation_id onto conversationId, and carries a timestamp and summary
     * with it.
     */
    data class Done(
        @SerializedName("conversation_id")
        val conversationId: Int,
        @JsonAdapter(Iso8601DateTypeAdapter::class)
        val ts: Date,
        val summary: String
    ) : MessageStreamEvent()

    data class Error(
        @JsonAdapter(Iso8601DateTypeAdapter::class)
        val ts: Date,
        val error: String
    ) : MessageStreamEvent()
}
