// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet) {

    fun setDrawValues(enabled: Boolean) {
        dataSet.drawValues = enabled
    }

    fun setValueTextColor(color: Int) {
        dataSet.valueTextColor = color
    }
}
