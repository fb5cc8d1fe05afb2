/*
 * Works through the jobs of the outfits tab end to end for a new account: daily recommendations
 * with the weather, logging and unlogging, dates, favourites and lists, search, editing, notes,
 * photos and sharing, and a location change. outfitsTab builds each test's starting point: ten
 * catalog items in the closet, an optional outfit list, the tab opened, and optionally one control
 * tapped. Paid actions are expected to end at the upgrade prompt, and plan loading at the error
 * toast. The count of free outfits lives in the app state and is shared by these tests.
 */
package com.calvenix.ui.outfits

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import com.calvenix.ui.common.LocationHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
class OutfitsJobsTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A new account with a few catalog items in its closet (and [list] among its outfit lists), on the outfits tab,
     * after clicking [open] there.
     */
    private fun outfitsTab(open: String? = null, wait: Long = 1500, list: String? = null): Driver {
        Session.newAccount()
        runBlocking {
            // Both setup calls run in one runBlocking before launch, so the tab opens with the
            // items and the list already in place.
            Injection.provideClosetRepository(app).bulkUpdateClosetItems(null, listOf(1, 2, 9, 15, 16, 22, 29, 30, 36, 38), null)
            // The list is created only when a name is given.
            list?.let { Injection.provideUserRepository(app).createOutfitList(it) }
        }
        return Driver().launch().apply {
            click("navigation_outfits"); settle(2500)
            // The wait after the opening tap can be set per test, because some controls start a
            // slower load than others.
            open?.let { click(it); settle(wait) }
        }
    }

    @Test
    fun f1_theDaysRecommendationsShowWithTheWeather() {
        val d = outfitsTab()
        assertNotNull(d.find("wearOutfitButton"))
        // The degree sign in the subtitle shows that the weather reached the recommendation
        // header.
        assertTrue((d.find("subtitle") as android.widget.TextView).text.contains("°"))
    }

    @Test
    fun f2_wearingARecommendationLogsItAndUnlogUndoesIt() {
        val d = outfitsTab("wearOutfitButton", 2500)
        // Wearing logs the outfit and shows a logged dialog; closing that dialog reveals the unlog
        // button.
        assertNotNull(d.find("text:Outfit Logged"))
        d.click("closeButton"); d.settle(1500)
        d.click("unlogOutfitButton"); d.settle(2500)
        // Once the outfit is unlogged, the unlog button is gone.
        assertNull(d.find("unlogOutfitButton"))
    }

    @Test
    fun f3_dismissWithoutSubscriptionIsTheUpgradePrompt() {
        val d = outfitsTab("dismissOutfitButton")
        assertNotNull(d.find("upgradeButton"))
    }

    @Test
    fun f7_nextDayAndACalendarDayChangeTheDate() {
        val d = outfitsTab("nextDateButton", 2500)
        // Moving a day ahead changes the label away from Today, and the previous-day button brings
        // it back.
        assertNotEquals("Today", (d.find("dateTextView") as android.widget.TextView).text.toString())
        d.click("prevDateButton"); d.settle(2500)
        assertEquals("Today", (d.find("dateTextView") as android.widget.TextView).text.toString())
        d.click("dateSelectButton"); d.settle()
        // Picks the 15th, or the 16th when today is the 15th, so the chosen day is never today;
        // the generic button then confirms the picker.
        d.click("text:" + (if (java.time.LocalDate.now().dayOfMonth == 15) 16 else 15)); d.click("button"); d.settle(2500)
        assertNotEquals("Today", (d.find("dateTextView") as android.widget.TextView).text.toString())
    }

    @Test
    fun f5_heartOpensTheListsAndANewListIsTheUpgradePrompt() {
        val d = outfitsTab("favoriteButton")
        assertNotNull(d.find("text:Save to List"))
        // The heart opens the save-to-list sheet, and creating a new list is a paid action.
        d.click("newListButton"); d.settle(1500)
        assertNotNull(d.find("upgradeButton"))
    }

    @Test
    fun f9_streakOpensTheHistory() {
        val d = outfitsTab("streakContainer")
        // A new account has a streak of zero days.
        assertNotNull(d.find("text:0 days"))
        d.click("doneButton"); d.settle(1000)
        assertNull(d.find("doneButton"))
    }

    @Test
    fun f12_searchByATopOpensAResultAndItsEditor() {
        val d = outfitsTab("searchActionButton")
        assertNotNull(d.find("text:Find Outfits"))
        d.click("primaryTop"); d.settle(500)
        // Chooses a closet item for the top slot and runs the search, then opens the first result
        // and its editor.
        d.click("itemImageView"); d.settle(); d.click("nextButton"); d.settle(3000)
        d.click("outfitView"); d.settle(2000)
        d.click("editButton"); d.settle()
        assertNotNull(d.find("text:Edit Outfit"))
    }

    /**
     * Looks the id up by name in the app package and searches only the visible views of the
     * topmost window, so views left in windows underneath do not count.
     */
    private fun topWindowHas(d: Driver, id: String): Boolean {
        val res = d.activity.resources.getIdentifier(id, "id", "com.calvenix")
        return d.visible(d.windows().last()).any { it.id == res }
    }

    @Test
    fun f1_theSecondRecommendationIsLockedAndLeadsToTheUpgradePrompt() {
        val d = outfitsTab()
        // Walks up from the first card's wear button to the RecyclerView of cards and scrolls to
        // the second card, which is locked.
        val cards = generateSequence(d.find("wearOutfitButton")) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        cards.scrollToPosition(1); d.settle(1000)
        d.click("upgradeButton"); d.settle(1500)
        // The prompt must open in a new top window, not merely be somewhere on screen.
        assertTrue(d.windows().size > 1 && topWindowHas(d, "upgradeButton"))
    }

    @Test
    fun f4_anEditedOutfitNeedsAnItemAndIsSaved() {
        val d = outfitsTab("editButton", 2000)
        // For each slot: open its picker, clear its item if a clear button is offered, and tap the
        // slot again; with every slot emptied the outfit cannot be saved.
        for (slot in listOf("primaryTop", "secondaryTop", "primaryBottom", "shoes")) {
            d.click(slot); d.settle(300)
            if (d.find("clearItemButton") != null) d.click("clearItemButton")
            d.click(slot); d.settle(300)
        }
        d.settle(1000)
        // With no items left, next is disabled, which matches the ItemsRequired rule.
        assertFalse(d.find("nextButton")!!.isEnabled)
        d.click("primaryTop"); d.settle(500)
        d.click("itemImageView"); d.settle(); d.click("nextButton"); d.settle(2500)
        // Saving closes the editor: the top window shows the recommendation's wear button and no
        // longer the editor's next button.
        assertTrue(topWindowHas(d, "wearOutfitButton") && !topWindowHas(d, "nextButton"))
    }

    @Test
    fun f6_notesAndFavouriteAreSavedAndTheDetailWearsTheOutfit() {
        val d = outfitsTab("outfitView", 2500)
        // Notes are typed and the favourite ticked on the outfit detail, then saved with its
        // button; reopening the same outfit shows both were kept.
        d.type("notesInput", "Lunch with Kim")
        d.click("favoriteButton"); d.settle(500)
        d.click("button"); d.settle(2500)
        assertNull(d.find("notesInput"))
        d.click("outfitView"); d.settle(2500)
        assertEquals("Lunch with Kim", (d.find("notesInput") as TextView).text.toString())
        assertTrue((d.find("favoriteButton") as CheckBox).isChecked)
        d.click("lists"); d.settle(1500)
        assertNotNull(d.find("text:Save to List"))
        // Back closes the list sheet, and the detail then logs the outfit with its own wear
        // button.
        d.back(); d.settle(1000)
        d.click("wearOutfitButton"); d.settle(2500)
        assertNotNull(d.find("text:Outfit Logged"))
    }

    @Test
    fun f8_favouritesAndAListShowTheirOutfits() {
        val d = outfitsTab("outfitView", 2500, list = "Weekend")
        // The favourite is ticked and the Weekend list chosen on the detail before it is saved.
        d.click("favoriteButton")
        d.click("lists"); d.settle(1500)
        d.click("text:Weekend"); d.click("closeButton"); d.settle(500)
        d.click("button"); d.settle(2500)
        d.click("favoritesButton"); d.settle(2000)
        // Neither empty-state text is present, so favourites and the list each show at least one
        // outfit.
        assertNull(d.find("text:" + app.getString(R.string.outfits_empty_favorites)))
        d.click("text:Weekend"); d.settle(2000)
        assertNull(d.find("text:" + app.getString(R.string.outfits_empty_list)))
    }

    @Test
    fun f10_f11_aLoggedOutfitTakesAPhotoAndIsSharedThenTheFreeOutfitsShow() {
        val d = outfitsTab("wearOutfitButton", 2500)
        // A logged outfit offers a photo area with real height.
        assertTrue(d.find("addImageView")!!.height > 0)
        // Writes a 60 by 80 PNG to the cache dir, for the gallery result below to point at.
        val photo = java.io.File(app.cacheDir, "look.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        d.click("snapPhotoButton"); d.settle(500)
        d.click("text:" + app.getString(R.string.onboarding_photo_dialog_choose_photo)); d.settle(500)
        // The gallery pick is recorded and not run; it is answered with RESULT_OK and the file's
        // uri.
        val gallery = shadowOf(d.activity).nextStartedActivityForResult
        shadowOf(d.activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))); d.settle(3000)
        // A delete button appears once the photo is attached.
        assertNotNull(d.find("deleteButton"))
        d.click("shareOutfitButton"); d.settle(500)
        // Sharing starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(d.activity).nextStartedActivity.action)
        d.click("closeButton"); d.settle(2000)
        // the free outfits used so far, of 7 (the count lives in the app's state, kept across this class's tests)
        assertTrue(d.texts().toString(), d.texts().any { it.matches(Regex("[1-7]/7")) })
        // Upgrading from the free-outfit counter tries to load plans and ends at the loading-error
        // toast.
        d.click("upgrade_button"); d.settle(2000)
        assertEquals(app.getString(R.string.plans_loading_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun f13_aDeviceLocationRefreshesTheRecommendations() {
        val d = outfitsTab()
        val before = (d.find("subtitle") as TextView).text.toString()
        // Collects every fragment in the tree depth first, because Landing can sit below several
        // child fragment managers.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val landing = all(d.activity.supportFragmentManager).filterIsInstance<Landing>().first()
        // what the fused location provider hands the tab: a position far south
        landing.onLocationFound(LocationHelper(d.activity, landing, landing), Location("fused").apply { latitude = -33.9; longitude = 151.2 })
        d.settle(3000)
        // The subtitle must change once the new position has been handled, and the recommendations
        // stay on screen.
        assertNotEquals(before, (d.find("subtitle") as TextView).text.toString())
        assertNotNull(d.find("wearOutfitButton"))
    }
}
