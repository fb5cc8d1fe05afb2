// Stand-in for the backend's JSON layer: Gson with the field names and the date form the app's Gson reads.
package com.calvenix.host

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Json {
    private const val ISO = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    fun iso(d: Date): String = SimpleDateFormat(ISO, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d)

    /** Reads the date forms a client may send: ISO-8601 (with or without zone or time), Gson's default, epoch ms. */
    fun parseDate(s: String?): Date? {
        if (s.isNullOrBlank()) return null
        s.toLongOrNull()?.let { return Date(it) }
        val patterns = listOf(ISO, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        for (p in patterns) {
            try {
                val f = SimpleDateFormat(p, Locale.US)
                if (p.endsWith("'Z'")) f.timeZone = TimeZone.getTimeZone("UTC")
                f.isLenient = false
                val pos = java.text.ParsePosition(0)
                val d = f.parse(s, pos)
                if (d != null && pos.index == s.length) return d
            } catch (_: Exception) {
            }
        }
        for (style in listOf(DateFormat.DEFAULT, DateFormat.MEDIUM, DateFormat.LONG)) {
            try {
                return DateFormat.getDateTimeInstance(style, style, Locale.US).parse(s.replace('\u202f', ' '))
            } catch (_: Exception) {
            }
        }
        return null
    }

    val gson = GsonBuilder().disableHtmlEscaping()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { d, _, _ -> JsonPrimitive(iso(d)) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { e, _, _ -> parseDate(e.asString) })
        .create()
}
