/*
 * Serializable pair of an item id and a nullable integer love factor.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class BulkSaveLoveFactorDto (
  val itemId: Int,
  val loveFactor: Int?
) : Serializable
