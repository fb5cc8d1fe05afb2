/*
 * Covers the get-started screen reached from a logged-out launch: the learn-more terms page and
 * its dismissal, and the sign-in providers behind more options. The Google tests take two routes.
 * One uses the Driver's scripted sign-in action and ends on the onboarding greeting. The other
 * answers Robolectric's recorded activity start with a cancel to check the error toast. The Apple
 * test expects the screen to stay as it was.
 */
package com.calvenix.ui.introduction

import android.app.Activity
import android.widget.TextView
import com.calvenix.R
import com.calvenix.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GetStartedTest {
    @Test
    fun learnMoreShowsTheSubscriptionTerms() {
        val d = Driver().launch()
        d.click("getStartedButton"); d.settle()
        d.click("learnMoreButton"); d.settle()
        assertTrue(d.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.subscription_terms)))
        d.back(); d.settle()
        // After back, the terms text view is no longer found in the hierarchy.
        assertNull(d.find("terms_text"))
    }

    /** GetStarted with the sign-in providers shown. */
    private fun moreOptions(): Driver {
        val d = Driver().launch()
        d.click("getStartedButton"); d.settle()
        d.click("moreOptionsButton"); d.settle()
        return d
    }

    @Test
    fun googleSignInMakesTheAccountAndStartsOnboarding() {
        val d = moreOptions()
        d.click("continueWithGoogleButton"); d.settle()
        // The sign-in action hands the app an email and a display name, and the greeting below is
        // built from that name.
        d.perform("sign-in gail@example.com Gail Green"); d.settle(2500)
        assertEquals("Hi Gail Green, let's get your closet started.", (d.find("greeting") as TextView).text.toString())
    }

    @Test
    fun aCancelledAppleSignInLeavesThePersonOnTheScreen() {
        val d = moreOptions()
        d.click("continueWithAppleButton"); d.settle()
        assertNotNull(d.find("continueWithEmailButton"))
    }

    @Test
    fun googleSignInOpensGooglesScreenAndACancelShowsTheError() {
        val d = moreOptions()
        d.click("continueWithGoogleButton"); d.settle()
        // Robolectric records an activity started for a result instead of running it; its
        // component names Google's sign-in hub screen.
        val signIn = shadowOf(d.activity).nextStartedActivityForResult
        assertTrue(signIn.intent.component!!.className.endsWith("SignInHubActivity"))
        // Returning RESULT_CANCELED with no data drives the app down its failure path.
        shadowOf(d.activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null); d.settle()
        // The toast uses a custom view, so its text is read from that view's title and not from
        // the toast itself.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.title).text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_google_failed), toast)
        assertNotNull(d.find("continueWithEmailButton"))
    }
}
