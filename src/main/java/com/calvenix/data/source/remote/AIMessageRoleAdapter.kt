/*
 * Gson adapter between AIMessageRole and JSON strings. write only ever emits "user" or "ai", while
 * read also accepts "assistant" and any letter case. JSON null maps to null in both directions.
 */
package com.calvenix.data.source.remote

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * On the wire the roles are "user" and "ai" ("assistant" is read as ai too).
 */
class AIMessageRoleAdapter : TypeAdapter<AIMessageRole>() {

    override fun write(out: JsonWriter, value: AIMessageRole?) {
        when (value) {
            null -> out.nullValue()
            AIMessageRole.USER -> out.value("user")
            AIMessageRole.AI -> out.value("ai")
        }
    }

    override fun read(reader: JsonReader): AIMessageRole? {
        // nextNull consumes the null token, so the reader moves past the value.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // lowercase() uses the invariant locale, so "ASSISTANT" reads as AI on any device. A value
        // such as "system" throws JsonParseException and fails the whole parse.
        return when (val role = reader.nextString().lowercase()) {
            "user" -> AIMessageRole.USER
            "ai", "assistant" -> AIMessageRole.AI
            else -> throw JsonParseException("Unknown message role: $role")
        }
    }
}
