package com.calvenix.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class StatsCalculatorTest {
    private fun item(id: Int, costAmount: String? = null) = Item(
        id = id, userId = 1, category = "top", image = "",
        style = null, userDetail = Item.ItemUserDetails(null, null, null, null, null, null, costAmount)
    )

    private fun logged(uuid: String, daysAgo: Int, vararg items: Item) = HistoryOutfitItem(
        uuid, "o$uuid", Date(System.currentTimeMillis() - daysAgo * 86_400_000L), "closet",
        BaseOutfit("o$uuid", items.getOrNull(0), null, items.getOrNull(1), null, null, null), listOf(), null
    )

    @Test
    fun timesWornCountsOnlyPastOutfitsWithTheItemAndCostPerWearDividesThePrice() {
        val shirt = item(1, costAmount = "1,200.00")
        val jeans = item(2)
        val history = listOf(
            logged("a", 3, shirt, jeans),
            logged("b", 1, shirt),
            logged("c", 2, jeans),
            logged("d", -2, shirt) // scheduled, not worn yet
        )

        val stats = StatsCalculator(shirt, history)
        assertEquals(2, stats.getTimesWorn())
        // the stored amount, thousands separator dropped, over two wears
        assertEquals(600.0, stats.calcCostPerWear()!!, 0.001)
        // a price typed on screen is in currency units, not cents
        assertEquals(60.0, stats.calcCostPerWear(120.0)!!, 0.001)

        // no price: no figure; never worn: infinite, which the screen hides
        assertNull(StatsCalculator(jeans, history).calcCostPerWear())
        assertEquals(Double.POSITIVE_INFINITY, StatsCalculator(item(3, "10"), history).calcCostPerWear()!!, 0.0)
    }
}
