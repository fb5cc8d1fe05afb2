/*
 * Converts between java.util.Date and ISO 8601 text for Gson: write prints the Date's instant, and
 * read accepts a string or JSON null and passes the string to parse, which picks a java.time
 * parser from the text after 'T'.
 */
package com.calvenix.data.source.remote

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * Writes UTC instants such as 2024-05-01T08:30:00Z. Reads those, offsets such as +02:00, local
 * date-times (taken as UTC) and plain dates (local midnight).
 */
class Iso8601DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(value.toInstant().toString())
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        return try {
            parse(text)
        } catch (e: DateTimeParseException) {
            throw JsonParseException("Not an ISO 8601 date: $text", e)
        }
    }

    private fun parse(text: String): Date {
        // Only the part after 'T' is checked, so the date's own hyphens never count as an offset
        // sign; text without 'T' yields an empty string here.
        val time = text.substringAfter('T', "")
        val instant = when {
            time.isEmpty() -> LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant()
            // Example: 2024-05-01T08:30:00+02:00 has time 08:30:00+02:00, so it is parsed with its
            // offset and becomes 06:30 UTC.
            time.endsWith("Z") || time.contains('+') || time.contains('-') -> OffsetDateTime.parse(text).toInstant()
            else -> LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)
        }
        return Date.from(instant)
    }
}
