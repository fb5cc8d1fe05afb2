/*
 * Runs onboarding for an account with no wardrobe: choose a wardrobe, try to save an empty
 * location, then save an address, see the weather, and finish on the tabs. The final check reads
 * the saved profile through the user repository and expects the men wardrobe.
 */
package com.calvenix.ui.onboarding

import android.widget.TextView
import com.calvenix.R
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private fun Driver.step(action: String) { perform(action); settle() }

    @Test
    fun aBlankAddressIsRefusedThenTheProfileIsSavedAndTheTabsOpen() {
        Session.newAccount(wardrobe = null)
        val d = Driver().launch()
        listOf("click continueWithEmailButton", "click text:Men", "click nextButton", "click saveLocationButton").forEach { d.step(it) }
        val app = RuntimeEnvironment.getApplication()
        // Saving with no address typed shows the blank-location error and keeps the step open.
        assertEquals(app.getString(R.string.onboarding_climate_blank_zip_error), (d.find("error_label") as TextView).text.toString())

        listOf("type address 10 Main St, Boston", "click saveLocationButton").forEach { d.step(it) }
        d.settle(2000)
        assertNotNull(d.find("highTemp"))
        d.step("click nextButton")
        d.settle(3000)
        assertNotNull(d.find("bottomNavigationView"))
        // The profile is read inside runBlocking, and its wardrobe is compared by its string form.
        assertEquals("men", runBlocking { Injection.provideUserRepository(app).getLoggedInUserProfile().wardrobe }.toString())
    }
}
