/*
 * Tests email and social log-in on a logged-out device whose account still exists on the backend.
 * loggedOut creates the account through Session and then logs the app state out, so the launch
 * starts on the introduction. logIn types both fields, taps the login button and waits for the
 * response.
 */
package com.calvenix.ui.introduction

import android.widget.TextView
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** An account that exists on the backend, with the device logged out. */
    private fun loggedOut(): String {
        val email = Session.newAccount().email!!
        // Only the device state is cleared; the account created above stays known, and the tests
        // rely on that.
        Injection.provideAppState(RuntimeEnvironment.getApplication()).logout()
        return email
    }

    private fun Driver.logIn(email: String, password: String) {
        type("email", email)
        type("password", password)
        click("loginButton"); settle(2500)
    }

    @Test
    fun logInWithEmailAndPasswordOpensTheTabs() {
        val email = loggedOut()
        val d = Driver().launch()
        // This first loginButton opens the log-in form from the introduction; the one inside logIn
        // submits the form.
        d.click("loginButton"); d.settle()
        d.logIn(email, "secret123")
        assertNotNull(d.find("bottomNavigationView"))
    }

    @Test
    fun facebookSignInOfAKnownEmailOpensItsAccount() {
        val email = loggedOut()
        val d = Driver().launch()
        d.click("loginButton"); d.settle()
        d.click("continueWithFacebookButton"); d.settle()
        d.perform("sign-in $email Ann Lee"); d.settle(2500)
        assertNotNull(d.find("bottomNavigationView"))
    }

    @Test
    fun emptyFieldsSendNothingAndAWrongPasswordShowsTheError() {
        val email = loggedOut()
        val d = Driver().launch()
        d.click("loginButton"); d.settle()
        // Neither an empty form nor an empty password reaches the backend, so the error label is
        // still empty afterwards.
        d.logIn("", "")
        d.logIn(email, "")
        assertEquals("", (d.find("error_label") as TextView).text.toString())
        assertNotNull(d.find("loginButton"))

        d.logIn(email, "wrongpass1")
        // A wrong password does reach the backend and fills the error label, while the form stays
        // open.
        assertTrue((d.find("error_label") as TextView).text.isNotBlank())
        assertNotNull(d.find("loginButton"))
    }
}
