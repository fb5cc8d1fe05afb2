/*
 * Shows a bottom-sheet calendar for picking one date and hands the choice back as a Date. The view
 * is inflated through data binding, and on show the sheet opens fully expanded. The calendar
 * covers a window of months around selectedDate, and its day binder styles each cell from
 * selectedDate, highlightedDates and today. Tapping a day of the shown month moves selectedDate
 * and redraws both cells. The select action reports the date to the delegate, or to a parent
 * fragment that implements Delegate, and then always dismisses.
 */
package com.calvenix.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.calvenix.R
import com.calvenix.databinding.CalendarPickerSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

class CalendarPickerFragment(
    var selectedDate:LocalDate = LocalDate.now(),
    val highlightedDates: List<LocalDate> = listOf(),
    val delegate: Delegate? = null
): BottomSheetDialogFragment() {

    interface Delegate {
        fun userSelectedDate(date: Date)
    }

    private var _binding: CalendarPickerSheetBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Captured once when the fragment is built, so the today dot stays on that date for the
     * fragment's whole life.
     */
    private val today = LocalDate.now()

    /**
     * Yields only the full month name in the default locale, and the scroll listener appends the
     * year.
     */
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = DataBindingUtil.inflate(inflater, R.layout.calendar_picker_sheet, container, false)

        this.binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Exposes this fragment to the layout's binding expressions.
            fragment = this@CalendarPickerFragment
        }

        return this.binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs once the dialog is showing, when the sheet view can be found, so the sheet opens
        // expanded and skips the collapsed state when dragged down.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.calendar.apply {
            dayBinder = object : DayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)
                override fun bind(container: DayViewContainer, dateDay: CalendarDay) {
                    container.day = dateDay
                    container.textView.text = dateDay.date.dayOfMonth.toString()
                    // Cells are recycled, so colour, typeface and background are reset on every
                    // bind to keep a highlight from a previous day out of this cell.
                    container.textView.setTextColor(container.defaultTextColors)
                    container.textView.setTypeface(container.defaultTypeface)
                    container.layout.setBackgroundResource(if (selectedDate == dateDay.date) R.drawable.cal_selected_date_bg else 0)

                    if (dateDay.owner == DayOwner.THIS_MONTH) {
                        if (highlightedDates.contains(dateDay.date)) {
                            container.textView.setTextColor(requireContext().getColor(R.color.brandYellow))
                            container.textView.setTypeface(Typeface.DEFAULT_BOLD)
                        }

                        container.todayDot.setVisibleOrGone(today == dateDay.date)
                    } else {
                        container.textView.setTextColor(requireContext().getColor(R.color.neutralLightGray))
                        container.textView.setBackground(null)
                        container.todayDot.setVisibleOrGone(false)
                    }
                }
            }

            // The title reads as the month name, a space, then the year.
            monthScrollListener = { month ->
                binding.monthTextview.setText(monthTitleFormatter.format(month.yearMonth) + " ${month.yearMonth.year}")
            }

            val currentMonth = selectedDate.yearMonth

            // The range covers 21 months: with a June selection it runs from August of the prior
            // year to April of the next.
            val startMonth = currentMonth.minusMonths(10)
            val endMonth = currentMonth.plusMonths(10)

            // The week starts on the day the device locale uses.
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

            setup(startMonth, endMonth, firstDayOfWeek)
            scrollToMonth(currentMonth)
        }

        binding.monthPrev.setOnClickListener {
            // Steps relative to the first visible month and does nothing if no month is visible.
            binding.calendar.findFirstVisibleMonth()?.let {
                binding.calendar.smoothScrollToMonth(it.yearMonth.previous)
            }
        }

        binding.monthNext.setOnClickListener {
            binding.calendar.findFirstVisibleMonth()?.let {
                binding.calendar.smoothScrollToMonth(it.yearMonth.next)
            }
        }
    }

    fun onSelectDateClicked() {
        // After re-creation the constructor's delegate is gone; the parent that showed the sheet
        // stands in.
        (delegate ?: parentFragment as? Delegate)?.let {
            // Converts the chosen day to its first instant in the system default time zone.
            val day = Date.from(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            it.userSelectedDate(day)
        }
        dismiss()
    }

    /**
     * Declared inner so that its click handler can update the fragment's selectedDate and reach
     * its binding.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.calendarDayText)
        val defaultTextColors = textView.textColors
        val defaultTypeface = textView.typeface
        val todayDot = view.findViewById<ImageView>(R.id.today_dot)
        val layout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
        /**
         * Reassigned on every bind, so a click always refers to the day now shown in this cell.
         */
        lateinit var day: CalendarDay
        init {
            view.setOnClickListener {
                // Ignores taps on days from other months and taps on the date that is already
                // selected.
                if (day.owner == DayOwner.THIS_MONTH && selectedDate != day.date) {
                    // Redraw both the previously selected and the newly selected day
                    val old = selectedDate
                    selectedDate = day.date
                    binding.calendar.notifyDateChanged(old)
                    binding.calendar.notifyDateChanged(selectedDate)
                }
            }
        }
    }
}
