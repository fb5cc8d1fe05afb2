package com.calvenix.ui.shopping

import android.widget.Button
import androidx.fragment.app.Fragment
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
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
class ShoppingJobsTest {

    private val repo get() = Injection.provideUserRepository(RuntimeEnvironment.getApplication())

    private fun shoppingTab(vararg names: String): Driver {
        Session.newAccount()
        runBlocking { names.forEach { repo.createShoppingItem(it) } }
        return Driver().launch().apply { click("navigation_shopping"); settle() }
    }

    @Test
    fun addAnItemByNameThenOpenItsDetails() {
        val d = shoppingTab()
        assertNotNull(d.find("empty_title"))
        d.click("empty_view_button"); d.settle(800)
        val add = d.find("addItemButton") as Button
        assertFalse("an empty name is refused", add.isEnabled)
        d.type("name", "Black boots"); d.settle(300)
        assertTrue(add.isEnabled)
        d.click("addItemButton"); d.settle()
        assertNull(d.find("empty_title"))
        d.click("text:Black boots"); d.settle()
        assertTrue(d.windows().size > 1)
    }

    @Test
    fun deleteBySwipeAndMarkBoughtLeaveTheAllDoneState() {
        val d = shoppingTab("Scarf", "Belt")
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        val landing = all(d.activity.supportFragmentManager.fragments).filterIsInstance<Landing>().first()
        val scarf = landing.vm.shoppingList.value!!.first { it.name == "Scarf" }
        landing.onSwipeToDelete(scarf); d.settle()
        assertNull(d.find("text:Scarf"))
        assertNotNull(d.find("text:Belt"))
        runBlocking { repo.completeShoppingItem(landing.vm.shoppingList.value!!.first { it.name == "Belt" }, emptyList()) }
        landing.vm.refreshShoppingList(); d.settle()
        assertNull(d.find("text:Belt"))
        assertNotNull(d.find("complete_title"))
        assertTrue(d.texts().any { it.startsWith("You've bought everything on your list.") })
    }
}
