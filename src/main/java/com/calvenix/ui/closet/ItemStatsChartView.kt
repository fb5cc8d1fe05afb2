/*
 * A custom ConstraintLayout that shows an item's wear statistics from a StatsCalculator: a bottom
 * label with the wear count and last-worn time, and a chart of seven bars ordered Sunday to
 * Saturday. setCalculator stores the calculator's item and history and then draws. populateUI
 * reads those fields, so setCalculator must run first. The whole view is hidden when there is no
 * history.
 */
package com.calvenix.ui.closet

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvenix.R
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Item
import com.calvenix.data.StatsCalculator
import com.calvenix.databinding.ItemStatsBarChartBinding
import com.calvenix.ui.common.setVisible
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.utils.isAfter
import java.util.Date

class ItemStatsChartView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    lateinit var item: Item

    private val binding = ItemStatsBarChartBinding.inflate(LayoutInflater.from(context), this, true)
    private var rootView: ConstraintLayout = binding.root
    private var allBars = arrayOf<View>(binding.barSunday, binding.barMonday, binding.barTuesday, binding.barWednesday,
            binding.barThursday, binding.barFriday, binding.barSaturday)

    private var history: List<HistoryOutfitItem>? = null
    private lateinit var calculator: StatsCalculator

    fun setCalculator(calc: StatsCalculator) {
        // The fields are filled before populateUI runs because it reads history and the lateinit
        // calculator.
        item = calc.item
        history = calc.history
        calculator = calc
        populateUI()
    }

    fun populateUI() {
        if (history != null) {
            val lastWorn = calculator.lastWorn
            if (lastWorn != null) {
                // When isAfter(lastWorn, 90) holds, the label joins the wear count and the
                // last-worn text with a bullet and the chart is shown; otherwise only the
                // last-worn text appears and the chart is gone.
                if (isAfter(lastWorn, 90)) {
                    binding.bottomLabel.text = "${timesWornString(calculator.getTimesWorn())} \u2022 ${lastWornString(lastWorn)}"
                    setVisibleOrGone(binding.barChart, true)
                } else {
                    binding.bottomLabel.text = lastWornString(lastWorn)
                    setVisibleOrGone(binding.barChart, false)
                }
            } else {
                binding.bottomLabel.text = context.getString(R.string.never_worn)
                setVisibleOrGone(binding.barChart, false)
            }

            // Height changes are collected on a copy of the chart's constraints and applied once.
            // The values are indexed against allBars, so at most seven are expected. Each value is
            // a fraction of the chart height: for example, 0.5 gives a half-height bar, while 0
            // hides the bar.
            val set = ConstraintSet()
            set.clone(binding.barChart)
            calculator.getTimesWornPerDay().forEachIndexed { index, fl ->
                set.constrainPercentHeight(allBars[index].id, fl)
                allBars[index].setVisible(fl > 0)
            }

            set.applyTo(binding.barChart)
            setVisibleOrGone(this, true)
        } else {
            setVisibleOrGone(this, false)
        }
    }

    fun timesWornString(timesWorn: Int): String {
        // timesWorn both picks the plural form and fills the placeholder.
        return resources.getQuantityString(R.plurals.worn_count, timesWorn, timesWorn)
    }

    fun lastWornString(lastWorn: Date): String {
        // Builds a relative time from lastWorn to now, with a day as the smallest unit, and
        // inserts it into the last_worn string.
        return context.getString(R.string.last_worn, DateUtils.getRelativeTimeSpanString(lastWorn.time, Date().time, DateUtils.DAY_IN_MILLIS, 512))
    }

}
