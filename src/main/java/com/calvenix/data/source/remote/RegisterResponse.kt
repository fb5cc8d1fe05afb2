/*
 * Pairs a token string with a Profile as one Serializable response.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Profile
import java.io.Serializable

data class RegisterResponse(
        val token: String,
        val profile: Profile
)  :Serializable
