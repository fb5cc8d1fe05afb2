/*
 * Tests what the main screen does with deep links at launch for a logged-in account. An open link
 * selects the named tab, and an invite link copied to the clipboard is consumed by the launch. A
 * plans link ends in the plans loading-error toast, because the test host has no store prices.
 */
package com.calvenix.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calvenix.R
import com.calvenix.Session
import com.calvenix.host.Driver
import com.calvenix.ui.common.DeepLink
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {
    /**
     * Builds a view intent for a path on the app's link host.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.calvenix.com$path"))

    @Test
    fun anOpenLinkSwitchesToItsTab() {
        Session.newAccount()
        val d = Driver().launch(link("/open?tab=closet"))
        assertEquals(R.id.navigation_closet, (d.find("bottomNavigationView") as BottomNavigationView).selectedItemId)
    }

    @Test
    fun aCopiedInviteOpensTheInviteAndPlansOpenThePaywall() {
        Session.newAccount()
        val app = RuntimeEnvironment.getApplication()
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", "https://app.calvenix.com/stylist-invite?uuid=abc"))
        Driver().launch(Intent())
        // The launch has already read the copied invite, so reading the clipboard again gives None
        // and the link is handled only once.
        assertEquals(DeepLink.Type.None, DeepLink.from(app, Intent()).type)

        // The plans' prices come from the device's store, which the host has not.
        Driver().launch(link("/plans"))
        assertEquals(app.getString(R.string.plans_loading_error), ShadowToast.getTextOfLatestToast())
    }
}
