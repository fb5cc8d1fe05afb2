/*
 * Exercises the shopping list tab under Robolectric with a paused looper. shoppingTab makes a
 * fresh account, seeds its closet, an optional capsule and the list items through the
 * repositories, and only then launches the app on the shopping tab, so the first screen already
 * shows the seeded state. Tests then click, type and settle, and check the views as well as the
 * account's shopping and capsule records in Store.
 */
package com.calvenix.ui.shopping

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import com.calvenix.host.Store
import com.calvenix.ui.closet.ItemTypeSelector
import com.calvenix.ui.closet.fragments
import com.calvenix.ui.paywall.UpgradeDialog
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShoppingJobsTest {

    /**
     * A getter, so the repository is looked up on every use rather than once per test instance.
     */
    private val repo get() = Injection.provideUserRepository(RuntimeEnvironment.getApplication())

    /**
     * Read anew on each use, taking the last account in Store as the current one.
     */
    private val account get() = Store.accounts.values.last()

    /** A new account with [names] on its list, the first one linked to closet item [linked] if given. */
    private fun shoppingTab(vararg names: String, linked: Int? = null, capsule: String? = null): Driver {
        // Made before any seeding, and all seeding runs before launch.
        Session.newAccount()
        runBlocking {
            val closet = Injection.provideClosetRepository(RuntimeEnvironment.getApplication())
            // The closet ids that tests link, 1 and 9, are among these.
            closet.bulkUpdateClosetItems(null, listOf(1, 2, 9, 15, 16, 22, 29, 30), null)
            capsule?.let { closet.createCapsule(it) }
            // Items are created in the order of names, so linked applies to the first name given.
            val items = names.map { repo.createShoppingItem(it).data!! }
            linked?.let { repo.updateShoppingItem(items.first(), it) }
        }
        return Driver().launch().apply { click("navigation_shopping"); settle() }
    }

    @Test
    fun addAnItemByNameThenOpenItsDetails() {
        val d = shoppingTab()
        assertNotNull(d.find("empty_title"))
        // The empty state's button opens the add form.
        d.click("empty_view_button"); d.settle(800)
        val add = d.find("addItemButton") as Button
        assertFalse("an empty name is refused", add.isEnabled)
        d.type("name", "Black boots"); d.settle(300)
        assertTrue(add.isEnabled)
        d.click("addItemButton"); d.settle()
        assertNull(d.find("empty_title"))
        d.click("text:Black boots"); d.settle()
        // Opening an item's details adds a window above the activity.
        assertTrue(d.windows().size > 1)
    }

    @Test
    fun deleteBySwipeAndMarkBoughtLeaveTheAllDoneState() {
        val d = shoppingTab("Belt", "Scarf", linked = 9)
        // Walks child fragment managers recursively, since the Landing fragment may be nested.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        val landing = all(d.activity.supportFragmentManager.fragments).filterIsInstance<Landing>().first()
        // The swipe handler is called directly with the item from the view model's list instead of
        // through a gesture.
        val scarf = landing.vm.shoppingList.value!!.first { it.name == "Scarf" }
        landing.onSwipeToDelete(scarf); d.settle()
        assertNull(d.find("text:Scarf"))
        assertNotNull(d.find("text:Belt"))
        // Belt is linked to closet item 9 and there is no capsule, so one tap marks it bought and
        // empties the list.
        d.click("leadingImageButton"); d.settle()
        assertNull(d.find("text:Belt"))
        assertNotNull(d.find("complete_title"))
        assertTrue(d.texts().any { it.startsWith("You've bought everything on your list.") })
    }

    @Test
    fun editTheDetailsLinkAClosetItemAndSave() {
        val d = shoppingTab("Boots")
        d.click("text:Boots"); d.settle()
        d.click("editButton"); d.type("notes", "size 38")
        // Choosing from the closet and then tapping the image links that item.
        d.click("chooseItemButton"); d.settle(2000)
        d.click("imageView"); d.settle()
        assertNotNull("a linked item has outfits to see", d.find("seeOutfitsButton"))
        // The details are saved only here; the notes and the link then reach the account.
        d.click("button"); d.settle()
        assertEquals("size 38", account.shopping.single().notes)
        assertNotNull(account.shopping.single().itemId)
    }

    @Test
    fun anAttachedPhotoIsSavedAndMarkingBoughtThenAsksForTheItemType() {
        val d = shoppingTab("Scarf")
        d.click("text:Scarf"); d.settle()
        d.click("chooseItemButton"); d.settle(2000)
        d.click("btnAddCustomItem"); d.settle()
        d.click("text:Choose from library"); d.settle()
        // A 40 by 40 PNG in the cache directory is the photo the picker returns.
        val photo = File(d.activity.cacheDir, "scarf.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val shadow = shadowOf(d.activity)
        // Answers the pending pick request with RESULT_OK and the file's URI, as a gallery would.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        d.settle()
        d.click("saveButton"); d.settle()
        d.click("button"); d.settle(2500)
        assertNotNull(account.shopping.single().photo)

        // Marking bought an item with no closet link asks for its item type.
        d.click("leadingImageButton"); d.settle()
        assertTrue(d.fragments().any { it is ItemTypeSelector })
    }

    @Test
    fun outfitsForAnItemUnlockOnlyTheFirstWithoutASubscription() {
        val d = shoppingTab("Tee", linked = 1)
        d.click("text:Tee"); d.settle()
        d.click("seeOutfitsButton"); d.settle(2500)
        // The first outfit is open without a subscription.
        assertNull(d.find("upgradeButton"))
        (d.find("recyclerView") as RecyclerView).scrollToPosition(1); d.settle()
        // After scrolling to the second outfit, its upgrade button opens the upgrade dialog.
        d.click("upgradeButton"); d.settle()
        assertTrue(d.fragments().any { it is UpgradeDialog })
    }

    @Test
    fun markBoughtIntoAChosenCapsule() {
        val d = shoppingTab("Belt", linked = 9, capsule = "Work")
        d.click("leadingImageButton"); d.settle()
        // Picking the Work capsule and confirming marks Belt bought.
        d.click("text:Work"); d.click("button"); d.settle()
        assertNotNull(account.shopping.single().completedAt)
        // The only capsule now holds closet item 9, the one Belt is linked to.
        assertEquals(setOf(9), account.capsules.values.single().items)
    }
}
