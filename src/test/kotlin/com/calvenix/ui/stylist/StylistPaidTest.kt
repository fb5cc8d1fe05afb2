/*
 * Covers the client switcher of a stylist with a subscription. openClientSwitcher makes the
 * stylist, adds one client account and one pending invite through the repository, subscribes the
 * stylist, and only then launches and opens the switcher; each test starts from that state.
 */
package com.calvenix.ui.stylist

import android.content.Intent
import android.widget.TextView
import com.calvenix.Session
import com.calvenix.data.ImpersonatedUserImpl
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** A subscribed stylist's client switcher: in its own class, as billing stays set up for the first person of a JVM. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StylistPaidTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A subscribed stylist with one client account and one pending invite, the app launched on the client switcher. */
    private fun openClientSwitcher(): Driver {
        val profile = Session.newStylist()
        val repo = Injection.provideUserRepository(app)
        runBlocking {
            // nanoTime keeps the email new, as AccountApi rejects creating a client whose email
            // already has an account.
            repo.createClient("Cal Client", "cal${System.nanoTime()}@example.com", "secret123")
            // With the client this takes two seats; AccountApi allows five unless a system
            // property sets another number.
            repo.inviteClient("Ivy Invite")
        }
        Session.subscribe(profile)
        return Driver().launch().apply { click("clientSwitcher"); settle(2500) }
    }

    @Test
    fun aSubscribedStylistSwitchesToAClient() {
        val d = openClientSwitcher()
        d.click("text:Cal Client"); d.settle()
        val state = Injection.provideAppState(app)
        // Tapping a client sets the impersonated user in the app state.
        val client = state.impersonatedUser!!
        assertEquals("Cal Client", client.name)
        assertNull(d.find("searchText"))
        // A stored copy of the plain type reads back with its own id.
        state.impersonatedUser = client.run { ImpersonatedUserImpl(name, itemCount, uuid, id, photo, email) }
        assertEquals(client.id, state.userId)
    }

    @Test
    fun anInviteIsSharedThenDeleted() {
        val d = openClientSwitcher()
        d.click("invitationsButton"); d.settle()
        d.click("shareButton"); d.settle()
        // Sharing goes through a chooser, so the shared intent is read from its EXTRA_INTENT.
        val shared = shadowOf(d.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("stylist-invite?uuid="))
        d.click("trashButton"); d.settle()
        d.click("text:Yes"); d.settle(2500)
        // Confirming deletes the invite, and its row leaves the list.
        assertNull(d.find("text:Ivy Invite"))
    }

    @Test
    fun aClientIsInvitedByNameAndGetsALink() {
        val d = openClientSwitcher()
        d.click("addClientButton"); d.settle()
        d.click("inviteButton"); d.settle()
        d.type("name", "Nia New"); d.settle()
        d.click("button"); d.settle(2500)
        // The new invite's link is shown in linkTextView.
        assertTrue((d.find("linkTextView") as TextView).text.contains("stylist-invite?uuid="))
    }
}
