package com.calvenix.ui.filters

import com.calvenix.Session
import com.calvenix.host.Driver
import com.calvenix.ui.closet.AddItemFragment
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
        Session.newAccount()
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()
        driver.click("addItemButton")
        driver.settle(3000)
        driver.click("filter_button")
        driver.settle()
        val vm = driver.fragments().filterIsInstance<AddItemFragment>().first().vm

        driver.click("text:Tops")
        driver.settle()
        driver.click("text:Type")
        driver.settle()
        driver.click("text:T-Shirts")
        driver.settle()
        assertEquals(listOf("primary_shirt", "tshirt"), vm.selectedFilterTags.toList())

        driver.click("text:Category")
        driver.settle()
        driver.click("text:Bottoms")
        driver.settle()
        assertEquals(listOf("pants"), vm.selectedFilterTags.toList())
    }
}
