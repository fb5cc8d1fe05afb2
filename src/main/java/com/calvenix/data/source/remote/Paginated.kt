/*
 * Generic page wrapper: a count, nullable next/previous strings and results.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class Paginated<T>(
    var count: Int,
    var next: String?,
    var previous: String?,
    var results: List<T>
) : Serializable
