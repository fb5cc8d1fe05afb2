// Stand-in for kizitonwose CalendarView 1.x's CalendarDay (com.kizitonwose.calendarview): only the members this app calls.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
