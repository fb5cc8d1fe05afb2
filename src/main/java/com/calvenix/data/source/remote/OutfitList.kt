/*
 * Serializable named, dated collection of OutfitListOutfit entries with an order value.
 */
package com.calvenix.data.source.remote

import java.io.Serializable
import java.util.Date

data class OutfitList(
    var uuid: String,
    var name: String,
    var createdAt: Date,
    var outfits: List<OutfitListOutfit>,
    var order: Int
) : Serializable {
    /**
     * Only uuid decides equality and hash, so edited copies still match in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OutfitList

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
