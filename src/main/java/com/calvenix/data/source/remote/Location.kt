/*
 * Serializable latitude and longitude pair held as two Double values.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class Location (
    val lat: Double,
    val lng: Double
) : Serializable
