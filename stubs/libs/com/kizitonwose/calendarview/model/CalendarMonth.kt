// Stand-in for kizitonwose CalendarView 1.x's CalendarMonth (com.kizitonwose.calendarview): only the members this app calls.
package com.kizitonwose.calendarview.model

import java.time.DayOfWeek
import java.time.YearMonth

/** A month page: six weeks starting on [firstDayOfWeek], with the neighbouring months' days around it. */
class CalendarMonth(val yearMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
    val weekDays: List<List<CalendarDay>> = run {
        val first = yearMonth.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val start = first.minusDays(lead.toLong())
        List(6) { week ->
            List(7) { index ->
                val date = start.plusDays((week * 7 + index).toLong())
                val owner = when (YearMonth.from(date).compareTo(yearMonth)) {
                    0 -> DayOwner.THIS_MONTH
                    in Int.MIN_VALUE..-1 -> DayOwner.PREVIOUS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(date, owner)
            }
        }
    }
}
