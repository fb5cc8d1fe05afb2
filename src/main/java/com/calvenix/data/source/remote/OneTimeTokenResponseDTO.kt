/*
 * Holds a token with its creation and expiry times as Date values.
 */
package com.calvenix.data.source.remote

import java.io.Serializable
import java.util.Date

data class OneTimeTokenResponseDTO(
        val token: String,
        val createdAt: Date,
        val expiresAt: Date
) : Serializable
