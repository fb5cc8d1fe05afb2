/*
 * Walks the AI chat as a person would. A new account gets seven items put in its closet, the
 * outfits tab opens the chat, and one test sends a message, sees the reply, reopens the
 * conversation from the list and deletes it by a swipe. A second test sets a zero monthly limit
 * and expects the upgrade prompt in place of the message input. Since the looper is paused, screen
 * work advances only through settle.
 */
package com.calvenix.ui.ai

import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.Session
import com.calvenix.di.Injection
import com.calvenix.host.Driver
import kotlinx.coroutines.runBlocking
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
class ChatJobsTest {

    private fun chat(): Driver {
        Session.newAccount()
        runBlocking {
            // The items are stored through the repository before launch, so the app starts with
            // them already in the closet.
            Injection.provideClosetRepository(RuntimeEnvironment.getApplication())
                .bulkUpdateClosetItems(null, listOf(1, 2, 9, 15, 22, 29, 36), null)
        }
        return Driver().launch().apply {
            click("navigation_outfits"); settle(2000)
            click("chatActionButton"); settle(2000)
        }
    }

    @Test
    fun a1_a3_a5_a2_a4_startAChatSeeTheReplyStreamInReopenAndDeleteIt() {
        val d = chat()
        d.click("new_chat_button"); d.settle(1500)
        d.type("message_input", "What should I wear today?")
        d.click("send_button"); d.settle(4000)
        val texts = d.texts()
        assertTrue(texts.toString(), texts.any { it == "What should I wear today?" })
        // the reply: more text than the greeting and the question
        assertTrue(texts.toString(), d.windows().last().let { d.visible(it) }.count { it.id == android.R.id.text1 || (it is TextView && it.text.length > 20) } >= 2)
        d.click("back_button"); d.settle(2000)
        val row = d.find("title_text")
        assertNotNull(row)
        d.click("title_text"); d.settle(2500)
        assertTrue(d.texts().any { it == "What should I wear today?" })
        // A4: swiping the row left deletes the conversation
        d.click("back_button"); d.settle(2000)
        val list = d.find("conversations_recycler") as RecyclerView
        // ItemTouchHelper attaches itself to the list as an item decoration, so the swipe handler
        // is found among the decorations.
        val swipe = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // mCallback is private in ItemTouchHelper. Reading it by reflection lets the test call
        // onSwiped directly instead of faking a drag gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback
        // Position 0 is the conversation just made, the account's only one.
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT); d.settle(2000)
        assertNull(d.find("title_text"))
    }

    @Test
    fun a3_anUnpaidPersonAtTheMonthsLimitGetsTheUpgradePrompt() {
        System.setProperty("calvenix.backend.aiLimit", "0")
        try {
            val d = chat()
            d.click("new_chat_button"); d.settle(1500)
            assertNotNull(d.find("upgradeButton"))
            assertNull(d.find("message_input"))
        } finally {
            System.clearProperty("calvenix.backend.aiLimit")
        }
    }
}
