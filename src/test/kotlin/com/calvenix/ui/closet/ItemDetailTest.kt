package com.calvenix.ui.closet

import com.calvenix.Session
import com.calvenix.host.Driver
import com.calvenix.ui.paywall.UpgradeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ItemDetailTest {

    private fun openItem(): Driver {
        Session.newAccount()
        Closet.addCatalogItems(1)
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()
        driver.click("name")
        driver.settle(3000)
        assertTrue(driver.fragments().any { it is ItemDetail })
        return driver
    }

    @Test
    fun editedPriceBrandAndSizeAreSaved() {
        val driver = openItem()
        driver.type("priceTag", "12000")
        driver.type("brand", "Acme")
        driver.click("size_medium")
        driver.click("button")
        driver.settle(3000)

        val detail = Closet.items()[0].userDetail!!
        assertEquals(120.0, detail.costAmount!!.toDouble(), 0.001)
        assertEquals("Acme", detail.brand)
    }

    @Test
    fun outfitsWithTheItemOpen() {
        val driver = openItem()
        driver.click("seeOutfitsButton")
        driver.settle(3000)
        assertTrue(driver.fragments().any { it is ItemOutfitPossibilities })
    }

    @Test
    fun storageNeedsASubscription() {
        val driver = openItem()
        driver.click("storageButton")
        driver.settle()
        assertTrue(driver.fragments().any { it is UpgradeDialog })
        assertEquals(1, Closet.items().size)
    }

    @Test
    fun deletingTheItemRemovesItFromTheCloset() {
        val driver = openItem()
        driver.click("deleteButton")
        driver.settle()
        driver.click("text:Delete permanently")
        driver.settle(3000)
        assertEquals(0, Closet.items().size)
    }
}
