/*
 * Holds a shared capsule's display details, its owner profile, and its items and outfits as one
 * Serializable value.
 */
package com.calvenix.data

import com.calvenix.data.source.remote.OutfitList

import java.io.Serializable
import java.util.Date

/**
 * Generated equality and hashing compare every field, including the nested lists.
 */
data class PublicCapsule(
    val slug: String,

    val name: String,
    val description: String?,
    val coverPhotoUrl: String?,
    val lifestylePhotos: List<ImageAsset>,
    val owner: PublicProfile,
    val isOfficial: Boolean,
    val created: Date,
    val isCloset: Boolean,

    val items: List<PublicItem>,
    val outfitLists: List<OutfitList>,
    val mainOutfits: List<BaseOutfit>
) : Serializable
