package com.calvenix.ui.settings

import android.widget.Button
import android.widget.TextView
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import com.calvenix.host.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {

    private fun openSettings(): Driver = Session.launchLoggedIn().apply { click("avatar"); settle() }

    private fun account() = Store.accounts.values.last()

    private fun Driver.text(id: String) = (find(id) as TextView).text.toString()

    @Test
    fun overviewShowsTheAccountTheVersionAndTheNews() {
        val d = openSettings()
        val texts = d.texts()
        assertEquals("Ann Lee", d.text("nameTextView"))
        assertEquals(account().email, d.text("emailTextView"))
        assertTrue(texts.contains("1.13.1.01"))
        assertTrue(texts.contains("News"))
    }

    @Test
    fun reminderTimeIsReadIn24HoursAndTheSwitchIsSavedOnDone() {
        Session.newAccount()
        runBlocking {
            Injection.provideUserRepository(RuntimeEnvironment.getApplication()).updateProfile(
                mapOf("notifications" to mapOf("outfits" to mapOf("pushEnabled" to true, "time" to "12:30:00")))
            )
        }
        val d = Driver().launch().apply { click("avatar"); settle() }
        assertEquals("12:30 PM", d.text("getDressedReminderTimeTextView").replace('\u202F', ' '))
        d.click("getDressedReminderTimeRow"); d.settle()
        assertEquals("12", d.text("material_hour_tv"))
        assertEquals("30", d.text("material_minute_tv"))
        d.click("material_timepicker_cancel_button"); d.settle()

        d.click("getDressedReminderSwitch"); d.settle()
        assertNull(d.find("getDressedReminderTimeRow"))
        d.click("doneButton"); d.settle()
        assertEquals(false, account().notifications["outfits"]?.get("pushEnabled"))
    }

    @Test
    fun weatherOverrideIsSavedAndShownOnTheOverview() {
        val d = openSettings()
        d.click("weather_units_row"); d.settle()
        d.click("useCurrentLocationSwitch"); d.settle()
        d.click("weatherOverride"); d.settle()
        d.click("text:Cold (32–50°F)"); d.settle()
        d.click("saveButton"); d.settle(2500)
        assertEquals(32 to 50, account().override)
        assertNotNull(d.find("doneButton"))
        // The overview asks the backend for the weather again once the dialog has closed.
        repeat(5) { if (!d.text("weatherTextView").startsWith("Cold")) d.settle() }
        assertTrue(d.text("weatherTextView"), d.text("weatherTextView").startsWith("Cold"))
    }

    @Test
    fun editProfileSavesTheName() {
        val d = openSettings()
        d.click("edit_profile_row"); d.settle()
        d.type("name", "Ann Smith"); d.settle()
        d.click("saveButton"); d.settle()
        assertEquals("Ann Smith", d.text("nameTextView"))
        assertEquals("Ann Smith", account().name)
    }

    @Test
    fun changePasswordSavesAValidPassword() {
        val d = openSettings()
        d.click("change_pass_row"); d.settle()
        d.type("password", "secret999"); d.type("passwordConfirm", "secret999"); d.settle()
        d.click("button"); d.settle()
        assertNotNull(d.find("doneButton"))
        assertEquals("secret999", account().password)
    }

    @Test
    fun changePasswordNeedsBothFieldsEqualAndValid() {
        val d = openSettings()
        d.click("change_pass_row"); d.settle()
        val button = d.find("button") as Button
        d.type("password", "secret999"); d.settle()
        assertFalse(button.isEnabled)

        d.type("passwordConfirm", "secret998"); d.settle()
        assertTrue(button.isEnabled)
        d.click("button"); d.settle()
        assertEquals("The passwords don't match.", d.text("error_label"))

        d.type("password", "short1"); d.type("passwordConfirm", "short1"); d.settle()
        d.click("button"); d.settle()
        assertEquals("Your password must be at least 8 characters long.", d.text("error_label"))
        assertEquals("secret123", account().password)
    }

    @Test
    fun logOutAsksThenReturnsToTheWelcome() {
        val d = openSettings()
        d.click("logout_row"); d.settle()
        assertTrue(d.texts().contains("Are you sure you want to sign out?"))
        d.click("text:Yes"); d.settle(2500)
        assertNotNull(d.find("getStartedButton"))
    }

    @Test
    fun deleteAccountRemovesItAndReturnsToTheWelcome() {
        val d = openSettings()
        val email = account().email
        d.click("text:Delete account"); d.settle()
        d.click("deleteButton"); d.settle()
        d.click("button1"); d.settle(2500)
        assertFalse(Store.accounts.values.any { it.email == email })
        assertNotNull(d.find("getStartedButton"))
    }
}
