/*
 * Runs the paid experiences of the style plan end to end. Each test makes a new subscribed account
 * with eight catalog items in its closet, opens one experience past its landing, works through it
 * in the UI, and then checks the account's saved data in Store. clickUntilComplete taps a single
 * button repeatedly until the completion view appears.
 */
package com.calvenix.ui.dashboard

import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import com.calvenix.host.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The paid experiences of the style plan, for a subscribed person with a few closet items. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DashboardPaidJobsTest {

    /**
     * A getter, so each read looks up Store again and sees what the experience saved; it takes the
     * last account in the map, which the tests treat as the one just made.
     */
    private val account get() = Store.accounts.values.last()

    /** Opens the experience titled [title] past its landing. */
    private fun experience(title: String): Driver {
        val profile = Session.newAccount()
        runBlocking {
            // These eight ids fill the closet before launch, which is why the storage test below
            // expects 8 stored items.
            Injection.provideClosetRepository(RuntimeEnvironment.getApplication())
                .bulkUpdateClosetItems(null, listOf(1, 2, 9, 15, 16, 22, 29, 30), null)
        }
        // The subscription is set before launch, so the app starts already subscribed.
        Session.subscribe(profile)
        return Driver().launch().apply {
            click("navigation_dashboard"); settle()
            click("text:$title"); settle()
            // The generic button id is the landing's own button; tapping it moves past the
            // landing, and the longer wait lets the experience load.
            click("button"); settle(2500)
        }
    }

    private fun Driver.clickUntilComplete(button: String) {
        // Up to 12 rounds: each round taps the button while it can still be found and waits a
        // second, so a flow with fewer pages simply idles through the remaining rounds.
        repeat(12) { if (find(button) != null) click(button); settle(1000) }
        settle()
        // If the completion title never appears, the failure message lists every visible text.
        assertNotNull(texts().toString(), find("completeTitleView"))
    }

    @Test
    fun rateItemsSavesALoveFactorForEachItem() {
        val d = experience("Review Items")
        // Seven forward taps walk through the pages; the next assertion shows the last page has no
        // forward button.
        repeat(7) { d.click("forwardButton"); d.settle(300) }
        assertNull("the last page has no forward button", d.find("forwardButton"))
        d.click("doneButton"); d.settle()
        // Every closet item must now have a love factor of 3; an item with no entry in details
        // gives null, which fails the check.
        assertTrue(account.closet.all { account.details[it]?.loveFactor == 3 })
        assertNotNull(d.find("cardTitle"))
    }

    @Test
    fun logTodaysOutfitFromTheBuilder() {
        val d = experience("Today's Outfit")
        d.click("primaryTop"); d.settle()
        d.click("itemImageView"); d.settle()
        d.click("saveItemsButton"); d.settle(2500)
        assertEquals(1, account.history.size)
        assertNotNull(d.find("cardTitle"))
    }

    @Test
    fun reviewOutfitsSavesTheLikedOnes() {
        experience("Review Outfits").clickUntilComplete("likeButton")
        assertTrue(account.favorites.values.sumOf { it.size } > 0)
    }

    @Test
    fun storeUnwornItemsMovesThemToStorage() {
        experience("Store Unworn Items").clickUntilComplete("storeButton")
        // All eight items placed in the closet by experience end up in storage.
        assertEquals(8, account.storage.size)
    }
}
