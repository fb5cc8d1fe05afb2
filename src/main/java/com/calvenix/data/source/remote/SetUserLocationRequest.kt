/*
 * Request body pairing a location with a timestamp defaulting to construction time.
 */
package com.calvenix.data.source.remote

import java.io.Serializable
import java.util.Date

data class SetUserLocationRequest(
    val location: Location,
    val timestamp: Date = Date()
): Serializable
