/*
 * Turns OkHttp server-sent events into typed MessageStreamEvent objects and forwards them to the
 * callbacks that AIService supplies. The event type picks the class, and Gson parses the data
 * payload into it. Unknown types and transport failures both reach onError as text.
 */
package com.calvenix.data.source.remote

import com.google.gson.Gson

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

// Maps server-sent events to MessageStreamEvent callbacks
class AIStreamListener(
    private val gson: Gson,
    private val onMessageEvent: (MessageStreamEvent) -> Unit,
    private val onError: (String) -> Unit,
    private val onClosed: (() -> Unit)? = null
) : EventSourceListener() {

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Each event name maps to exactly one subclass: for example, type "delta" parses data as
        // MessageStreamEvent.Delta, while a null or unknown type gives null.
        val c = when (type) {
            "item_list" -> MessageStreamEvent.ItemList::class.java
            "outfit" -> MessageStreamEvent.Outfit::class.java
            "ack" -> MessageStreamEvent.Ack::class.java
            "done" -> MessageStreamEvent.Done::class.java
            "delta" -> MessageStreamEvent.Delta::class.java
            "error" -> MessageStreamEvent.Error::class.java
            else -> null
        }

        if (c == null) {
            onError("Unrecognized event type $type")
        } else {
            val event = gson.fromJson(data, c)
            onMessageEvent(event)
        }
    }

    /**
     * When no Throwable is given, a fixed text is reported and the response is not read.
     */
    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        val message = t?.message ?: "Unknown error"
        onError(message)
    }

    override fun onClosed(eventSource: EventSource) {
        onClosed?.invoke()
    }
}
