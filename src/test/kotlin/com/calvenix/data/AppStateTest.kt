/*
 * Checks that the shared app state tracks a session: login sets the token header and user id, an
 * impersonated client takes over userId while loggedInUserId stays the person's own, and logout
 * clears both.
 */
package com.calvenix.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AppStateTest {
    private val appState = AppState.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun loginKeepsTheSessionAndLogoutClearsIt() {
        // Logging out first gives a known empty start, whatever an earlier test left in the shared
        // instance.
        appState.logout()
        assertFalse(appState.isLoggedIn())
        assertNull(appState.authHeader)

        appState.login("t0k", 7, UUID.randomUUID())
        assertTrue(appState.isLoggedIn())
        assertEquals("Token t0k", appState.authHeader)
        assertEquals(7, appState.userId)

        appState.impersonatedUser = Client(42, "client-uuid", "Client", null)
        assertEquals(42, appState.userId)
        assertEquals(7, appState.loggedInUserId)

        appState.logout()
        assertFalse(appState.isLoggedIn())
        assertNull(appState.impersonatedUser)
        assertEquals(-1, appState.userId)
    }
}
