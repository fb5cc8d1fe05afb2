/*
 * Follows email sign-up from the first screen: name, email, an optional step that is skipped, then
 * password. signupWithEmail scripts the steps up to typing the email, settling after each one, and
 * the tests carry on from there. The second test checks that next stays disabled while the email
 * or the password fails validation.
 */
package com.calvenix.ui.introduction

import com.calvenix.di.Injection
import com.calvenix.host.Driver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignupTest {
    private fun Driver.step(action: String) { perform(action); settle() }

    /** From the start: signs up by email as Ann Lee as far as typing [email]. */
    private fun signupWithEmail(email: String): Driver {
        val d = Driver().launch()
        listOf("click getStartedButton", "click continueWithEmailButton", "type name Ann Lee", "click nextButton",
            "type signup_email $email").forEach { d.step(it) }
        return d
    }

    @Test
    fun signUpWithNameEmailAndPasswordCreatesTheAccount() {
        // A nanoTime suffix gives each run a new email, so sign-up never meets an existing
        // account.
        val d = signupWithEmail("ann${System.nanoTime()}@example.com")
        listOf("click nextButton", "click skipButton", "type signup_password secret123", "click nextButton").forEach { d.step(it) }
        d.settle(3000)
        assertNotNull(d.find("text:Hi Ann Lee, let's get your closet started."))
    }

    @Test
    fun nextStaysOffUntilTheEmailAndPasswordAreValid() {
        Injection.provideAppState(RuntimeEnvironment.getApplication()).logout()
        val d = signupWithEmail("ann@example")
        // An address whose domain has no dot keeps next disabled, which matches the email rule in
        // ValidatorsTest.
        assertFalse(d.find("nextButton")!!.isEnabled)
        d.step("type signup_email ann@example.com")
        assertTrue(d.find("nextButton")!!.isEnabled)
        listOf("click nextButton", "click skipButton", "type signup_password secretsecret").forEach { d.step(it) }
        // A password with letters but no digit keeps next off.
        assertFalse(d.find("nextButton")!!.isEnabled)
        d.step("type signup_password secret123")
        assertTrue(d.find("nextButton")!!.isEnabled)
    }
}
