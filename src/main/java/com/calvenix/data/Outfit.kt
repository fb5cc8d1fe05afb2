package com.calvenix.data

import java.io.Serializable

/**
 * An outfit: up to four item slots plus accessories. Implemented by BaseOutfit, RecommendedOutfit
 * and OutfitDetailResponse.
 */
interface Outfit : Serializable {
    var id: String
    var primaryTop: Item?
    var secondaryTop: Item?
    var primaryBottom: Item?
    var shoes: Item?
    var silhouetteId: Int?
    var accessories: List<Item>?

    fun asBaseOutfit(): BaseOutfit = this as? BaseOutfit ?: BaseOutfit.from(this)
}
