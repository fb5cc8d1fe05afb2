/*
 * Pairs a dismissal timestamp with a capsule string in one serializable value.
 */
package com.calvenix.data.source.remote

import java.io.Serializable
import java.util.Date

data class DismissOutfitRequest(
    val dismissed: Date,
    val capsule: String
) : Serializable
