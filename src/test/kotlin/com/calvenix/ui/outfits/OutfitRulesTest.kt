/*
 * Checks the rules of outfits, plus one UI check. HistoryOutfitItem counts as scheduled only for a
 * future date. The editor view model rejects an empty outfit and the same item in two slots. The
 * outfits bar keeps one filter checked. The editor view model is built by hand from the injected
 * repositories and an empty SavedStateHandle, and its validity is read after each addWorkingItem.
 */
package com.calvenix.ui.outfits

import android.widget.Checkable
import androidx.lifecycle.SavedStateHandle
import com.calvenix.Session
import com.calvenix.data.BaseOutfit
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.di.Injection
import com.calvenix.ui.outfits.editor.ViewModel.EditorError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OutfitRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun futureDaysAreScheduledAndTodayIsLogged() {
        val outfit = BaseOutfit("o1", null, null, null, null, null, null)
        fun item(at: Date) = HistoryOutfitItem("u", "o1", at, "closet", outfit, listOf(), null)
        // Milliseconds in a day, used to put dates one day before and one day after now.
        val day = 24 * 3600 * 1000L
        // A date of now is not scheduled, and neither is yesterday, so only a later day counts.
        assertFalse(item(Date()).isScheduled)
        assertFalse(item(Date(System.currentTimeMillis() - day)).isScheduled)
        assertTrue(item(Date(System.currentTimeMillis() + day)).isScheduled)
    }

    @Test
    fun anOutfitNeedsOneItemAndNoTopTwice() {
        Session.newAccount()
        val items = runBlocking {
            // The bulk update returns the resulting items, and the test picks items 1 and 2 from
            // them.
            Injection.provideClosetRepository(app).bulkUpdateClosetItems(null, listOf(1, 2, 15), null).data!!.items
        }
        val userRepo = Injection.provideUserRepository(app)
        val vm = com.calvenix.ui.outfits.editor.ViewModel(SavedStateHandle(), Injection.provideClosetRepository(app),
            userRepo, userRepo.appState, userRepo.utils)
        val top = items.first { it.id == 1 }
        // clear empties the working outfit, so the first check starts with no items.
        vm.clear()
        assertEquals(EditorError.ItemsRequired, vm.isValidOutfit())
        // accessories alone don't make an outfit; one slot does
        vm.addWorkingItem("primaryTop", top)
        assertNull(vm.isValidOutfit())
        // The same top placed in a second slot is reported as DuplicateItems.
        vm.addWorkingItem("secondaryTop", top)
        assertEquals(EditorError.DuplicateItems, vm.isValidOutfit())
        // A different item in the second top slot makes the outfit valid again, so addWorkingItem
        // replaces what a slot held.
        vm.addWorkingItem("secondaryTop", items.first { it.id == 2 })
        assertNull(vm.isValidOutfit())
    }

    @Test
    fun theOutfitsBarHasOneFilterChosenAtATime() {
        val d = Session.launchLoggedIn()
        d.click("navigation_outfits"); d.settle(2500)
        d.click("favoritesButton"); d.settle()
        // A second click on the checked filter leaves it checked, so the bar cannot end up with
        // none chosen.
        d.click("favoritesButton"); d.settle()
        assertTrue((d.find("favoritesButton") as Checkable).isChecked)
        assertFalse((d.find("recommendedButton") as Checkable).isChecked)
    }
}
