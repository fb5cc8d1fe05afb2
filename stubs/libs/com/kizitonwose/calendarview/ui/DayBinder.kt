// Stand-in for kizitonwose CalendarView 1.x's DayBinder (com.kizitonwose.calendarview): only the members this app calls.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    /** Makes the container of a new day cell [view]. */
    fun create(view: View): T

    /** Shows [day] in the cell held by [container]; called again whenever the cell is redrawn. */
    fun bind(container: T, day: CalendarDay)
}
