/*
 * Room type converters between column values and model types: Date to and from a Long, and int
 * lists, int sets, string lists, the notification map and a single Item to and from JSON strings.
 * All of them share one Gson instance. Each pair is meant to round-trip, and a null input always
 * gives a null output rather than an empty value.
 */
package com.calvenix.data.source.local

import androidx.room.TypeConverter
import com.calvenix.data.Item
import com.calvenix.data.Profile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Dates are stored as epoch milliseconds; lists, sets, maps and nested items as JSON text.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromIntList(value: List<Int>?): String? = value?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken carries the full List<Int> type. Without it, Gson would read untyped
     * numbers as Double instead of Integer.
     */
    @TypeConverter
    fun toIntList(value: String?): List<Int>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<Int>>() {}.type) }

    @TypeConverter
    fun fromIntSet(value: Set<Int>?): String? = value?.let { gson.toJson(it) }

    /**
     * The text is decoded as a list and then converted to a set. Duplicate numbers in the stored
     * JSON collapse to one, and the first-seen order is kept. For example, "[3,1,3]" gives {3, 1}.
     */
    @TypeConverter
    fun toIntSet(value: String?): Set<Int>? =
        value?.let { gson.fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type).toSet() }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromNotifications(value: Map<String, Profile.NotificationOptions>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toNotifications(value: String?): Map<String, Profile.NotificationOptions>? =
        value?.let { gson.fromJson(it, object : TypeToken<Map<String, Profile.NotificationOptions>>() {}.type) }

    @TypeConverter
    fun fromItem(value: Item?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toItem(value: String?): Item? = value?.let { gson.fromJson(it, Item::class.java) }
}
