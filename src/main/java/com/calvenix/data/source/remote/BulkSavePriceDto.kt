/*
 * Serializable pair of an item id and a cost amount held as a string.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class BulkSavePriceDto(
  val itemId: Int,
  val costAmount: String
) : Serializable
