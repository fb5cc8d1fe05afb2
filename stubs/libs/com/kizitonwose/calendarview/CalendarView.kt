// Stand-in for kizitonwose CalendarView 1.x's CalendarView (com.kizitonwose.calendarview): only the members this app calls.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * Pages horizontally through the months given to [setup], one month a page, each a grid of six
 * weeks of day cells. Each cell is inflated from [dayViewResource] (set in the layout with
 * `android:layout` or `cv_dayViewResource`) and shown through [dayBinder].
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0
        set(value) {
            field = value
            refreshCells()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            refreshCells()
        }

    /** Called with the first visible month whenever it changes. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var startMonth: YearMonth? = null
    private var reportedMonth: YearMonth? = null
    private val monthLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout))
            dayViewResource = array.getResourceId(0, 0)
            array.recycle()
            if (dayViewResource == 0) {
                for (i in 0 until attrs.attributeCount) {
                    if (attrs.getAttributeName(i) == "cv_dayViewResource") {
                        dayViewResource = attrs.getAttributeResourceValue(i, 0)
                    }
                }
            }
        }
        layoutManager = monthLayoutManager
        itemAnimator = null
        // Month pages are never reused for another month, so every page starts from fresh cells.
        recycledViewPool.setMaxRecycledViews(0, 0)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        val count = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt() + 1
        months = List(count.coerceAtLeast(0)) { CalendarMonth(startMonth.plusMonths(it.toLong()), firstDayOfWeek) }
        reportedMonth = null
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        if (index < 0) return
        monthLayoutManager.scrollToPositionWithOffset(index, 0)
        post { reportMonth() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        if (index < 0) return
        smoothScrollToPosition(index)
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        var index = monthLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (index == NO_POSITION) index = monthLayoutManager.findFirstVisibleItemPosition()
        return months.getOrNull(index)
    }

    /** Redraws the cells that show [date], in its own month and in the neighbouring ones. */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) {
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (reportedMonth == null && months.isNotEmpty()) post { reportMonth() }
    }

    private fun indexOf(month: YearMonth): Int {
        val start = startMonth ?: return -1
        val index = ChronoUnit.MONTHS.between(start, month).toInt()
        return if (index in months.indices) index else -1
    }

    private fun reportMonth() {
        val month = findFirstVisibleMonth() ?: return
        if (month.yearMonth != reportedMonth) {
            reportedMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private fun refreshCells() {
        if (adapter != null) adapter = MonthAdapter()
    }

    private class Cell(val view: View, val container: ViewContainer?)

    private class MonthViewHolder(view: View, val cells: List<Cell>) : ViewHolder(view)

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            check(dayViewResource != 0) { "CalendarView: no day view resource is set." }
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val inflater = LayoutInflater.from(parent.context)
            val cells = ArrayList<Cell>(42)
            repeat(6) {
                val row = WeekRow(parent.context)
                repeat(7) {
                    val view = inflater.inflate(dayViewResource, row, false)
                    row.addView(view)
                    cells.add(Cell(view, dayBinder?.create(view)))
                }
                page.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            return MonthViewHolder(page, cells)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            val days = months[position].weekDays.flatten()
            holder.cells.forEachIndexed { index, cell ->
                cell.container?.let { binder.bind(it, days[index]) }
            }
        }
    }

    /** Seven cells a row, each a seventh of the width; square unless the cell layout sets a height. */
    private class WeekRow(context: Context) : ViewGroup(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val cellWidth = width / 7
            var rowHeight = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val lpHeight = child.layoutParams?.height ?: 0
                val cellHeight = if (lpHeight > 0) lpHeight else cellWidth
                child.measure(
                    MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
                )
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
            setMeasuredDimension(width, rowHeight)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            val cellWidth = (r - l) / 7
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.layout(i * cellWidth, 0, i * cellWidth + child.measuredWidth, child.measuredHeight)
            }
        }
    }
}
