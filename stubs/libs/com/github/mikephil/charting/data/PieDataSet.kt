// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.data

import android.graphics.Color

class PieDataSet(val entries: List<PieEntry>, val label: String?) {

    enum class ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    /** Slice colours, used in turn. */
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    /** Gap between slices, in dp. */
    var sliceSpace = 0f

    var valueTextColor = Color.BLACK

    /** Where the line to an outside label starts, in percent of the slice's radius. */
    var valueLinePart1OffsetPercentage = 75f

    internal var drawIcons = true
        private set
    internal var drawValues = true
    internal var xValuePosition = ValuePosition.INSIDE_SLICE
        private set

    val total: Float get() = entries.fold(0f) { sum, entry -> sum + entry.value }

    fun getColor(index: Int): Int = colors[index % colors.size]

    fun setDrawIcons(enabled: Boolean) {
        drawIcons = enabled
    }

    fun setXValuePosition(position: ValuePosition) {
        xValuePosition = position
    }
}
