package com.calvenix.data.source.remote

import java.io.Serializable
import kotlin.math.roundToInt

/**
 * The day's forecast in Fahrenheit; isOverride is set when the user chose the range by hand.
 * iconName names a drawable.
 */
data class Weather(
    val highF: Int,
    val lowF: Int,
    val isOverride: Boolean = false,
    val iconName: String
) : Serializable {

    fun highTempDisplay(unit: Temperature): String = display(highF, unit)

    fun lowTempDisplay(unit: Temperature): String = display(lowF, unit)

    private fun display(fahrenheit: Int, unit: Temperature): String = when (unit) {
        Temperature.celsius -> "${((fahrenheit - 32) * 5 / 9.0).roundToInt()}°"
        Temperature.fahrenheit -> "$fahrenheit°"
    }
}
