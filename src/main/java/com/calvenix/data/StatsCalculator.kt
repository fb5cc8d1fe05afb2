package com.calvenix.data

import java.util.Calendar
import java.util.Date

/**
 * Wear statistics of one item from the logged outfits. Scheduled (future) entries don't count as
 * worn.
 */
class StatsCalculator(val item: Item, val history: List<HistoryOutfitItem>) {

    private val worn: List<HistoryOutfitItem> by lazy {
        history.filter { !it.isScheduled && it.outfit.contains(item.id) }
    }

    val lastWorn: Date?
        get() = worn.maxOfOrNull { it.logged }

    /**
     * Outfits worn with this item and how often each was worn, most worn first.
     */
    val oftenWornWith: Map<Outfit, Int> by lazy {
        worn.groupingBy<HistoryOutfitItem, Outfit> { it.outfit }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .associate { it.key to it.value }
    }

    fun getTimesWorn(): Int = worn.size

    /**
     * Seven bar heights, Sunday first: each weekday's wear count relative to the busiest weekday,
     * so the busiest is 1 and days never worn are 0.
     */
    fun getTimesWornPerDay(): List<Float> {
        val counts = IntArray(7)
        val calendar = Calendar.getInstance()
        worn.forEach {
            calendar.time = it.logged
            counts[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY]++
        }
        val most = counts.maxOrNull() ?: 0
        return counts.map { if (most == 0) 0f else it.toFloat() / most }
    }

    /**
     * price (in currency units, not cents), or else the item's stored costAmount, divided by the
     * times worn. Null without a price; +Infinity (or NaN for a zero price) when never worn.
     */
    fun calcCostPerWear(price: Double? = null): Double? {
        val amount = price ?: item.userDetail?.costAmount?.replace(",", "")?.toDoubleOrNull() ?: return null
        return amount / getTimesWorn().toDouble()
    }

    private fun Outfit.contains(itemId: Int): Boolean =
        listOf(primaryTop, secondaryTop, primaryBottom, shoes).any { it?.id == itemId } ||
                accessories.orEmpty().any { it.id == itemId }
}
