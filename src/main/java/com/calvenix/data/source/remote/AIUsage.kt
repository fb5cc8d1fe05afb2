/*
 * Holds a count, its limit and a reset time, with Gson reading the date through
 * Iso8601DateTypeAdapter.
 */
package com.calvenix.data.source.remote

import com.google.gson.annotations.JsonAdapter

import java.io.Serializable
import java.util.Date

data class AIUsage(
    val count: Int,
    val limit: Int,
    @JsonAdapter(Iso8601DateTypeAdapter::class)
    val resetAt: Date
) : Serializable
