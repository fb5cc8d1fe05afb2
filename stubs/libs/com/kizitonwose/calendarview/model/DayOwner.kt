// Stand-in for kizitonwose CalendarView 1.x's DayOwner (com.kizitonwose.calendarview): only the members this app calls.
package com.kizitonwose.calendarview.model

/** Which month a day cell belongs to: the month shown, or the one before or after it. */
enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
