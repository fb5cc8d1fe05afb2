/*
 * Checks, in the filter sheet of the add-item screen, that choosing a different category clears
 * the tags chosen under the previous one. The view model is taken from the AddItemFragment once,
 * and its selectedFilterTags are read after each UI step.
 */
package com.calvenix.ui.filters

import com.calvenix.ui.closet.AddItemFragment
import com.calvenix.ui.closet.Closet
import com.calvenix.ui.closet.fragments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FilterTagsTest {

    @Test
    fun aNewCategoryDropsTheTagsChosenUnderTheOldOne() {
        val driver = Closet.openAddItem()
        driver.click("filter_button")
        driver.settle()
        val vm = driver.fragments().filterIsInstance<AddItemFragment>().first().vm

        driver.click("text:Tops")
        driver.settle()
        driver.click("text:Type")
        driver.settle()
        driver.click("text:T-Shirts")
        driver.settle()
        // T-Shirts under Tops yields two tags in this order; the comparison is between lists, so
        // order matters.
        assertEquals(listOf("primary_shirt", "tshirt"), vm.selectedFilterTags.toList())

        driver.click("text:Category")
        driver.settle()
        driver.click("text:Bottoms")
        driver.settle()
        // After switching to Bottoms only that category's tag remains, and neither earlier tag
        // survives.
        assertEquals(listOf("pants"), vm.selectedFilterTags.toList())
    }
}
