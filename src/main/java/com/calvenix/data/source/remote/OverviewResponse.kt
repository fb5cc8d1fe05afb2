/*
 * Serializable pair of a token string and a Profile.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Profile
import java.io.Serializable

data class OverviewResponse(
    val token: String,
    val profile: Profile
) : Serializable
