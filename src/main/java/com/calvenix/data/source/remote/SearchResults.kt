/*
 * Holds mutable search results; results starts empty when omitted, and next, previous and
 * identifier may be null.
 */
package com.calvenix.data.source.remote

import java.util.ArrayList
import java.util.UUID

data class SearchResults<T>(
        var count: Int,
        var next: String?,
        var previous: String?,
        var results: ArrayList<T> = arrayListOf(),
        var identifier: UUID?
)
