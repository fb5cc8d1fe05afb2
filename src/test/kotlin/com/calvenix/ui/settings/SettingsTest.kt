/*
 * Drives the settings screen end to end under Robolectric with a paused main looper, so most
 * clicks and typed text are followed by settle before anything is read. Each test makes an account
 * through Session, launches the app with Driver and taps the avatar, then checks both the screen
 * and the account record kept in Store. The helpers read a view's text by id, the data of the next
 * started activity and the latest toast. Any profile change the screen must show when it opens is
 * made between creating the account and launching, as the reminder and stylist tests do.
 */
package com.calvenix.ui.settings

import android.content.Intent
import android.widget.Button
import android.widget.Checkable
import android.widget.TextView
import com.calvenix.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {

    /**
     * The value from Session.newAccount is discarded; what matters is that the account exists
     * before the app is launched.
     */
    private fun openSettings(): Driver = Session.newAccount().let { settingsOfTheLoggedIn() }

    /**
     * Launches the app and opens settings through the avatar; called on its own when a test must
     * change the account after creating it and before launch.
     */
    private fun settingsOfTheLoggedIn() = Driver().launch().apply { click("avatar"); settle() }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the last record in Store's map, which these tests treat as the account made most
     * recently.
     */
    private fun account() = Store.accounts.values.last()

    /**
     * Fails the test with a cast error if the view is missing or is not a TextView.
     */
    private fun Driver.text(id: String) = (find(id) as TextView).text.toString()

    /**
     * Consumes the next started activity; when it carries another intent in EXTRA_INTENT, as a
     * chooser does, the inner intent's data is read. Null when nothing was started.
     */
    private fun Driver.opened(): String? = shadowOf(activity).nextStartedActivity?.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }?.dataString

    /**
     * Prefers the subtitle view of a custom toast layout and falls back to the toast's plain text.
     */
    private fun toast() = (ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.subtitle)?.text ?: ShadowToast.getTextOfLatestToast()).toString()

    @Test
    fun overviewShowsTheAccountTheVersionAndTheNews() {
        val d = openSettings()
        val texts = d.texts()
        assertEquals("Ann Lee", d.text("nameTextView"))
        assertEquals(account().email, d.text("emailTextView"))
        // The version name has to match one collected text exactly.
        assertTrue(texts.contains("1.13.1.01"))
        assertTrue(texts.contains("News"))
    }

    @Test
    fun reminderTimeIsReadIn24HoursAndTheSwitchIsSavedOnDone() {
        Session.newAccount()
        // The reminder is saved as 12:30:00 in 24-hour form before launch, so the screen must read
        // it when it opens.
        runBlocking {
            Injection.provideUserRepository(RuntimeEnvironment.getApplication()).updateProfile(
                mapOf("notifications" to mapOf("outfits" to mapOf("pushEnabled" to true, "time" to "12:30:00")))
            )
        }
        val d = settingsOfTheLoggedIn()
        // Newer time formats put a narrow no-break space (U+202F) before AM/PM; it is swapped for
        // a plain space so 12:30:00 compares as 12:30 PM.
        assertEquals("12:30 PM", d.text("getDressedReminderTimeTextView").replace('\u202F', ' '))
        d.click("getDressedReminderTimeRow"); d.settle()
        assertEquals("12", d.text("material_hour_tv"))
        assertEquals("30", d.text("material_minute_tv"))
        // Cancelling leaves the time unchanged before the switch is tested.
        d.click("material_timepicker_cancel_button"); d.settle()

        d.click("getDressedReminderSwitch"); d.settle()
        // Turning the reminder off removes the time row.
        assertNull(d.find("getDressedReminderTimeRow"))
        d.click("doneButton"); d.settle()
        // The switch reaches the account only after Done; pushEnabled under outfits is then false.
        assertEquals(false, account().notifications["outfits"]?.get("pushEnabled"))
    }

    @Test
    fun weatherOverrideIsSavedAndShownOnTheOverview() {
        val d = openSettings()
        d.click("weather_units_row"); d.settle()
        d.click("useCurrentLocationSwitch"); d.settle()
        // A unit tap keeps the switch as set, and without a chosen override there is nothing to save.
        d.click("btn_fahrenheit"); d.settle()
        assertFalse((d.find("useCurrentLocationSwitch") as Checkable).isChecked)
        assertFalse(d.find("saveButton")!!.isEnabled)
        d.click("weatherOverride"); d.settle()
        // The chosen label covers 32 to 50 °F, which the save turns into the pair checked below.
        d.click("text:Cold (32–50°F)"); d.settle()
        d.click("saveButton"); d.settle(2500)
        assertEquals(32 to 50, account().override)
        assertNotNull(d.find("doneButton"))
        // The overview asks the backend for the weather again once the dialog has closed.
        repeat(5) { if (!d.text("weatherTextView").startsWith("Cold")) d.settle() }
        // The current text is passed as the failure message so a wrong weather line shows in the
        // report.
        assertTrue(d.text("weatherTextView"), d.text("weatherTextView").startsWith("Cold"))
    }

    @Test
    fun editProfileSavesTheName() {
        val d = openSettings()
        d.click("edit_profile_row"); d.settle()
        d.type("name", "Ann Smith"); d.settle()
        d.click("saveButton"); d.settle()
        // Checked both on the overview and in the stored account.
        assertEquals("Ann Smith", d.text("nameTextView"))
        assertEquals("Ann Smith", account().name)
    }

    @Test
    fun changePasswordSavesAValidPassword() {
        val d = openSettings()
        d.click("change_pass_row"); d.settle()
        // Both fields are equal and nine characters long.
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
        // The button turns on once both fields have text even when they differ; the match is
        // checked only on tap.
        assertTrue(button.isEnabled)
        d.click("button"); d.settle()
        assertEquals("The passwords don't match.", d.text("error_label"))

        // Six characters: AccountApi's password route accepts six, and the account keeps its old
        // password below, so the eight-character rule is applied before any request.
        d.type("password", "short1"); d.type("passwordConfirm", "short1"); d.settle()
        d.click("button"); d.settle()
        assertEquals("Your password must be at least 8 characters long.", d.text("error_label"))
        // Neither refused attempt changed the password the account was made with.
        assertEquals("secret123", account().password)
    }

    @Test
    fun membershipOfAnUnpaidPersonOffersThePlansAndTheWebMembership() {
        val d = openSettings()
        // An account without a subscription reads Free and has no access_cwp_row.
        assertEquals("Free", d.text("sub_main_text"))
        assertNull(d.find("access_cwp_row"))
        d.click("sub_row"); d.settle(3000)
        // Loading the plans fails here and is reported by toast.
        assertEquals(app.getString(R.string.plans_loading_error), toast())
        d.click("restore_purchases_row"); d.settle(3000)
        // Restoring asks the device's store, which the host has not.
        assertEquals(app.getString(R.string.purchase_restore_error), toast())
        d.click("access_membership_row"); d.settle()
        // The web membership page opens with a token in its query.
        assertTrue(d.opened()!!.startsWith("https://app.calvenix.com/membership?token="))
        d.click("sub_terms_row"); d.settle()
        assertEquals(app.getString(R.string.subscription_terms), d.text("terms_text"))
    }

    @Test
    fun locationIsSetFromAnAddressAndDeviceLocationAsksForThePermission() {
        val d = openSettings()
        d.click("location_row"); d.settle()
        d.type("address", "1 Beacon St, Boston"); d.settle()
        // Saving the address has to leave a latitude on the account.
        d.click("saveButton"); d.settle(2500)
        assertNotNull(account().lat)
        d.click("useDeviceLocationSwitch"); d.settle()
        // Turning on device location must request the fine location permission.
        assertTrue(shadowOf(d.activity).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun myStylistCanBeContactedAndRemoved() {
        val stylistEmail = Session.newStylist().email!!
        val repo = Injection.provideUserRepository(app)
        // The invite is made while the stylist is the current session.
        val invite = runBlocking { repo.inviteClient("Ann Lee").data!! }
        // The client account is made only after the invite, since AccountApi answers 400 when the
        // inviting stylist accepts their own invite.
        Session.newAccount()
        // Accepted through the repository, as the client, before launch.
        runBlocking { repo.acceptInvite(invite.rootUuid) }
        val d = settingsOfTheLoggedIn()
        d.click("stylist_row"); d.settle()
        d.click("contact_stylist_row"); d.settle()
        // Contacting opens a mailto address with the stylist's email.
        assertEquals("mailto:$stylistEmail", d.opened())
        d.click("remove_stylist_row"); d.settle()
        d.click("text:Yes"); d.settle(2500)
        // Removing clears stylistId, and the stylist row leaves settings.
        assertNull(account().stylistId)
        assertNull(d.find("stylist_row"))
    }

    @Test
    fun supportLinksOpenTheBrowser() {
        val d = openSettings()
        // Each link is tapped in order and its opened address collected, so the expected list must
        // keep the order of the labels.
        listOf("FAQs", "Send feedback", "Privacy policy", "Terms of service").map { d.click("text:$it"); d.settle(500); d.opened() }
            .let { assertEquals(listOf("faq", "support", "privacy", "terms").map { "https://example.com/$it" }, it) }
    }

    @Test
    fun logOutAsksThenReturnsToTheWelcome() {
        val d = openSettings()
        d.click("logout_row"); d.settle()
        // Logging out asks for confirmation first.
        assertTrue(d.texts().contains("Are you sure you want to sign out?"))
        d.click("text:Yes"); d.settle(2500)
        // The welcome screen's getStartedButton shows after signing out.
        assertNotNull(d.find("getStartedButton"))
    }

    @Test
    fun deleteAccountRemovesItAndReturnsToTheWelcome() {
        val d = openSettings()
        val email = account().email
        d.click("text:Delete account"); d.settle()
        d.click("deleteButton"); d.settle()
        // button1 is the id of an AlertDialog's positive button, so this confirms the deletion.
        d.click("button1"); d.settle(2500)
        // No stored account has the old email afterwards.
        assertFalse(Store.accounts.values.any { it.email == email })
        assertNotNull(d.find("getStartedButton"))
    }
}
