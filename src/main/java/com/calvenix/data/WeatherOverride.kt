/*
 * Holds a temperature range with separate Fahrenheit and Celsius display names.
 */
package com.calvenix.data

import com.calvenix.data.source.remote.Temperature
import java.io.Serializable

data class WeatherOverride(
        val low: Int,
        val high: Int,
        val nameF: String,
        val nameC: String
) : Serializable {
    /**
     * Only celsius selects nameC, and any other unit falls back to nameF.
     */
    fun displayName(unit: Temperature): String = when(unit) {
        Temperature.celsius -> nameC
        else -> nameF
    }
}
