/*
 * Tests the chat view model directly, built from the injected user and AI repositories. One test
 * checks when sending is allowed, from the usage count and limit. The other checks that a streamed
 * reply ends up as one AI message in the current conversation and that usage rises by one. waitFor
 * pumps the paused main looper so posted results reach the LiveData.
 */
package com.calvenix.ui.ai

import android.os.Looper
import com.calvenix.Session
import com.calvenix.data.source.remote.AIConversationDetail
import com.calvenix.data.source.remote.AIMessageRole
import com.calvenix.data.source.remote.AIUsage
import com.calvenix.data.source.remote.MessageContent
import com.calvenix.data.source.remote.Resource
import com.calvenix.di.Injection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatRulesTest {
    private fun vm(): ViewModel {
        val app = RuntimeEnvironment.getApplication()
        val userRepo = Injection.provideUserRepository(app)
        return ViewModel(userRepo, Injection.provideAIRepository(app), userRepo.appState, userRepo.utils)
    }

    private fun waitFor(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        // With a paused looper, posted work runs only when idle is called. The loop idles and
        // sleeps 20 ms until done is true or the deadline passes. On timeout it returns silently,
        // and the next assertion reports the failure.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun sendingNeedsUsageBelowTheLimit() {
        Session.newAccount()
        val vm = vm()
        // No usage has been loaded yet, so sending is refused.
        assertFalse(vm.canSendMessage)
        vm.usage.response.value = Resource.success(AIUsage(3, 5, Date()))
        assertTrue(vm.canSendMessage)
        // A count equal to the limit (5 of 5) refuses while 3 of 5 allows, so sending needs the
        // count strictly below the limit.
        vm.usage.response.value = Resource.success(AIUsage(5, 5, Date()))
        assertFalse(vm.canSendMessage)
    }

    @Test
    fun aStreamedReplyIsAssembledIntoOneAIMessageAndCounted() {
        Session.newAccount()
        val vm = vm()
        vm.usage.request()
        waitFor { vm.usage.response.value?.data != null }
        val before = vm.usage.response.value!!.data!!.count
        // Id 0 stands for a conversation not yet saved. After send, the asserted positive id shows
        // the backend stored it.
        vm._currentConversation.value = AIConversationDetail(0, Date(), "", "closet", listOf())
        vm.send("What goes with jeans?")
        waitFor { vm.loading.value == false }
        val conversation = vm.currentConversation.value!!
        assertTrue(conversation.id > 0)
        assertEquals(listOf(AIMessageRole.USER, AIMessageRole.AI), conversation.messages.map { it.role })
        val reply = conversation.messages.last().content
        assertTrue(reply.toString(), reply.filterIsInstance<MessageContent.Text>().joinToString("") { it.text }.isNotBlank())
        // The count read before sending is compared with the count after, so one message must add
        // exactly one.
        assertEquals(before + 1, vm.usage.response.value!!.data!!.count)
    }
}
