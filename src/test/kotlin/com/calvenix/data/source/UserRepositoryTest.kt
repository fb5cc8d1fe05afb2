package com.calvenix.data.source

import com.calvenix.data.source.remote.Resource
import com.calvenix.di.Injection
import com.calvenix.host.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        Backend.startForApp()
    }

    @Test
    fun loginRefusesAWrongPasswordAndStartsASessionWithTheRightOne() = runBlocking {
        val repo = Injection.provideUserRepository(ctx)
        val appState = Injection.provideAppState(ctx)
        // nanoTime makes the email new on each run, so createAccount never meets an account left
        // by an earlier test.
        val email = "ann${System.nanoTime()}@example.com"

        assertEquals(Resource.Status.SUCCESS, repo.createAccount(email, "secret123").status)
        // Logging out after createAccount lets both login attempts start from no session.
        repo.logout()
        assertFalse(appState.isLoggedIn())

        val wrong = repo.login(email, "wrong-pass1")
        assertEquals(Resource.Status.ERROR, wrong.status)
        assertNotNull(wrong.message)
        assertFalse(appState.isLoggedIn())

        val right = repo.login(email, "secret123")
        assertEquals(Resource.Status.SUCCESS, right.status)
        assertTrue(appState.isLoggedIn())
        // The session's id must be the id of the profile that the successful login returned.
        assertEquals(right.data!!.profile.id, appState.loggedInUserId)
        assertEquals(email, repo.getLoggedInUserProfile().email)
    }
}
