package com.calvenix.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * The same calendar day in the device's time zone.
 */
fun isSameDay(date1: Date, date2: Date): Boolean {
    val c1 = date1.toCalendar()
    val c2 = date2.toCalendar()
    return c1.get(Calendar.ERA) == c2.get(Calendar.ERA) &&
            c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
}

@JvmName("dateIsSameDay")
fun Date.isSameDay(other: Date): Boolean = isSameDay(this, other)

/**
 * On a later day than today, so anything dated today is not in the future.
 */
fun isInFuture(date: Date): Boolean {
    val startOfTomorrow = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_YEAR, 1)
    }
    return !date.before(startOfTomorrow.time)
}

@JvmName("dateIsInFuture")
fun Date.isInFuture(): Boolean = isInFuture(this)

/**
 * Later than the moment the given number of days ago.
 */
fun isAfter(date: Date, days: Int): Boolean {
    val limit = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }
    return date.after(limit.time)
}

/**
 * Reads ISO 8601 date-times such as "2024-05-01T12:30:00Z", "2024-05-01T12:30:00.123456+02:00"
 * or a plain date "2024-05-01"; without a zone the time is local. Fractions beyond milliseconds
 * are dropped.
 */
@Throws(ParseException::class)
fun parseISO8601(value: String): Date {
    val text = value.trim()
    if (text.length == 10) {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)
            ?: throw ParseException(value, 0)
    }
    val match = Regex("""^(\d{4}-\d{2}-\d{2}T\d{2}:\d{2}(?::\d{2})?)(?:[.,](\d+))?(Z|[+-]\d{2}(?::?\d{2})?)?$""")
        .matchEntire(text.replace(' ', 'T'))
        ?: throw ParseException("Not an ISO 8601 date: $value", 0)
    val (dateTime, fraction, zone) = match.destructured
    val seconds = if (dateTime.length == 16) "$dateTime:00" else dateTime
    val millis = fraction.padEnd(3, '0').take(3)
    if (zone.isEmpty()) {
        // No zone designator means local time.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).parse("$seconds.$millis")
            ?: throw ParseException(value, 0)
    }
    val offset = when {
        zone == "Z" -> "+0000"
        zone.length == 3 -> "${zone}00"
        else -> zone.replace(":", "")
    }
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    return format.parse("$seconds.$millis$offset") ?: throw ParseException(value, 0)
}
