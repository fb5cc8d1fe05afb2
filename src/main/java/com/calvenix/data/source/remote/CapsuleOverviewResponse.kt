/*
 * Bundles weather with logged and recommended outfit lists; both list properties are var, so they
 * can be reassigned.
 */
package com.calvenix.data.source.remote

import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.RecommendedOutfit
import java.io.Serializable

data class CapsuleOverviewResponse (val weather: Weather, var logged: ArrayList<HistoryOutfitItem>, var recommended: ArrayList<RecommendedOutfit>): Serializable
