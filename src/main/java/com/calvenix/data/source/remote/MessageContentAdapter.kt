/*
 * Writes the three MessageContent cases as one flat JSON object whose "type" value names the field
 * that holds the payload. deserialize reads the tag first and hands nested outfits and item lists
 * to the Gson context. serialize writes each case under the same tag and key that its deserialize
 * branch reads.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.BaseOutfit
import com.calvenix.data.Item
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * One content part, tagged by "type" with the stream's event names: {"type":"text","text":…},
 * {"type":"outfit","outfit":{…}} or {"type":"item_list","items":[…]}.
 */
class MessageContentAdapter : JsonDeserializer<MessageContent>, JsonSerializer<MessageContent> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MessageContent {
        val obj = json.asJsonObject
        // An absent "type" becomes null and reaches the else branch as "Unknown message content
        // type: null"; input that is not a JSON object fails earlier, in asJsonObject.
        return when (val type = obj.get("type")?.asString) {
            "text" -> MessageContent.Text(obj.get("text").asString)
            "outfit" -> MessageContent.Outfit(context.deserialize(obj.get("outfit"), BaseOutfit::class.java))
            "item_list" -> MessageContent.ItemList(context.deserialize(obj.get("items"), itemListType))
            else -> throw JsonParseException("Unknown message content type: $type")
        }
    }

    override fun serialize(src: MessageContent, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonObject().apply {
            when (src) {
                is MessageContent.Text -> {
                    addProperty("type", "text")
                    addProperty("text", src.text)
                }
                is MessageContent.Outfit -> {
                    addProperty("type", "outfit")
                    add("outfit", context.serialize(src.outfit))
                }
                is MessageContent.ItemList -> {
                    addProperty("type", "item_list")
                    add("items", context.serialize(src.items, itemListType))
                }
            }
        }
    }

    companion object {
        /**
         * The TypeToken keeps Item as the element type, which a plain List class would lose to
         * erasure; it is built once and used in both directions.
         */
        private val itemListType: Type = object : TypeToken<List<Item>>() {}.type
    }
}
