/*
 * Wraps a single outfit id string in one serializable value.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class FavoriteOutfitRequest(
    val outfitId: String
) : Serializable
