/*
 * Exercises the style plan on the dashboard tab of a logged-in account. Opening a plain entry
 * brings up a second window, a free experience opens its landing with a cancel button, and a
 * locked experience without a subscription opens another window instead of the landing. The last
 * test creates a capsule behind the UI's back and checks that the plan's completion mark changes
 * once the tab is shown again.
 */
package com.calvenix.ui.dashboard

import android.view.View
import com.calvenix.R
import com.calvenix.Session
import com.calvenix.di.Injection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
class DashboardJobsTest {

    @Test
    fun browseThePlanAndOpenAFreeExperience() {
        val d = Session.launchLoggedIn()
        d.click("navigation_dashboard"); d.settle()
        assertNotNull(d.find("recyclerView"))
        d.click("text:Favorite Items"); d.settle()
        assertTrue(d.windows().size > 1)
        d.back(); d.settle()
        d.click("text:Your First Capsule"); d.settle()
        assertNotNull("a free experience opens its landing", d.find("cancelButton"))
    }

    @Test
    fun aLockedExperienceWithoutSubscriptionRunsToTheUpgradePrompt() {
        val d = Session.launchLoggedIn()
        d.click("navigation_dashboard"); d.settle()
        d.click("text:Item Prices"); d.settle()
        assertNull(d.find("cancelButton"))
        assertTrue(d.windows().size > 1)
    }

    @Test
    fun comingBackToThePlanRefreshesTheExperiencesStates() {
        val d = Session.launchLoggedIn()
        d.click("navigation_dashboard"); d.settle()
        // Walks up from the title's view through its parents until one holds a status image, then
        // reports whether that image is shown; this finds the title's row without depending on the
        // list's layout.
        fun capsuleDone() = generateSequence(d.find("text:Your First Capsule")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.statusImageView) }.isShown
        assertFalse(capsuleDone())
        // The capsule is made straight through the repository and not through the UI, so the tab
        // switch below is what gives the plan its chance to refresh.
        runBlocking { Injection.provideClosetRepository(RuntimeEnvironment.getApplication()).createCapsule("Work") }
        d.click("navigation_closet"); d.settle()
        d.click("navigation_dashboard"); d.settle()
        assertTrue(capsuleDone())
    }
}
