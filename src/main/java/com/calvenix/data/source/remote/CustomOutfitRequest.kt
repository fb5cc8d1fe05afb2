/*
 * Describes an outfit by nullable ids for two tops, a bottom, shoes and an accessory list.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class CustomOutfitRequest(
    val primaryTopId: Int?,
    val secondaryTopId: Int?,
    val primaryBottomId: Int?,
    val shoesId: Int?,
    val accessoryIds: List<Int>?
): Serializable
