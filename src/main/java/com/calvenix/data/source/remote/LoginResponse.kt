/*
 * Serializable login reply pairing an auth token with the user's profile.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Profile
import java.io.Serializable

data class LoginResponse (
    val token: String,
    val profile: Profile
) : Serializable
