/*
 * Wraps one address string in a serializable value for geocoding.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class GeocodeAddressRequest(
    val address: String
) : Serializable
