/*
 * Drives the analytics tab for a new unpaid person. With an empty closet, the empty view and the
 * item total labels show. The upgrade button leads first to the analytics prompt and then to a
 * plans error. With three items and a capsule, the totals, the attribute choices, the colour pie,
 * the ignored quiz tap and the capsule switch are checked.
 */
package com.calvenix.ui.analytics

import com.calvenix.R
import android.widget.Checkable
import android.widget.TextView
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import com.github.mikephil.charting.charts.PieChart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AnalyticsJobsTest {

    @Test
    fun capsuleAnalyticsOfAnEmptyClosetShowTheEmptyView() {
        val d = Session.launchLoggedIn()
        d.click("navigation_analytics"); d.settle()
        assertNotNull(d.find("empty_title"))
        assertTrue(d.texts().containsAll(listOf("Total items", "Unworn items")))
    }

    @Test
    fun anUnpaidPersonIsOfferedTheUpgradeAndThePlansOfTheStore() {
        val d = Session.launchLoggedIn()
        d.click("navigation_analytics"); d.settle()
        d.click("upgradeButton"); d.settle()
        val app = RuntimeEnvironment.getApplication()
        assertNotNull(d.find("text:" + app.getString(R.string.upgrade_to_paid_prompt_analytics)))

        // The plans' prices come from the device's store, which the host has not.
        d.click("upgradeButton"); d.settle(3000)
        // Plan prices come from the device's store. Loading them fails here, and the only sign is
        // a toast, which ShadowToast reports as the latest shown.
        assertEquals(app.getString(R.string.plans_loading_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ownedWornAttributeAndCapsuleChoicesWorkAndAnUnpaidQuizTapIsIgnored() {
        Session.newAccount()
        // Items 1, 2 and 9 go to the closet, and capsule "Work week" gets item 1, so the totals
        // expected later are 3 for the closet and 1 for the capsule.
        Injection.provideClosetRepository(RuntimeEnvironment.getApplication()).let { closet ->
            runBlocking { closet.bulkUpdateClosetItems(null, listOf(1, 2, 9), null); closet.createCapsule("Work week", listOf(1)) }
        }
        val d = Driver().launch()
        d.click("navigation_analytics"); d.settle()
        assertEquals("3", (d.find("totalItemsTextView") as TextView).text.toString())
        // Only the disabled state of btnWhatYouWear is checked for this person.
        assertFalse(d.find("btnWhatYouWear")!!.isEnabled)
        d.click("text:Fabric"); d.settle()
        assertTrue((d.find("text:Fabric") as Checkable).isChecked)
        d.click("text:Colors"); d.settle()
        // The labels are compared as a set, so the pie must show exactly these three colours, in
        // any order.
        assertEquals(setOf("White", "Black", "Grey"), (d.find("pieChart") as PieChart).data!!.dataSet.entries.map { it.label }.toSet())
        // Clearing the recorded activities first lets the null check below prove that the quiz tap
        // started nothing.
        shadowOf(d.activity).clearNextStartedActivities()
        d.click("styleQuizTakeQuiz"); d.settle()
        assertNull(shadowOf(d.activity).nextStartedActivity)
        // bound_view_2 opens the capsule choices, where Work week is then picked.
        d.click("bound_view_2"); d.settle()
        d.click("text:Work week"); d.settle(2500)
        // After the switch, the total counts only the capsule's single item.
        assertEquals("1", (d.find("totalItemsTextView") as TextView).text.toString())
    }
}
