/*
 * Serializable category with its id, display name and excluded wardrobe names.
 */
package com.calvenix.data

import java.io.Serializable

data class ClosetCategory(
  var id: String,
  var displayName: String,
  var excludedWardrobes: MutableList<String>): Serializable
