/*
 * Checks the stylist features that need no subscription: an unsubscribed stylist sees an upgrade
 * prompt in the client switcher, and a client accepts an invite whose link is on the clipboard at
 * launch.
 */
package com.calvenix.ui.stylist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import com.calvenix.host.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StylistTest {

    @Test
    fun clientSwitcherOfAnUnsubscribedStylistShowsTheUpgradePrompt() {
        Session.newStylist()
        val d = Driver().launch()
        d.click("clientSwitcher"); d.settle()
        assertTrue(d.texts().contains("Upgrade to share with friends"))
    }

    @Test
    fun clientAcceptsAStylistsInviteFromALink() {
        val stylistEmail = Session.newStylist().email!!
        val invite = runBlocking {
            Injection.provideUserRepository(RuntimeEnvironment.getApplication()).inviteClient("Ann Lee").data!!
        }
        // The client is made after the invite, as AccountApi refuses a stylist accepting their own
        // invite.
        Session.newAccount()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The invite link is on the clipboard before launch, and the accept prompt is expected at
        // once.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", invite.inviteUrl))
        val d = Driver().launch()
        assertNotNull(d.find("acceptButton"))
        d.click("acceptButton"); d.settle(2500)
        val stylist = Store.accounts.values.first { it.email == stylistEmail }
        // The last account, the client, now points at the stylist.
        assertEquals(stylist.id, Store.accounts.values.last().stylistId)
        assertTrue(d.texts().any { it.contains("Sue Style") })
    }
}
