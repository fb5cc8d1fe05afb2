/*
 * A Serializable Outfit with one item per slot, whose from() copies any Outfit into this class;
 * equality and hashing depend only on id.
 */
package com.calvenix.data

import java.io.Serializable

data class BaseOutfit(
    override var id: String,
    override var primaryTop: Item?,
    override var secondaryTop: Item?,
    override var primaryBottom: Item?,
    override var shoes: Item?,
    override var silhouetteId: Int?,
    override var accessories: List<Item>?
): Outfit, Serializable {
    companion object {
        fun from(outfit: Outfit) = BaseOutfit(
            outfit.id,
            outfit.primaryTop,
            outfit.secondaryTop,
            outfit.primaryBottom,
            outfit.shoes,
            outfit.silhouetteId,
            outfit.accessories
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a subclass or another Outfit type with the same id is
        // not equal, and the slots and accessories are never compared.
        if (other?.javaClass != javaClass) return false
        return (other as BaseOutfit).let {
            it.id == id
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
