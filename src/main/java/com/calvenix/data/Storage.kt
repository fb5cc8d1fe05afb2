package com.calvenix.data

import java.io.Serializable

/**
 * Serializing writes the runtime Set behind items, so that implementation must be Serializable.
 */
data class Storage(
    var id: Long = 0,
    val userId : Int,
    var items: Set<Int>,
) : Serializable {
}
