/*
 * Checks which screen a launch starts on: the tabs for a logged-in account with a wardrobe,
 * onboarding for an account without one, and the introduction once logged out.
 */
package com.calvenix.ui.main

import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun loggedInWithAWardrobeOpensTheTabs() {
        val d = Session.launchLoggedIn()
        assertNotNull(d.find("bottomNavigationView"))
        assertNull(d.find("getStartedButton"))
    }

    @Test
    fun loggedOutOpensTheIntroductionAndNoWardrobeOpensOnboarding() {
        Session.newAccount(wardrobe = null)
        val d = Driver().launch()
        assertNotNull(d.find("greeting"))
        assertNull(d.find("bottomNavigationView"))

        Injection.provideAppState(RuntimeEnvironment.getApplication()).logout()
        // The first activity goes through pause, stop and destroy before the relaunch, so the
        // second launch starts fresh and reads the logged-out state.
        d.controller.pause().stop().destroy()
        assertNotNull(Driver().launch().find("getStartedButton"))
    }
}
