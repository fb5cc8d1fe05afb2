/*
 * Starts from a new account with two catalog items, goes from the analytics tab to the
 * unworn-items screen, and checks that its fragment is shown with a count of two. With the looper
 * paused, each click is followed by a settle with a wait before the next step.
 */
package com.calvenix.ui.closet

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
class UnwornItemsTest {

    @Test
    fun analyticsOpensTheUnwornItemsOfTheCapsule() {
        Session.newAccount()
        // The two items added here are the count the last assertion expects in the screen's text.
        Closet.addCatalogItems(2)
        val driver = Driver().launch()
        driver.click("navigation_analytics")
        driver.settle(3000)
        driver.click("unwornItemsTextView")
        driver.settle(3000)

        assertTrue(driver.fragments().any { it is UnwornItems })
        // Passing every visible text as the message shows what was on screen when the count does
        // not match.
        assertTrue(driver.texts().toString(), driver.texts().contains("2 unworn items"))
    }
}
