/*
 * A subscriber stores both items from their detail screens, which leaves the closet empty. The
 * test then opens storage, takes one item out and deletes the other. Each step is checked against
 * the local closet and storage lists.
 */
package com.calvenix.ui.closet

import com.calvenix.Session
import com.calvenix.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** A paid person: billing is static per JVM, so this class has its one test to itself. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StorageTest {

    @Test
    fun aSubscriberStoresAnItemTakesOneOutAndDeletesOne() {
        // subscribe marks both the profile's uuid and the billing user as entitled.
        Session.subscribe(Session.newAccount())
        Closet.addCatalogItems(2)
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()
        // Each pass stores the item opened by "name". The closet then holds one item fewer, so the
        // second pass reaches the other item.
        for (i in 1..2) {
            driver.click("name")
            driver.settle(3000)
            driver.click("storageButton")
            driver.settle(3000)
        }
        assertEquals(0, Closet.items().size)
        assertEquals(2, Closet.storageItems().size)

        driver.click("storageButton")
        driver.settle()
        driver.click("itemImageView")
        driver.settle()
        // The first stored item returns to the closet, and the next one is deleted permanently.
        driver.click("text:Remove from Storage")
        driver.settle(3000)
        driver.click("itemImageView")
        driver.settle()
        driver.click("text:Delete permanently")
        driver.settle(3000)
        // One item back in the closet and none left in storage shows that both actions took
        // effect.
        assertEquals(1, Closet.items().size)
        assertEquals(0, Closet.storageItems().size)
    }
}
