/*
 * Serializable request carrying two lists of string-to-int maps: additions and removals.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class BulkUpdateClosetItemsRequest(
  val additions: List<Map<String, Int>>,
  val removals: List<Map<String, Int>>
) : Serializable
