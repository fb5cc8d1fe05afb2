/*
 * Serializable request that logs an outfit at a date, with its capsule and photos.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.LoggedPhoto
import java.io.Serializable
import java.util.Date

data class LogOutfitRequest (
    val outfitId: String,
    val logged: Date,
    val capsule: String,
    val photos: List<LoggedPhoto>
) : Serializable
