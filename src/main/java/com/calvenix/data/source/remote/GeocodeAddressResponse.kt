/*
 * Pairs an address string with its lat and lng coordinates as doubles.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class GeocodeAddressResponse(
    val address: String,
    val lat: Double,
    val lng: Double
) : Serializable
