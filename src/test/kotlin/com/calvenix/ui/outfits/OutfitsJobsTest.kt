package com.calvenix.ui.outfits

import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class OutfitsJobsTest {

    /** A new account with a few catalog items in its closet, on the outfits tab. */
    private fun outfitsTab(): Driver {
        Session.newAccount()
        runBlocking {
            Injection.provideClosetRepository(RuntimeEnvironment.getApplication())
                .bulkUpdateClosetItems(null, listOf(1, 2, 9, 15, 16, 22, 29, 30, 36, 38), null)
        }
        return Driver().launch().apply { click("navigation_outfits"); settle(2500) }
    }

    @Test
    fun f1_theDaysRecommendationsShowWithTheWeather() {
        val d = outfitsTab()
        assertNotNull(d.find("wearOutfitButton"))
        assertTrue((d.find("subtitle") as android.widget.TextView).text.contains("°"))
    }

    @Test
    fun f2_wearingARecommendationLogsItAndUnlogUndoesIt() {
        val d = outfitsTab()
        d.click("wearOutfitButton"); d.settle(2500)
        assertNotNull(d.find("text:Outfit Logged"))
        d.click("closeButton"); d.settle(1500)
        d.click("unlogOutfitButton"); d.settle(2500)
        assertNull(d.find("unlogOutfitButton"))
    }

    @Test
    fun f3_dismissWithoutSubscriptionIsTheUpgradePrompt() {
        val d = outfitsTab()
        d.click("dismissOutfitButton"); d.settle(1500)
        assertNotNull(d.find("upgradeButton"))
    }

    @Test
    fun f7_nextDayChangesTheDate() {
        val d = outfitsTab()
        d.click("nextDateButton"); d.settle(2500)
        assertNotEquals("Today", (d.find("dateTextView") as android.widget.TextView).text.toString())
        d.click("prevDateButton"); d.settle(2500)
        assertEquals("Today", (d.find("dateTextView") as android.widget.TextView).text.toString())
    }

    @Test
    fun f5_heartOpensTheListsAndANewListIsTheUpgradePrompt() {
        val d = outfitsTab()
        d.click("favoriteButton"); d.settle(1500)
        assertNotNull(d.find("text:Save to List"))
        d.click("newListButton"); d.settle(1500)
        assertNotNull(d.find("upgradeButton"))
    }

    @Test
    fun f9_streakOpensTheHistory() {
        val d = outfitsTab()
        d.click("streakContainer"); d.settle(1500)
        assertNotNull(d.find("text:0 days"))
        d.click("doneButton"); d.settle(1000)
        assertNull(d.find("doneButton"))
    }

    @Test
    fun f12_searchOpensTheOutfitFinder() {
        val d = outfitsTab()
        d.click("searchActionButton"); d.settle(1500)
        assertNotNull(d.find("text:Find Outfits"))
    }
}
