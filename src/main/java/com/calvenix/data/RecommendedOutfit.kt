/*
 * Recommended outfit slots plus a weather-fallback flag; equality and hashing use only the id, so
 * the slots may change.
 */
package com.calvenix.data

import java.io.Serializable

data class RecommendedOutfit(
    override var id: String,
    override var primaryTop: Item?,
    override var secondaryTop: Item?,
    override var primaryBottom: Item?,
    override var shoes: Item?,
    override var silhouetteId: Int?,
    override var accessories: List<Item>?,
    var weatherFallback: Boolean = false
) : Outfit, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so another Outfit type sharing this id is never equal.
        if (other?.javaClass != javaClass) return false

        other as Outfit

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
