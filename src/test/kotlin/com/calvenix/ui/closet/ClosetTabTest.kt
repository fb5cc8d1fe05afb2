/*
 * Opens the closet tab with two catalog items stored. In the list view it checks for the first
 * item's name, a "Not worn recently" heading and a "(1)" count. It then checks that the grid
 * button swaps the recycler's adapter to ClosetGridAdapter, which shows the second item.
 */
package com.calvenix.ui.closet

import androidx.recyclerview.widget.RecyclerView
import com.calvenix.Session
import com.calvenix.host.Driver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ClosetTabTest {

    @Test
    fun closetTabShowsTheItemsByCategoryAsListAndGrid() {
        Session.newAccount()
        val added = Closet.addCatalogItems(2)
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()

        val list = driver.texts()
        assertTrue(list.toString(), list.contains(added[0].name))
        assertTrue(list.toString(), list.contains("Not worn recently"))
        // addCatalogItems keeps one item per category, so a category count reads (1).
        assertTrue(list.toString(), list.contains("(1)"))

        driver.click("grid")
        driver.settle()
        assertTrue((driver.find("parent_recycler") as RecyclerView).adapter is ClosetGridAdapter)
        assertTrue(driver.texts().toString(), driver.texts().contains(added[1].name))
    }
}
