/*
 * Checks the forced update. A backend minimum version above the app's shows an update screen that
 * back cannot dismiss, and isUpdateRequired compares versions part by part as numbers. The first
 * test sets the backend minimum through a system property and clears it in finally, so later tests
 * see the default.
 */
package com.calvenix.ui.main

import com.calvenix.R
import com.calvenix.Session
import com.calvenix.data.source.remote.AppInfoResponse
import com.calvenix.di.Injection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateRequiredTest {
    @Test
    fun aHigherMinimumVersionForcesTheUpdateAndBackCannotLeaveIt() {
        System.setProperty("calvenix.backend.minimumVersion", "1.14.0")
        try {
            val d = Session.launchLoggedIn()
            assertTrue(d.texts().containsAll(listOf("Update required", RuntimeEnvironment.getApplication().getString(R.string.update_required_text))))
            d.back(); d.settle()
            assertNotNull(d.find("updateButton"))
        } finally {
            System.clearProperty("calvenix.backend.minimumVersion")
        }
    }

    @Test
    fun versionsCompareByNumberAndTheLastKnownMinimumStays() {
        val app = RuntimeEnvironment.getApplication()
        val users = Injection.provideUserRepository(app)
        val vm = ViewModel(Injection.provideClosetRepository(app), users, users.appState, users.utils)
        // Wraps a version in AppInfoResponse, or passes null when there is no answer.
        fun required(min: String?) = vm.isUpdateRequired(min?.let { AppInfoResponse(it) })
        assertFalse(required("1.13.1"))
        // As numbers, 1.9.20 is below 1.13.1, though as a string it would sort above it.
        assertFalse(required("1.9.20"))
        // As numbers, 1.13.10 is above 1.13.1, because the last part compares 10 against 1.
        assertTrue(required("1.13.10"))
        // A null response still requires the update; together with the test name this means null
        // keeps the last minimum seen, 1.13.10.
        assertTrue(required(null))
        // A two-part version, 1.14, is still compared and is above the app's version.
        assertTrue(required("1.14"))
        assertFalse(required("1.0.0"))
    }
}
