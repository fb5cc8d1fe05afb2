package com.calvenix.ui.analytics

import com.calvenix.Session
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
class AnalyticsJobsTest {

    @Test
    fun capsuleAnalyticsOfAnEmptyClosetShowTheEmptyView() {
        val d = Session.launchLoggedIn()
        d.click("navigation_analytics"); d.settle()
        assertNotNull(d.find("empty_title"))
        assertTrue(d.texts().containsAll(listOf("Total items", "Unworn items")))
    }
}
