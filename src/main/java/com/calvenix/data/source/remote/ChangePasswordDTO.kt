/*
 * Wraps a single password string in a Serializable data class and holds nothing else.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class ChangePasswordDTO(
    val password: String
): Serializable
