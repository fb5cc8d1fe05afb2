/*
 * Shows one AI conversation that is held in the shared view model, and sends typed or example
 * messages through it. When the profile first arrives, the fragment puts either the conversation
 * from its arguments or a new local one into the view model. It then attaches the adapter and
 * follows the current conversation to refresh the title and the messages. conversationSet survives
 * recreation, so a restored screen keeps the view model's conversation instead of resetting it.
 * Sending is refused while a reply is loading or when verifyCanSendMessage says no.
 */
package com.calvenix.ui.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvenix.R
import com.calvenix.data.BaseOutfit
import com.calvenix.data.source.remote.AIConversationDetail
import com.calvenix.data.source.remote.AIMessage
import com.calvenix.data.source.remote.AIMessageRole
import com.calvenix.data.source.remote.MessageContent
import com.calvenix.databinding.AiConversationBinding
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.outfits.detail.OutfitDetailDialog
import java.util.Date

/**
 * One conversation. A null argument starts a new one about the selected capsule; it is stored on
 * the server when its first message is sent.
 */
class Conversation : AIFragment(), ConversationMessagesAdapter.Delegate {

    private var _binding: AiConversationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments bundle on first use; throws if the fragment was created without
     * arguments.
     */
    private val args by lazy { ConversationArgs.fromBundle(requireArguments()) }

    private var adapter: ConversationMessagesAdapter? = null

    /**
     * Set once this screen has put its conversation into the view model, so coming back to it
     * keeps the messages sent since.
     */
    private var conversationSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored from saved state, so a recreated fragment does not overwrite the view model's
        // conversation with its arguments again.
        conversationSet = savedInstanceState?.getBoolean(STATE_CONVERSATION_SET) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_CONVERSATION_SET, conversationSet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AiConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The keyboard is hidden before leaving, so it does not stay open over the list.
        binding.backButton.setOnClickListener {
            hideKeyboard()
            navigateSafe(ConversationDirections.showConversationList())
        }

        binding.messagesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.sendButton.setOnClickListener { sendTypedMessage() }
        // Only the IME send action sends and consumes the event; any other action returns false
        // and keeps its default handling.
        binding.messageInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTypedMessage()
                true
            } else false
        }

        // Kept observed so that the capsule's name can be read from the closet.
        vm.closet.observe(viewLifecycleOwner) {}
        // The user's avatar and the new conversation's capsule come from the profile, so the list
        // starts once it is loaded.
        vm.profile.observe(viewLifecycleOwner) { profile ->
            if (profile == null || adapter != null) return@observe
            // Also resets when the view model has no conversation even though the flag is set. For
            // example, after the process is killed the saved flag is true but the view model is
            // new and empty, so the arguments are used again.
            if (!conversationSet || vm._currentConversation.value == null) {
                vm._currentConversation.value = args.conversation ?: newConversation()
                conversationSet = true
            }
            // The adapter check above makes this block run once per view, even if the profile is
            // emitted again.
            adapter = ConversationMessagesAdapter(this, profile)
            binding.messagesRecyclerView.adapter = adapter
            vm.currentConversation.observe(viewLifecycleOwner) { conversation ->
                if (conversation == null) return@observe
                binding.titleText.text = conversation.summary
                // Scrolling waits for the commit callback, so the last position exists in the
                // list; an empty list skips it, which avoids position -1.
                adapter?.submitList(conversation.messages) {
                    if (conversation.messages.isNotEmpty()) {
                        binding.messagesRecyclerView.scrollToPosition(conversation.messages.size - 1)
                    }
                }
            }
        }

        vm.loading.observe(viewLifecycleOwner) { loading ->
            binding.sendButton.isEnabled = !loading
        }

        // super runs last, so the subscription observer and the usage request start after this
        // screen's observers are registered.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter means the next view builds a new one on its first profile emission,
        // because the check above looks for null.
        adapter = null
        _binding = null
    }

    private fun sendTypedMessage() {
        // Null text and whitespace-only text both become an empty string and are ignored.
        val message = binding.messageInput.text?.toString()?.trim().orEmpty()
        if (message.isEmpty()) return
        // The input is cleared only when the message was really sent, so a refused message stays
        // in the field for another try.
        if (send(message)) {
            binding.messageInput.text = null
        }
    }

    private fun send(message: String): Boolean {
        // verifyCanSendMessage may show dialogs or request usage, so it runs only after the
        // adapter and loading checks pass.
        if (adapter == null || vm.loading.value == true || !verifyCanSendMessage()) return false
        vm.send(message)
        return true
    }

    private fun newConversation(): AIConversationDetail {
        // Needs a loaded profile; it is only called from the profile observer after the null
        // check.
        val capsuleId = vm.profile.value!!.selectedCapsuleId
        val now = Date()
        // Id 0 marks a conversation the server does not have yet. The greeting is local only.
        return AIConversationDetail(
            0,
            now,
            getString(R.string.ai_chat_new_conversation_title),
            capsuleId,
            listOf(
                AIMessage(
                    now,
                    AIMessageRole.AI,
                    listOf(
                        MessageContent.Text(
                            getString(R.string.ai_chat_intial_message, vm.getCapsuleName(capsuleId))
                        )
                    )
                )
            )
        )
    }

    override fun onExampleClicked(example: String) {
        // Example taps go through the same checks as typed messages; the result is ignored because
        // there is no input to clear.
        send(example)
    }

    override fun onOutfitClicked(outfit: BaseOutfit) {
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        OutfitDetailDialog.newInstance(outfit.id).show(childFragmentManager, null)
    }

    companion object {
        private const val STATE_CONVERSATION_SET = "conversationSet"
    }
}
