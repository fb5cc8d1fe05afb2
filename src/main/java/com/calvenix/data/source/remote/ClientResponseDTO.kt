/*
 * Pairs used and maximum subscription counts with the client list; all three properties can be
 * reassigned.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Client
import java.io.Serializable

data class ClientResponseDTO (var usedSubscriptions: Int, var maxSubscriptions: Int, var clients: List<Client>): Serializable
