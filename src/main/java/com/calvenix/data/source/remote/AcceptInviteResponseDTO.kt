/*
 * Serializable holder of a name, an email and a nullable photo string.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class AcceptInviteResponseDTO(
    val name: String,
    val email: String,
    val photo: String?
) : Serializable
