/*
 * Implements Outfit with nullable item slots beside a required id, and adds notes, stylist notes
 * and a stylist. Every property is a var, so holders can reassign any field.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.Item
import com.calvenix.data.Outfit
import com.calvenix.data.Stylist

import java.io.Serializable

data class OutfitDetailResponse(
        override var id: String,
        override var primaryTop: Item?,
        override var secondaryTop: Item?,
        override var primaryBottom: Item?,
        override var shoes: Item?,
        override var silhouetteId: Int?,
        override var accessories: List<Item>?,
        var notes: String?,
        var stylistNotes: String?,
        var stylist: Stylist?
) : Outfit, Serializable
