/*
 * Serializable result listing Item objects under additions and under removals.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Item
import java.io.Serializable

data class BulkUpdateClosetItemsResponse(
    val additions: List<Item>,
    val removals: List<Item>
) : Serializable
