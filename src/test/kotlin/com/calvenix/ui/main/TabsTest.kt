/*
 * Checks the bottom tabs. Each tab becomes selected with its start screen visible, and back walks
 * back through the tabs visited. main finds the single MainFragment under the main navigation
 * host. assertShowing checks the selected item, that the tab's start fragment is shown, and that
 * the tab's container is visible.
 */
package com.calvenix.ui.main

import android.view.View
import com.calvenix.R
import com.calvenix.Session
import com.calvenix.host.Driver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private fun Driver.main() = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationHost)!!
        .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /** The tab is selected and its start screen is on screen. */
    private fun Driver.assertShowing(tabId: Int) {
        assertEquals(tabId, (find("bottomNavigationView") as BottomNavigationView).selectedItemId)
        val screen = main().navHostFragmentForTabId(tabId).childFragmentManager.primaryNavigationFragment
            ?: main().navHostFragmentForTabId(tabId).childFragmentManager.fragments.firstOrNull()
        assertTrue("tab screen shown", screen?.view?.isShown == true)
        assertEquals(View.VISIBLE, main().tabContainerForTabId(tabId).visibility)
    }

    @Test
    fun everyTabShowsItsScreenAndBackGoesAcrossTabs() {
        val d = Session.launchLoggedIn()
        d.assertShowing(R.id.navigation_outfits)
        for (tab in listOf(R.id.navigation_dashboard, R.id.navigation_closet, R.id.navigation_analytics, R.id.navigation_shopping)) {
            // The menu item ids share their names with the clickable views, so the resource entry
            // name serves as the click target.
            d.click(d.activity.resources.getResourceEntryName(tab))
            d.settle()
            d.assertShowing(tab)
        }
        // After all five tabs, back goes to analytics first and then to closet, the reverse of the
        // order they were visited.
        d.back(); d.settle()
        d.assertShowing(R.id.navigation_analytics)
        d.back(); d.settle()
        d.assertShowing(R.id.navigation_closet)
        // Back from a tab opened after going back returns to the tab shown before it.
        d.click("navigation_analytics"); d.settle()
        d.back(); d.settle()
        d.assertShowing(R.id.navigation_closet)
    }
}
