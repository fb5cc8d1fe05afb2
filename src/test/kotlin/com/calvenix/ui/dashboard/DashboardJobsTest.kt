package com.calvenix.ui.dashboard

import com.calvenix.Session
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
