/*
 * Holds integer lowF and highF values in one serializable value, with no ordering enforced between
 * them here.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class EnableWeatherOverrideRequest(
    val lowF: Int, val highF: Int,
) : Serializable
