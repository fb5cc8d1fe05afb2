/*
 * Drives the forgot-password flow from a logged-out launch. askResetFor scripts the clicks and
 * typing that request a reset link for an email and settles after each step. A known email leads
 * to the button that opens the email app, and an unknown one shows the no-account error in the
 * form.
 */
package com.calvenix.ui.introduction

import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    /** Logged out, from the start: asks for a reset link for [email]. */
    private fun askResetFor(email: String): Driver {
        Injection.provideAppState(RuntimeEnvironment.getApplication()).logout()
        val d = Driver().launch()
        listOf("click loginButton", "click text:Forgot password", "type email $email", "click sendEmailButton")
            .forEach { d.perform(it); d.settle() }
        return d
    }

    @Test
    fun aResetLinkIsSentAndTheEmailAppOffered() {
        val d = askResetFor(Session.newAccount().email!!)
        // The extra wait lets the send request finish before the result screen is checked.
        d.settle(2000)
        assertNotNull(d.find("openEmailButton"))
    }

    @Test
    fun anUnknownEmailShowsTheError() {
        val d = askResetFor("nobody@example.com")
        assertEquals("There is no account with this email.", (d.find("error_label") as TextView).text.toString())
    }
}
