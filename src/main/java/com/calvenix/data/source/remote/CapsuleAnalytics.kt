/*
 * Compares an owned group of closet analytics with a worn group and derives unworn count, worn
 * percentage, progress rectangles and average cost from them, all recomputed on each read.
 */
package com.calvenix.data.source.remote

import java.io.Serializable
import kotlin.math.roundToInt

data class CapsuleAnalytics(
        val owned: AnalyticsGroup,
        val worn: AnalyticsGroup
) : Serializable {

    val unwornCount: Int
        get() = owned.itemCount - worn.itemCount

    val percentClosetWorn: Int
        get() {
            if (owned.itemCount == 0) return 0
            // Returns 0 for an empty closet, otherwise rounds to the nearest percent: 1 of 3 worn
            // gives 33.33, so 33.
            return (worn.itemCount.toFloat() / owned.itemCount.toFloat() * 100).roundToInt()
        }

    // Worn share of the closet scaled to five progress rectangles
    val numProgressRectangles: Int
        get() {
            if (owned.itemCount == 0) return 0
            // With 3 of 7 worn, 0.43 times 5 gives 2.14, which rounds to 2 rectangles.
            return (worn.itemCount.toFloat() / owned.itemCount.toFloat() * 5).roundToInt()
        }


    data class AnalyticsDataPoint(val value: String, val count: Int) : Serializable

    data class AnalyticsGroup(
            val itemCount: Int,
            val silhouettes: List<AnalyticsDataPoint>,
            val attributes: LinkedHashMap<String, Array<AnalyticsDataPoint>>,
            val costCount: Int,
            val costTotal: Float,
            val itemIds: List<Int>
    ) : Serializable

    val avgItemCost: Float
        get() {
            // Returns 0 when no owned item has a cost, instead of dividing by zero; worn costs
            // play no part.
            if (owned.costCount ==0) return 0f
            return owned.costTotal/owned.costCount
        }
}
