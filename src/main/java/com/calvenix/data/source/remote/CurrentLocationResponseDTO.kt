/*
 * Holds a location, its update time and weather; each is nullable, so any may be absent.
 */
package com.calvenix.data.source.remote

import java.io.Serializable
import java.util.Date

data class CurrentLocationResponseDTO(
    val location: Location?,
    val locationUpdatedAt: Date?,
    val weather: Weather?
): Serializable
