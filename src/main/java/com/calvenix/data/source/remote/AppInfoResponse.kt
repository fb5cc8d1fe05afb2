/*
 * Serializable holder of a single minimum version, kept as plain text.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class AppInfoResponse(val minimumVersion: String) : Serializable
