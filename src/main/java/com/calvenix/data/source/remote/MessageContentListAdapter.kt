/*
 * Gson adapter converting between a JSON array and a list of MessageContent, passing each element
 * to one MessageContentAdapter and keeping list order both ways.
 */
package com.calvenix.data.source.remote

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class MessageContentListAdapter : JsonDeserializer<List<MessageContent>> , JsonSerializer<List<MessageContent>>{
    /**
     * Shared per-element adapter, always called with MessageContent::class.java as the type.
     */
    private val contentAdapter = MessageContentAdapter()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<MessageContent> {
        // Throws IllegalStateException when the element is not an array, failing the whole list.
        val jsonArray = json.asJsonArray

        val messageContentList = mutableListOf<MessageContent>()
        // An empty array yields an empty list.
        for (jsonElement in jsonArray) {
            val messageContent = contentAdapter.deserialize(jsonElement, MessageContent::class.java, context)
            messageContentList.add(messageContent)
        }
        return messageContentList
    }

    override fun serialize(
        src: List<MessageContent>,
        typeOfSrc: Type,
        context: JsonSerializationContext): JsonElement {

        val jsonArray = JsonArray()
        for (messageContent in src) {
            // An empty list serializes to an empty array.
            jsonArray.add(contentAdapter.serialize(messageContent, MessageContent::class.java, context))
        }
        return jsonArray
    }
}
