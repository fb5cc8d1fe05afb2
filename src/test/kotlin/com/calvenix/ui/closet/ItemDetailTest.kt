/*
 * Covers the item detail screen for a new account's catalog items. Edits to price, brand and the
 * size, cost and fit toggles are saved and shown again on reopening. Without a subscription,
 * outfit suggestions after the first are locked and storage opens the upgrade dialog. Delete
 * either removes the item from the selected capsule or deletes it from the closet.
 */
package com.calvenix.ui.closet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import com.calvenix.ui.paywall.UpgradeDialog
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ItemDetailTest {

    /**
     * Without a category, this opens the first item named on the closet tab. With one, it opens
     * the stored item of that category by its shown name. Either way, the detail fragment must
     * then be on screen.
     */
    private fun openItem(count: Int = 1, category: String? = null): Driver {
        Session.newAccount()
        val added = Closet.addCatalogItems(count)
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()
        driver.click(if (category == null) "name" else "text:" + added.first { it.category == category }.name)
        driver.settle(3000)
        assertTrue(driver.fragments().any { it is ItemDetail })
        return driver
    }

    @Test
    fun editedPriceBrandSizeCostAndFitAreSaved() {
        val driver = openItem()
        // "12000" is saved as 120.0 and shows as "120.00", so digits typed here count in cents.
        driver.type("priceTag", "12000")
        driver.type("brand", "Acme")
        driver.click("size_medium")
        driver.click("cost_two_dollar")
        driver.click("fit_good")
        driver.settle()
        driver.click("button")
        driver.settle(3000)

        val detail = Closet.items()[0].userDetail!!
        assertEquals(120.0, detail.costAmount!!.toDouble(), 0.001)
        assertEquals("Acme", detail.brand)
        // Each toggle is stored as a number: medium as 2, two-dollar as 2 and good as 3.
        assertEquals(listOf(2, 2, 3), listOf(detail.size, detail.cost, detail.fit))

        // reopened, the stored price shows as it was saved, and back closes with nothing to discard
        driver.click("name")
        driver.settle(3000)
        // The stored 120.0 comes back with two decimals.
        assertEquals("120.00", (driver.find("priceTag") as TextView).text.toString())
        val groups = listOf("size_button_group", "cost_button_group", "fit_button_group")
        assertEquals(listOf(R.id.size_medium, R.id.cost_two_dollar, R.id.fit_good), groups.map { (driver.find(it) as MaterialButtonToggleGroup).checkedButtonId })
        driver.back()
        driver.settle()
        assertTrue(driver.fragments().none { it is ItemDetail })
    }

    @Test
    fun onlyTheFirstOutfitWithTheItemIsOpenWithoutASubscription() {
        val driver = openItem(4, "primary_shirt")
        driver.click("seeOutfitsButton")
        driver.settle(3000)
        val outfits = driver.find("recyclerView") as RecyclerView
        // An outfit counts as locked when its row shows the upgrade button.
        fun locked(position: Int) =
            outfits.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.upgradeButton).isShown
        assertTrue(outfits.adapter!!.itemCount > 1)
        assertFalse(locked(0))
        // A row not yet bound gives a null view holder, so row 1 is scrolled into view and settled
        // first.
        outfits.scrollToPosition(1)
        driver.settle()
        assertTrue(locked(1))

        // The first back leaves the outfits screen and the second closes the detail.
        driver.back()
        driver.settle()
        driver.back()
        driver.settle()
        assertTrue(driver.fragments().none { it is ItemDetail })
    }

    @Test
    fun storageNeedsASubscription() {
        val driver = openItem()
        driver.click("storageButton")
        driver.settle()
        assertTrue(driver.fragments().any { it is UpgradeDialog })
        // Storage was refused, so the item is still in the closet.
        assertEquals(1, Closet.items().size)
    }

    @Test
    fun anItemIsRemovedFromTheSelectedCapsuleOrDeletedFromTheCloset() {
        Session.newAccount()
        val item = Closet.addCatalogItems(1)[0]
        // The capsule is made with the item and selected before launch, so the closet tab opens on
        // it and delete offers removal from Work week.
        val capsule = runBlocking {
            Closet.repo.createCapsule("Work week", listOf(item.id)).data!!.also {
                Injection.provideUserRepository(RuntimeEnvironment.getApplication()).setSelectedCapsule(it)
            }
        }
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()
        driver.click("name")
        driver.settle(3000)
        driver.click("deleteButton")
        driver.settle()
        driver.click("text:Remove from Work week")
        driver.settle(3000)
        // Removing from the capsule empties it but leaves the item in the closet.
        assertEquals(0, Closet.items(capsule.id).size)
        assertEquals(1, Closet.items().size)

        // Switching back to Closet makes delete offer a permanent deletion.
        driver.click("bound_view_4")
        driver.settle()
        driver.click("text:Closet")
        driver.settle()
        driver.click("name")
        driver.settle(3000)
        driver.click("deleteButton")
        driver.settle()
        driver.click("text:Delete permanently")
        driver.settle(3000)
        assertEquals(0, Closet.items().size)
    }
}
