/*
 * Bundles nullable note strings and four nullable string lists into one update request.
 */
package com.calvenix.data.source.remote

data class OutfitDetailUpdateRequest(
    val notes: String?,
    val stylistNotes: String?,
    val addLists: List<String>?,
    val removeLists: List<String>?,
    val favoriteIn: List<String>?,
    val unfavoriteIn: List<String>?
)
