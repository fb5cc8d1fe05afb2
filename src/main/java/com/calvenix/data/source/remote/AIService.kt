/*
 * Posts a JSON request to the backend's AI endpoints and returns the server-sent event reply as a
 * cold Flow of MessageStreamEvent. Both public calls share one private builder, which serializes
 * the body with Gson, opens an OkHttp event source and bridges listener callbacks into the flow.
 * Each collection sends a new request, and cancelling the collector cancels the stream.
 */
package com.calvenix.data.source.remote

import com.calvenix.di.Injection
import com.google.gson.Gson

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources

object AIService {
    val gson = Gson()

    private fun initiateMessageFlow(authHeader: String, path: String, body: Serializable): Flow<MessageStreamEvent> =
        callbackFlow {
            val builder = Request.Builder().url("${Injection.backendUrl}ai/$path")
                .header("Authorization", authHeader).header("Content-Type", "application/json")
                .header("Accept", "application/json")

            val s = gson.toJson(body)
            val request = builder.post(s.toRequestBody("application/json".toMediaType())).build()

            // Each call builds its own client, so a connection must open within 5 seconds, and a
            // read that waits over a minute fails the stream.
            val client = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(1, TimeUnit.MINUTES).build()

            // Errors close the flow with an Exception holding the message, so collectors see it
            // thrown; a normal close ends collection without error.
            val listener = AIStreamListener(gson, { trySend(it) }, { close(Exception(it)) }, { close() })

            val source = EventSources.createFactory(client)
                .newEventSource(request, listener)

            // Keeps the producer suspended until the flow closes or the collector cancels, then
            // cancels the HTTP event source.
            awaitClose { source.cancel() }
        }

    fun sendMessage(authHeader: String, conversationId: Int, message: String): Flow<MessageStreamEvent> {
        return initiateMessageFlow(authHeader, "conversations/$conversationId/messages", SendMessageRequest(message))
    }

    fun createConversation(authHeader: String, capsuleId: String, message: String): Flow<MessageStreamEvent> {
        return initiateMessageFlow(authHeader, "conversations", NewConversationRequest(capsuleId, message))
    }
}
