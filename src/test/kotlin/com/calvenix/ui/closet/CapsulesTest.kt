/*
 * Drives the capsule switcher on the closet tab. The first test starts a new account with two
 * items, creates a capsule, renames it, sees that clone and new both open the upgrade dialog, and
 * deletes the capsule back to the closet alone. The second test clones a template into a new
 * capsule. Capsule names are read from the local dao, so each check shows that the change was
 * stored.
 */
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
class CapsulesTest {

    /**
     * bound_view_4 opens the switcher. The test reopens it before each capsule action.
     */
    private fun openSwitcher(driver: Driver) {
        driver.click("bound_view_4")
        driver.settle()
    }

    @Test
    fun createRenameAndDeleteACapsuleWhileAThirdNeedsASubscription() {
        Session.newAccount()
        Closet.addCatalogItems(2)
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()

        openSwitcher(driver)
        driver.click("newCapsule")
        driver.settle()
        driver.type("name", "Work week")
        driver.settle()
        // Next, pick the first item, next again, then save: the steps of the new-capsule flow.
        driver.click("nextButton")
        driver.settle()
        driver.click("itemImageView")
        driver.settle()
        driver.click("nextButton")
        driver.settle()
        driver.click("saveButton")
        driver.settle(3000)
        assertTrue(Closet.capsuleNames().toString(), "Work week" in Closet.capsuleNames())

        openSwitcher(driver)
        driver.click("editButton")
        driver.settle()
        driver.type("editText", "Weekend")
        driver.click("text:Rename")
        driver.settle(3000)
        assertTrue(Closet.capsuleNames().toString(), "Weekend" in Closet.capsuleNames())

        // the closet and one capsule: a third is the subscription's
        driver.click("cloneButton")
        driver.settle()
        assertTrue(driver.fragments().any { it is UpgradeDialog })
        // Back closes the upgrade dialog so the next button can be tried.
        driver.back()
        driver.settle()
        driver.click("newCapsule")
        driver.settle()
        assertTrue(driver.fragments().any { it is UpgradeDialog })
        driver.back()
        driver.settle()

        driver.click("deleteButton")
        driver.settle()
        driver.click("text:Yes")
        driver.settle(3000)
        // The closet itself is listed with the capsules under the name "Closet", so it alone
        // remains.
        assertEquals(listOf("Closet"), Closet.capsuleNames())
    }

    @Test
    fun aTemplateIsClonedIntoANewCapsule() {
        Session.newAccount()
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()
        openSwitcher(driver)
        driver.click("browseTemplates")
        driver.settle(3000)
        driver.click("title")
        driver.settle(3000)
        driver.click("clone_button")
        driver.settle(3000)

        // Two names are expected: the closet and the cloned template.
        assertEquals(Closet.capsuleNames().toString(), 2, Closet.capsuleNames().size)
    }
}
