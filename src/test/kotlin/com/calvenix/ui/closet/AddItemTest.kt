/*
 * Covers the add-item screen opened for a new account. In the first test, tapping the first
 * catalog image and pressing done stores one item and closes the dialog. In the second, a text
 * search for "shirt" picks a result, the search is cleared, and two done presses store one item.
 */
package com.calvenix.ui.closet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AddItemTest {

    @Test
    fun aPickedCatalogItemIsSavedToTheClosetOnDone() {
        val driver = Closet.openAddItem()
        // Clicks the first imageView found, the first catalog item on the screen.
        driver.click("imageView")
        driver.click("doneButton")
        driver.settle(3000)

        assertEquals(1, Closet.items().size)
        assertTrue(driver.fragments().none { it is AddItemDialog })
        assertTrue(driver.texts().toString(), driver.texts().contains(Closet.items()[0].name))
    }

    @Test
    fun searchByTextFindsCatalogItemsAndPicksOne() {
        val driver = Closet.openAddItem()
        driver.click("bound_view_3")
        driver.settle()
        driver.type("search_field", "shirt")
        // the keyboard's search key
        (driver.find("search_field") as android.widget.EditText).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        driver.settle(3000)
        driver.click("itemImageView")
        driver.click("clearSearchButton")
        driver.settle()
        assertNotNull(driver.find("text:White sneakers"))
        // Two done presses are needed on this path. After them, exactly one item must be in the
        // closet.
        driver.click("doneButton")
        driver.settle()
        driver.click("doneButton")
        driver.settle(3000)

        assertEquals(1, Closet.items().size)
    }
}
