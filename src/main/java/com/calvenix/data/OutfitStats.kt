/*
 * Serializable wear record: nullable last-worn date, wear count, favorite flag.
 */
package com.calvenix.data

import java.io.Serializable
import java.util.Date

data class OutfitStats (
        var lastWorn: Date?,
        var timesWorn: Int = 0,
        var favorited: Boolean = false
) : Serializable
