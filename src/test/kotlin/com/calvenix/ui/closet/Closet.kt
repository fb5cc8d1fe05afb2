/*
 * Test helpers that fill and read a logged-in person's closet through the app's closet repository.
 * addCatalogItems searches the catalog and stores results before the app is launched. The other
 * helpers read names and items back from the local dao for assertions. A Driver extension lists
 * every fragment, including dialogs and nested children.
 */
package com.calvenix.ui.closet

import com.calvenix.Session
import com.calvenix.data.Capsule
import com.calvenix.data.source.remote.ItemSearchResult
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** A logged-in person's closet, filled from the catalog through the app's own repository before launch. */
object Closet {
    /**
     * A getter, so each use asks Injection again instead of holding one repository across tests.
     */
    val repo get() = Injection.provideClosetRepository(RuntimeEnvironment.getApplication())

    fun addCatalogItems(count: Int, capsuleId: String = Capsule.CLOSET): List<ItemSearchResult> = runBlocking {
        // This reads one page of up to 100 results from offset 0. Headers are dropped and only the
        // first item of each category is kept, so the returned items all differ in category. If
        // the page has fewer categories than count, fewer items come back.
        val found = repo.searchItems(null, capsuleId, null, 100, 0, false, false).data!!.results
            .filter { !it.isHeader }.distinctBy { it.category }.take(count)
        // The chosen ids are stored under capsuleId, which defaults to the closet itself.
        repo.bulkUpdateClosetItems(capsuleId, found.map { it.id }, null)
        found
    }

    /** A new account on the closet tab's add-item screen. */
    fun openAddItem(): Driver {
        Session.newAccount()
        val driver = Driver().launch()
        driver.click("navigation_closet")
        driver.settle()
        driver.click("addItemButton")
        driver.settle(3000)
        return driver
    }

    fun capsuleNames() = runBlocking {
        // userId is the session's id, or an impersonated client's id when one is set.
        repo.closetDao.getClosetNonLiveData(Injection.provideAppState(RuntimeEnvironment.getApplication()).userId!!)
            .capsules.map { it.name }
    }

    fun items(capsuleId: String = Capsule.CLOSET) = runBlocking {
        repo.closetDao.getClosetNonLiveData(Injection.provideAppState(RuntimeEnvironment.getApplication()).userId!!)
            .getCapsuleItems(capsuleId)
    }

    fun storageItems() = runBlocking {
        repo.closetDao.getClosetNonLiveData(Injection.provideAppState(RuntimeEnvironment.getApplication()).userId!!).storageItems
    }
}

/** Every fragment on screen, dialogs and their children included. */
fun com.calvenix.host.Driver.fragments(): List<androidx.fragment.app.Fragment> {
    // Walks each fragment's child manager recursively, listing a parent before its children.
    fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all(activity.supportFragmentManager)
}
