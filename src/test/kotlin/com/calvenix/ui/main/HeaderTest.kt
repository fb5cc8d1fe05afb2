/*
 * Checks the header above the tabs for a logged-in account. The avatar draws its unread indicator
 * and opens settings. For an unsubscribed person, the client switcher opens an upgrade prompt that
 * the close button dismisses.
 */
package com.calvenix.ui.main

import com.calvenix.Session
import com.calvenix.ui.widget.AvatarImageView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderTest {
    @Test
    fun theAvatarShowsUnreadNewsAndOpensSettings() {
        val d = Session.launchLoggedIn()
        assertTrue((d.find("avatar") as AvatarImageView).shouldDrawIndicator)
        d.click("avatar"); d.settle()
        assertNotNull(d.find("doneButton"))
    }

    @Test
    fun theClientSwitcherOfAnUnpaidPersonShowsTheUpgradePrompt() {
        val d = Session.launchLoggedIn()
        d.click("clientSwitcher"); d.settle()
        assertNotNull(d.find("upgradeButton"))
        d.click("closeButton"); d.settle()
        assertTrue(d.find("upgradeButton") == null)
    }
}
